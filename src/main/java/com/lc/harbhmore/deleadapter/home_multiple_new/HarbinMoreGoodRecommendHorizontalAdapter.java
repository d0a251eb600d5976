/*
 * Feeds one vlayout DelegateAdapter section with group-buy product cards from a list of
 * PinGoodsItem. Rows reuse item_good_recommend_home_layout and are bound through ButterKnife in
 * ViewHolder. onBindViewHolder fills in an image, a group count label, the group price and the
 * shop price. A tap opens GoodDeatilsActivity with the item's goods_id. Unlike
 * GoodRecommendHorizontalAdapter, this adapter has no name field and makes no choice between
 * prices: both prices are always shown.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.lc.harbhmore.entity.PinGoodsItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class HarbinMoreGoodRecommendHorizontalAdapter extends DelegateAdapter.Adapter<HarbinMoreGoodRecommendHorizontalAdapter.ViewHolder>{

    /**
     * Built once in the constructor and returned on every onCreateLayoutHelper call.
     */
    private final LinearLayoutHelper linearLayoutHelper;
    private Context mContext;
    private List<PinGoodsItem> mPopularList;

    public HarbinMoreGoodRecommendHorizontalAdapter(Context mContext, List<PinGoodsItem> popularList) {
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
        // Logs the group price under the tag "i" each time a row is bound, including when
        // scrolling binds it again.
        Log.i("i","onBindViewHolder: group_price"+ mPopularList.get(position).group_price);
        GlideLoader.getInstance().get(mPopularList.get(position).file,holder.iv);

        // The count sits between fixed text; for example, group_num 5 gives "已拼5件".
        holder.group_num_txt.setText("已拼"+mPopularList.get(position).group_num+"件");
        // group_price goes to tvPrice and shop_price goes to tv_price2. Each is written as "¥"
        // plus the raw value, e.g. "¥9.9".
        holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mPopularList.get(position).group_price).toString(), 0.8f));
        holder.tv_price2.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mPopularList.get(position).shop_price).toString(), 0.8f));
        // Only the second price gets MoneyUtils.setLine, and only the first gets
        // ChangeUtils.setTextColor.
        MoneyUtils.setLine(holder.tv_price2);
        ChangeUtils.setTextColor(holder.tvPrice);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext,mPopularList.get(position).goods_id);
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
        // Every row reports the same view type value as GoodRecommendHorizontalAdapter.
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_price2)
        TextView tv_price2;

        @BindView(R.id.group_num_txt)
        TextView group_num_txt;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
