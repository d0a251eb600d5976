/*
 * Shows trade record rows in item_trade_record. Each row picks one of two layouts by whether the
 * record has an image file. Both layouts' title and count views are filled so either can be shown,
 * and the type code is turned into a label.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.TradeRecordBean;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class TradeRecordAdapter extends BaseQuickAdapter<TradeRecordBean.TradeRecordBeanIndexListItemBean, BaseViewHolder> {
    private Context context;

    public TradeRecordAdapter(Context context, @Nullable List<TradeRecordBean.TradeRecordBeanIndexListItemBean> data) {
        super(R.layout.item_trade_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeRecordBean.TradeRecordBeanIndexListItemBean item) {
        helper.setText(R.id.inte_detali_title, item.create_time);
        // With BaseQuickAdapter's setGone, true means visible. A non-empty file hides layout_a and
        // shows layout_b with the image; an empty or null file does the opposite.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().get(context, item.file, (ImageView) helper.getView(R.id.item_img));
            helper.setGone(R.id.layout_a, false);
            helper.setGone(R.id.layout_b, true);
        }else{
            helper.setGone(R.id.layout_a, true);
            helper.setGone(R.id.layout_b, false);
        }
        helper.setText(R.id.good_title,item.goods_name);
        helper.setText(R.id.totals_txt,item.goods_name);
        // Both layouts get the same count text; for example, a number of 5 gives 使用福利卡5.
        helper.setText(R.id.contribution_number_txt,"使用福利卡"+item.number);
        helper.setText(R.id.contribution_number_txt2,"使用福利卡"+item.number);
        // Only the codes "1", "2" and "3" set a label; any other value leaves type_txt untouched
        // here.
        if (item.type.equals("1")){
            helper.setText(R.id.type_txt,"邀请有礼");
        }else if (item.type.equals("2")){
            helper.setText(R.id.type_txt,"商品");
        }else if (item.type.equals("3")){
            helper.setText(R.id.type_txt,"注册成功");
        }
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
