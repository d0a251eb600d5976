/*
 * Shows a vertical list of recommended goods as a linear vlayout section, with one row for each
 * ThemeBean in the list given to the constructor. onBindViewHolder loads the image and sets the
 * title. It picks one promotional price, gives the first three rows a rank background, and makes
 * the row open the goods detail screen for its adv_id. The list is held by reference, so the
 * caller's later changes show once the adapter is notified.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.recycler.item.ThemeBean;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 首页纵向推荐商品list
 */

public class HomeSingleCommonGoodRecommendListAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGoodRecommendListAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;
    private List<ThemeBean> mList;

    public HomeSingleCommonGoodRecommendListAdapter(Context mContext, List<ThemeBean> mList) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        // The list is stored without copying, and getItemCount and every bind read this same list,
        // so it must not be null.
        this.mList = mList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_good_recommend_list_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonGoodRecommendListAdapter.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(mList.get(position).file, holder.iv);
        holder.tvTitle.setText(mList.get(position).title);
        // Price priority is bargain, then time-limit, then group, then shop price, and the first
        // flag equal to "1" wins. Example: with is_bargain "0", is_limit "1" and is_group "1", the
        // row shows time_limit_price.
        if (mList.get(position).is_bargain.equals("1")){
            holder.tvPrice.setText("¥" + mList.get(position).cut_price);
        }else if (mList.get(position).is_limit.equals("1")){
            holder.tvPrice.setText("¥" + mList.get(position).time_limit_price);
        }else if (mList.get(position).is_group.equals("1")){
            holder.tvPrice.setText("¥" + mList.get(position).group_price);
        }else {
            holder.tvPrice.setText("¥" + mList.get(position).shop_price);
        }
        // Only positions 0, 1 and 2 get a ranked price background. Later positions get none.
        switch (position){
            case 0:
                holder.tvPrice.setBackgroundResource(R.drawable.home_single_common_good_recommend_list_item_one);
                break;
            case 1:
                holder.tvPrice.setBackgroundResource(R.drawable.home_single_common_good_recommend_list_item_two);
                break;
            case 2:
                holder.tvPrice.setBackgroundResource(R.drawable.home_single_common_good_recommend_list_item_three);
                break;
            default:
                // Resource 0 clears the background, so a recycled holder that last showed one of
                // the first three rows does not keep its rank drawable.
                holder.tvPrice.setBackgroundResource(0);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is keyed by adv_id and looked up with the position given to
                // this bind.
                GoodDeatilsActivity.StartActivity(mContext, mList.get(position).adv_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports 8, and the title and guess adapters here use 9 and 12, so the sections
        // never share a view type.
        return 8;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
