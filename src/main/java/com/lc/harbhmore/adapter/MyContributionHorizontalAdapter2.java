/*
 * Shows exchangeable cards with their dollar_price and turns an exchange-button tap into a
 * confirmed server request. The tap opens an AffirmDialog, and onAffirm builds a
 * ContributionExchangePost with the card id and executes it. On success the server toast is shown
 * and a MyContributionChildView event is posted on the default EventBus so that subscribers learn
 * of the exchange.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ContributionExchangePost;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.entity.ContributionExchange_listBean;
import com.lc.harbhmore.eventbus.MyContributionChildView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyContributionHorizontalAdapter2 extends BaseQuickAdapter<ContributionExchange_listBean.CardListItem, BaseViewHolder> {

    /**
     * Used as the owner context for the confirmation dialog.
     */
    private Context mContext;

    public MyContributionHorizontalAdapter2(Context context, @Nullable List<ContributionExchange_listBean.CardListItem> data) {
        super(R.layout.item_my_contribution_horizontal2, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionExchange_listBean.CardListItem item) {
        helper.setText(R.id.top_num_txt, item.dollar_price);
        helper.getView(R.id.contribution_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built only inside onAffirm, so nothing is sent until the user
                // confirms.
                new AffirmDialog(mContext, "确认兑换吗？"){
                    @Override
                    public void onAffirm() {
                        // A fresh post object is made for each confirmation, so requests from
                        // separate taps never share a dollar_id.
                        ContributionExchangePost contributionExchangePost = new ContributionExchangePost(new AsyCallBack<BaseModle>() {
                            @Override
                            public void onSuccess(String toast, int type, BaseModle o) throws Exception {
                                super.onSuccess(toast, type, o);
                                ToastUtils.showLong(toast);
                                // The event carries no data and only signals success to its
                                // subscribers.
                                EventBus.getDefault().post(new MyContributionChildView());
                            }
                        });
                        // The item captured from this bind supplies the id, and it must be set
                        // before execute sends the request.
                        contributionExchangePost.dollar_id = item.id;
                        contributionExchangePost.execute();
                    }
                }.show();
            }
        });
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
