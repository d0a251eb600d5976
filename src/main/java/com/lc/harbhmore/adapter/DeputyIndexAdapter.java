/*
 * Renders deputy index rows with BaseQuickAdapter and item_deputy_index: nickname, area plus time,
 * cumulative profit, received count and an avatar loaded by Glide.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.DeputyIndexBean;

import java.util.List;

public class DeputyIndexAdapter extends BaseQuickAdapter<DeputyIndexBean.DeputyIndexItem, BaseViewHolder> {

    private Context context;

    public DeputyIndexAdapter(Context context, @Nullable List<DeputyIndexBean.DeputyIndexItem> data) {
        super(R.layout.item_deputy_index, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeputyIndexBean.DeputyIndexItem item) {
        helper.setText(R.id.nike_name_txt, item.nickname);
        // Area name and create time are joined with no separator; unless is_agent equals "2",
        // "（无代理）" (no agent) is appended, so is_agent must be non-null.
        helper.setText(R.id.area_name_txt, item.area_name + item.create_time + (item.is_agent.equals("2")?"":"（无代理）"));
        // "累计分润" is cumulative profit share, and the next line reads "共收获…件", total items
        // received.
        helper.setText(R.id.profit_txt, "累计分润:" + item.profit + "元");
        helper.setText(R.id.take_delivery_txt, "共收获" + item.take_delivery + "件");
        // The same default image serves as the placeholder while loading and on error.
        Glide.with(context).load(item.avatar).error(R.mipmap.my_default_big).placeholder(R.mipmap.my_default_big).into((ImageView) helper.getView(R.id.rounded_img));

        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

}
