/*
 * Binds contribution records into item_my_contribution rows; BaseQuickAdapter calls convert once
 * for each row it binds. Each row shows either an image block or a text block, chosen by whether
 * the item has a file URL. It also shows labelled totals and a caption chosen from the item's type
 * code.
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
import com.lc.harbhmore.entity.ContributionIndexBean;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class MyContributionAdapter extends BaseQuickAdapter<ContributionIndexBean.ContributionIndexListItemBean, BaseViewHolder> {

    /**
     * Kept so that GlideLoader can load the row image inside convert.
     */
    private Context context;

    public MyContributionAdapter(Context context, @Nullable List<ContributionIndexBean.ContributionIndexListItemBean> data) {
        super(R.layout.item_my_contribution, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionIndexBean.ContributionIndexListItemBean item) {
        helper.setText(R.id.inte_detali_title, item.create_time);
        // A non-empty file loads the image and shows layout_a while hiding layout_b, and an empty
        // or null file does the reverse. Both branches set both visibilities because row views are
        // recycled and would otherwise keep the previous item's state.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().get(context, item.file,(ImageView) helper.getView(R.id.item_img));
            helper.setGone(R.id.layout_a,false);
            helper.setGone(R.id.layout_b,true);
        }else{
            helper.setGone(R.id.layout_a,true);
            helper.setGone(R.id.layout_b,false);

        }
        helper.setText(R.id.good_title, item.goods_name);
        helper.setText(R.id.totals_txt, item.goods_name);
        // The same labelled values go into the plain views and the "2" views, so whichever block
        // is visible shows them.
        helper.setText(R.id.totals_txt, "累计获得" + item.totals);
        helper.setText(R.id.totals_txt2, "累计获得" + item.totals);
        helper.setText(R.id.contribution_number_txt, "获得" + item.contribution_number);
        helper.setText(R.id.contribution_number_txt2, "获得" + item.contribution_number);
        // Only codes "1", "2" and "3" set a caption. Any other code leaves type_txt as it was, so
        // a recycled row keeps its old caption.
        if (item.type.equals("1")) {
            helper.setText(R.id.type_txt, "邀请有礼");
        } else if (item.type.equals("2")) {
            helper.setText(R.id.type_txt, "商品");
        } else if (item.type.equals("3")) {
            helper.setText(R.id.type_txt, "注册成功");
        }
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
