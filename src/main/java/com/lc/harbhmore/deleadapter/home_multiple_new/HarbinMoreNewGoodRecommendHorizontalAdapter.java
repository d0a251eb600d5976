/*
 * Lists group-buy goods in a vlayout DelegateAdapter, one row per PinGoodsItem. Each row shows an
 * image, the count already grouped, the group price and the shop price. Prices are formatted
 * through MoneyUtils and ChangeUtils. Tapping a row opens GoodDeatilsActivity for that item's
 * goods_id.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.entity.PinGoodsItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class HarbinMoreNewGoodRecommendHorizontalAdapter extends DelegateAdapter.Adapter<HarbinMoreNewGoodRecommendHorizontalAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * Set only in the constructor. getItemCount treats null as an empty list.
     */
    private List<PinGoodsItem> mPopularList;

    public HarbinMoreNewGoodRecommendHorizontalAdapter(Context context, List<PinGoodsItem> list) {
        mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
        mPopularList = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_good_recommend_home_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Builds text such as "已拼5件" from group_num.
        holder.group_num_txt.setText("已拼" + mPopularList.get(position).group_num + "件");
        // Both prices get a "¥" prefix before MoneyUtils.setSalemoney with 0.8F. tv_price2
        // additionally goes through MoneyUtils.setLine, and tvPrice goes through
        // ChangeUtils.setTextColor.
        holder.tvPrice.setText((MoneyUtils.setSalemoney("¥" + mPopularList.get(position).group_price, 0.8F)));
        holder.tv_price2.setText(MoneyUtils.setSalemoney("¥" + mPopularList.get(position).shop_price, 0.8F));
        MoneyUtils.setLine(holder.tv_price2);
        GlideLoader.getInstance().get(mPopularList.get(position).file, holder.iv);
        ChangeUtils.setTextColor(holder.tvPrice);
        // The listener captures the position passed at bind time and looks the item up in the list
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, mPopularList.get(position).goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so the adapter can be built before data arrives.
        return mPopularList != null ? mPopularList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 10, distinct from the 14 used by the exchange adapter, so holders are
        // not reused across the two layouts.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price2)
        TextView tv_price2;
        @BindView(R.id.group_num_txt)
        TextView group_num_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
