/*
 * Shows one row per ProfitConItem in item_team_member_detail: order time, goods name, quantity,
 * personal amount and goods image, each read straight from the item without formatting.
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
import com.lc.harbhmore.recycler.item.ProfitConItem;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/*
 * 功能描述：团队成员详情
 * */
public class TeamMemberDetailAdapter extends BaseQuickAdapter<ProfitConItem, BaseViewHolder> {
    private Context context;

    public TeamMemberDetailAdapter(Context context, @Nullable List<ProfitConItem> data) {
        super(R.layout.item_team_member_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitConItem item) {
        helper.setText(R.id.create_time_txt, item.underOrder_time);
        helper.setText(R.id.title_txt, item.goods_name);
        // The quantity is appended as text after the label, so a quantity of 2 shows as 数量：2.
        helper.setText(R.id.num_txt, "数量：" + item.quantity);
        helper.setText(R.id.take_delivery_txt, TextUtil.getHtmlTextview(BaseApplication.BasePreferences.getMainTextColorString(), "个人金额：", item.money, ""));
        // The image comes from item.file. The mipmap resource is passed to GlideLoader as a third
        // argument, next to the target view.
        GlideLoader.getInstance().get(item.file, (ImageView) helper.getView(R.id.good_img), R.mipmap.glide_180_180);
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
