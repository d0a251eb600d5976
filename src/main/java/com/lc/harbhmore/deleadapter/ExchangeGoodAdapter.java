/*
 * Fills a single row in a vlayout DelegateAdapter section with one exchangeable item: picture,
 * name, integral amount, a count shown as "x" plus the count string, and a label combining the
 * item kind with an optional cash price. The item info and count are fixed at construction and
 * read again on every onBindViewHolder. getItemCount is always 1, so the row is laid out even when
 * the info is null; in that case binding leaves the inflated layout as it is.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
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
import com.lc.harbhmore.conn.ExchangePost;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ExchangeGoodAdapter extends DelegateAdapter.Adapter<ExchangeGoodAdapter.ViewHolder> {
    public Context context;
    private LinearLayoutHelper layoutHelper;
   public ExchangePost.Info currentInfo;
   /**
    * Set only by the three-argument constructor.
    */
   private String good_num;
    public ExchangeGoodAdapter(Context context, ExchangePost.Info currentInfo) {
        this.context = context;
        this.currentInfo = currentInfo;
        layoutHelper = new LinearLayoutHelper();

    }

    public ExchangeGoodAdapter(Context context, ExchangePost.Info currentInfo,String good_num) {
        this.context = context;
        this.currentInfo = currentInfo;
        layoutHelper = new LinearLayoutHelper();
        this.good_num = good_num;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.exchange_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Without info no view is touched, so the row keeps whatever the layout or a previous bind
        // put there.
        if(this.currentInfo!=null) {
            GlideLoader.getInstance().get(context, currentInfo.file, holder.mExchangeGoodImage);
            holder.exchange_good_num.setText("x"+good_num);
            holder.mExchangeGoodTitle.setText(currentInfo.name);
            holder.mConfirmOrderTvIntegral.setText(""+currentInfo.integral);
            String leix;
            // A leixing of exactly "1" picks the first label; every other value picks the second.
            if (currentInfo.leixing.equals("1")){
                leix = "福利红包";
            }else {
                leix = "福利卡";
            }
            // Price decides the suffix: empty per TextUtil.isNull, or numerically zero such as
            // "0.00", shows the label alone, while "12.5" shows the label followed by "+¥12.5". A
            // price that Float.valueOf cannot parse throws NumberFormatException.
            if(TextUtil.isNull(currentInfo.price)){
                holder.dw.setText(leix);
            }else {
                if(Float.valueOf(currentInfo.price)==0){
                    holder.dw.setText(leix);
                }else {
                    holder.dw.setText(leix+"+¥"+currentInfo.price);
                }

            }

            ChangeUtils.setTextColor(holder.mConfirmOrderTvIntegral);
            ChangeUtils.setTextColor(holder.dw);
        }
    }

    @Override
    public int getItemCount() {
        // One row regardless of currentInfo.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exchange_good_image)
        ImageView mExchangeGoodImage;
        @BindView(R.id.exchange_good_title)
        TextView mExchangeGoodTitle;
        @BindView(R.id.exchange_good_attr)
        TextView mExchangeGoodAttr;
        @BindView(R.id.confirm_order_tv_integral)
        TextView mConfirmOrderTvIntegral;
        @BindView(R.id.confirm_order_tv_dw)
        TextView dw;
        @BindView(R.id.exchange_good_num)
        TextView exchange_good_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
