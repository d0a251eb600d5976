/*
 * Binds individual release entries into item_my_contribution_vertical rows, each showing a
 * labelled release date and a labelled total. It reads the list-entry type of
 * ContributionRecord_listBean, while the horizontal adapter reads the summary type.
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

public class MyContributionVerticalAdapter extends BaseQuickAdapter<ContributionRecord_listBean.ContributionRecord_listDataListBean, BaseViewHolder> {

    private Context mContext;

    public MyContributionVerticalAdapter(Context context, @Nullable List<ContributionRecord_listBean.ContributionRecord_listDataListBean> data) {
        super(R.layout.item_my_contribution_vertical, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionRecord_listBean.ContributionRecord_listDataListBean item) {
        helper.setText(R.id.create_time,"释放日期"+item.create_time);
        // The total is concatenated after a fixed label, so a total of 3 gives the label followed
        // by 3. The trailing empty string adds nothing.
        helper.setText(R.id.exchange_num,"释放" + item.total + "");

        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
