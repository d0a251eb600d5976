/*
 * Shows group-buy earnings rows with item_group_deputy: a product image via GlideLoader, a type
 * label, the order date, the goods title, and an earnings line coloured with the stored main text
 * colour.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.RechargeEarningsListBean;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class GroupDeputyAdapter extends BaseQuickAdapter<RechargeEarningsListBean.RechargeEarningsListItem,BaseViewHolder> {

    private Context context;
    public GroupDeputyAdapter(Context context, @Nullable List<RechargeEarningsListBean.RechargeEarningsListItem> data) {
        super(R.layout.item_group_deputy, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeEarningsListBean.RechargeEarningsListItem item) {

        GlideLoader.getInstance().get(context, item.file, (ImageView) helper.getView(R.id.item_img));
        // Only stype "1" gets "拼团商品" (group-buy goods); other values clear the label, so a
        // recycled row does not keep the previous item's text. stype must be non-null.
        if (item.stype.equals("1")) {
            helper.setText(R.id.inte_detali_title,"拼团商品");
        }else{
            helper.setText(R.id.inte_detali_title,"");
        }

        // "下单日" is order date; the tab separates label and value.
        helper.setText(R.id.create_time_txt,"下单日\t" + item.underOrder_time);
        helper.setText(R.id.good_title,item.goods_title);
        // Read on every bind, so a changed theme colour shows when rows are next bound.
        String mainTextColorString = BaseApplication.BasePreferences.getMainTextColorString();
        // Shows "收益" (earnings) and "¥" plus the price in the main text colour.
        helper.setText(R.id.inte_detali_money, TextUtil.getHtmlTextview(mainTextColorString,"收益\t","¥" + item.price,""));
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


}
