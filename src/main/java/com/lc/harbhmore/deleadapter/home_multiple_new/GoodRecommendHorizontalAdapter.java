/*
 * Feeds one vlayout DelegateAdapter section with product cards from a list of HomeDataBean
 * popularity entries. Each row is inflated from item_good_recommend_home_layout and its views are
 * bound through ButterKnife in ViewHolder. onBindViewHolder then fills in an image, a name and a
 * single price chosen by the item's promotion flags. Tapping a row opens GoodDeatilsActivity for
 * that item's goods id. The list is held by reference, so later edits by the caller only appear
 * after the adapter is notified.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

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
import com.lc.harbhmore.entity.HomeDataBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class GoodRecommendHorizontalAdapter extends DelegateAdapter.Adapter<GoodRecommendHorizontalAdapter.ViewHolder>{

    /**
     * Created once and returned on every onCreateLayoutHelper call, so vlayout always gets the
     * same helper for this section.
     */
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;
    private List<HomeDataBean.DataBean.PopularityBean> mPopularList;

    public GoodRecommendHorizontalAdapter(Context mContext, List<HomeDataBean.DataBean.PopularityBean> popularList) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        mPopularList = popularList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_home_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideLoader.getInstance().get(mPopularList.get(position).getFile(),holder.iv);
        holder.tv.setText(mPopularList.get(position).getGoods_name());
        // The flags are checked in a fixed order: bargain, then group, then limited-time. The
        // first one equal to "1" picks the price. For example, is_bargain "0" with is_group "1"
        // shows group_price even when is_limit is also "1". When no flag is "1", shop_price is
        // used.
        if(mPopularList.get(position).getIs_bargain().equals("1")){
            // The text passed on is "¥" followed by the raw price value, e.g. "¥12.5", before
            // MoneyUtils formats it.
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mPopularList.get(position).getCut_price()).toString(), 0.8f));
        }else if(mPopularList.get(position).getIs_group().equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mPopularList.get(position).getGroup_price()).toString(), 0.8f));
        }else if(mPopularList.get(position).getIs_limit().equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mPopularList.get(position).getTime_limit_price()).toString(), 0.8f));
        }else{
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mPopularList.get(position).getShop_price()).toString(), 0.8f));
        }

        ChangeUtils.setTextColor(holder.tvPrice);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up by the bound position at click time, and its goods id is
                // passed to the detail screen.
                GoodDeatilsActivity.StartActivity(mContext,mPopularList.get(position).getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return  mPopularList!=null?mPopularList.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so onCreateViewHolder ignores viewType.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
