/*
 * Binds FansItem team members into item_my_team rows showing the nickname, join date, order count,
 * a coloured cumulative amount and the avatar. Tapping a row opens TeamMemberDetailActivity and
 * passes member_id under the "id" extra.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.TeamMemberDetailActivity;
import com.lc.harbhmore.recycler.item.FansItem;
import com.lc.harbhmore.utils.TextUtil;

import java.util.List;

public class MyTeamAdapter extends BaseQuickAdapter<FansItem, BaseViewHolder> {

    /**
     * Used both for the Glide avatar loads and to start the detail activity.
     */
    private Context context;

    public MyTeamAdapter(Context context, @Nullable List<FansItem> data) {
        super(R.layout.item_my_team, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FansItem item) {
        helper.setText(R.id.nike_name_txt, item.nickname);
        helper.setText(R.id.area_name_txt, "加入日期" + item.recommend_time);
        helper.setText(R.id.profit_txt, "已购买" + item.order_num + "单");
        // The amount's colour comes from the main text colour in BaseApplication preferences. The
        // value is the brokerage with a leading "+", so 12.5 becomes "+12.5", and the suffix is
        // empty.
        helper.setText(R.id.take_delivery_txt,
                TextUtil.getHtmlTextview(
                        BaseApplication.BasePreferences.getMainTextColorString(),
                        "累计金额", "+" + item.total_brokerage, ""));
        // The default image serves as the placeholder while loading and as the fallback on error,
        // so a recycled row shows it instead of the previous member's avatar.
        Glide.with(context).load(item.avatar).error(R.mipmap.my_default_big)
                .placeholder(R.mipmap.my_default_big).into((ImageView) helper.getView(R.id.rounded_img));

        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured for each bind, so each row opens its own member's details.
                context.startActivity(new Intent(context, TeamMemberDetailActivity.class).putExtra("id", item.member_id));
            }
        });
    }
}
