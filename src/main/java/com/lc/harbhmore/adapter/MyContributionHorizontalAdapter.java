/*
 * Binds release summaries into item_my_contribution_horizontal rows, each showing three labelled
 * amounts read from the item's ksf, ljsf and jrsf fields. No state is shared between rows, and
 * binding involves no network or event calls.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.ContributionRecord_listBean;

import java.util.List;

public class MyContributionHorizontalAdapter extends BaseQuickAdapter<ContributionRecord_listBean.ContributionRecord_listDataBean, BaseViewHolder> {

    private Context mContext;

    public MyContributionHorizontalAdapter(Context context, @Nullable List<ContributionRecord_listBean.ContributionRecord_listDataBean> data) {
        super(R.layout.item_my_contribution_horizontal, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionRecord_listBean.ContributionRecord_listDataBean item) {
        // Each value is appended to a fixed label by string concatenation, so a null field prints
        // as "null" after its label.
        helper.setText(R.id.dollar_price,"福利红包" + item.ksf);
        helper.setText(R.id.totals_txt,"累计释放" + item.ljsf);
        helper.setText(R.id.today_txt,"今日释放" + item.jrsf);

        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
