/*
 * Drives the screen where a user applies to become a spokesperson. After the asynchronous layout
 * arrives, onAsyLayoutInit binds views, registers with EventBus, colors the fixed rule texts and
 * starts rulePost. rulePost's callback stores the reply in mInfo and picks which rule blocks show
 * according to info.type. Taps then open a screen chosen by mInfo.audit_status, ask
 * distributionInfomationPost which goods screen to open, or send distributionRebecomePost, whose
 * success posts a Dist event, opens the success screen and finishes. EventBus registration is
 * undone in onDestroy.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.DistributionInfomationPost;
import com.lc.harbhmore.conn.DistributionRebecomePost;
import com.lc.harbhmore.conn.DistributionRulePost;
import com.lc.harbhmore.entity.DistriInfomationList;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.Dist;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpokespersonActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.spoke_person_rulr)
    TextView rulr;
    @BindView(R.id.spoke_person_rule1)
    LinearLayout mSpokePersonRule1;
    @BindView(R.id.spoke_person_sqdy1)
    RelativeLayout mSpokePersonSqdy1;
    @BindView(R.id.spoke_person_title2)
    LinearLayout mSpokePersonTitle2;
    @BindView(R.id.spoke_person_rule)
    LinearLayout mSpokerule;
    @BindView(R.id.spoke_norule)
    LinearLayout mSpokeNorule;
    @BindView(R.id.spoke_norule_dist)
    TextView dist;
    @BindView(R.id.spoke_person_rule2)
    RelativeLayout mSpokePersonRule2;
    @BindView(R.id.spoke_person_sqdy2)
    RelativeLayout mSpokePersonSqdy2;
    @BindView(R.id.spoke_person_rule3)
    RelativeLayout mSpokePersonRule3;
    @BindView(R.id.spoke_person_sqdy3)
    RelativeLayout mSpokePersonSqdy3;
    /**
     * Stays null until rulePost succeeds with code 0, which is why onClick checks it before
     * reading type or audit_status.
     */
    private DistributionRulePost.Info mInfo;

    /**
     * Any code other than 0 leaves the layout as inflated. type 1 shows only the first rule block;
     * 2 shows the title row plus rule 2; 3 shows the title row plus rule 3; 4 shows the title row
     * plus rules 2 and 3; 5 hides the whole rule panel and shows the no-rule panel. Other types
     * change nothing beyond showing the rule panel.
     */
    public DistributionRulePost rulePost = new DistributionRulePost(new AsyCallBack<DistributionRulePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionRulePost.Info info) throws Exception {
            if (info.code == 0) {
                mInfo = info;
                mSpokerule.setVisibility(View.VISIBLE);
                mSpokeNorule.setVisibility(View.GONE);
                if (info.type == 1) {
                    // Relies on the layout's child order: the title text is child 1 of child 0 of
                    // the first rule block, and reordering the XML breaks this cast.
                    TextView textView = (TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(0)).getChildAt(1);
                    textView.setText(info.title);
                    mSpokePersonRule1.setVisibility(View.VISIBLE);
                    mSpokePersonTitle2.setVisibility(View.GONE);
                    mSpokePersonRule2.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.GONE);
                } else if (info.type == 2) {
                    TextView textView = (TextView) mSpokePersonTitle2.getChildAt(1);
                    textView.setText(info.title);

                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule2.setVisibility(View.VISIBLE);
                    mSpokePersonRule3.setVisibility(View.GONE);
                } else if (info.type == 3) {
                    TextView textView = (TextView) mSpokePersonTitle2.getChildAt(1);
                    textView.setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.VISIBLE);
                    mSpokePersonRule2.setVisibility(View.GONE);
                    TextView textView1 = (TextView) mSpokePersonRule3.getChildAt(1);
                    // info.condition must be non-null, since its length is used two lines below.
                    textView1.setText("在商城任意下单满" + info.condition + "元即可成" + "\n" + "为代言人");
                    textView1 = (TextView) mSpokePersonRule3.getChildAt(1);
                    // The text is read back so the color helper works on the exact string just
                    // set. The arguments are 8, the number of characters before the amount, and
                    // condition.length() + 4; with condition "100" the call receives 8 and 7.
                    textView1.setText(MoneyUtils.setMiddleRedColor(context, textView1.getText().toString(), 8, info.condition.length() + 4, R.color.s82));
                } else if (info.type == 4) {
                    TextView textView = (TextView) mSpokePersonTitle2.getChildAt(1);
                    textView.setText(info.title);
                    mSpokePersonTitle2.setVisibility(View.VISIBLE);
                    mSpokePersonRule1.setVisibility(View.GONE);
                    mSpokePersonRule3.setVisibility(View.VISIBLE);
                    mSpokePersonRule2.setVisibility(View.VISIBLE);
                    TextView textView1 = (TextView) mSpokePersonRule3.getChildAt(1);
                    textView1.setText("在商城任意下单满" + info.condition + "元即可成" + "\n" + "为代言人");
                    textView1 = (TextView) mSpokePersonRule3.getChildAt(1);
                    textView1.setText(MoneyUtils.setMiddleRedColor(context, textView1.getText().toString(), 8, info.condition.length() + 4, R.color.s82));
                } else if (info.type == 5) {
                    // type 5 swaps the rule panel for the no-rule panel, whose button is
                    // spoke_norule_dist.
                    mSpokerule.setVisibility(View.GONE);
                    mSpokeNorule.setVisibility(View.VISIBLE);
                }
            }
        }
    });

    private DistributionRebecomePost distributionRebecomePost = new DistributionRebecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is shown whatever the code; only code 0 goes on to the event and
            // navigation.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The Dist event is posted before finish so EventBus subscribers receive it while
                // this screen still exists.
                EventBus.getDefault().post(new Dist());
                startVerifyActivity(DistSuccessActivity.class);
                finish();
            }
        }
    });
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int what, DistriInfomationList distriInfomationList) throws Exception {
            // data.click must be non-null; "appointSpeaker" opens EndorsenmentGoodNewActivity and
            // any other value opens EndorsementGoodActivity.
            if (distriInfomationList.data.click.equals("appointSpeaker")) {
                startVerifyActivity(EndorsenmentGoodNewActivity.class);
            } else {
                startVerifyActivity(EndorsementGoodActivity.class);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is loaded through the async variant, so all view access waits for
        // onAsyLayoutInit instead of running here.
        setContentViewAsy(R.layout.activity_become_spokeperson);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding comes first because every following line reads bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cwdyr));
        ChangeUtils.setViewColor(dist);
        // Same child path as the title lookup in rulePost, one child further along: child 1 of
        // child 1 of the first rule block.
        ChangeUtils.setTextColor((TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1));
        ChangeUtils.setTextColor((TextView) mSpokePersonRule2.getChildAt(1));
        ChangeUtils.setTextColor((TextView) mSpokePersonRule3.getChildAt(1));
        ChangeUtils.setTextColor(rulr);

        TextView textView = (TextView) ((ViewGroup) mSpokePersonRule1.getChildAt(1)).getChildAt(1);
        // The positions 3 to 13 and 2 to 28 index into the layout's own default strings, so
        // changing those strings means changing these numbers.
        textView.setText(MoneyUtils.setMiddleRedColor(context, textView.getText().toString(), 3, 13, R.color.s82));

        textView = (TextView) mSpokePersonRule2.getChildAt(1);
        textView.setText(MoneyUtils.setMiddleRedColor(context, textView.getText().toString(), 2, 28, R.color.s82));

        // Started after the fixed texts are styled; when it returns, its callback may overwrite
        // the titles and rule 3's text set here.
        rulePost.execute();
        ChangeUtils.setViewColor(mSpokePersonSqdy1);
        ChangeUtils.setViewColor(mSpokePersonSqdy2);
        ChangeUtils.setViewColor(mSpokePersonSqdy3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }

    /**
     * All four ids funnel here, and the switch separates them by view id.
     */
    @OnClick({R.id.spoke_person_sqdy1, R.id.spoke_person_sqdy2, R.id.spoke_person_sqdy3, R.id.spoke_norule_dist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.spoke_person_sqdy1:
                // rule info arrives asynchronously; ignore taps before it is loaded
                if (mInfo != null && mInfo.type == 1) {
                    if (mInfo.audit_status == 2) {
                        startVerifyActivity(EndorsementActivity.class);
                    } else if (mInfo.audit_status == 1) {
                        startVerifyActivity(EndorsementGoodActivity.class);
                    } else if (mInfo.audit_status == 0) {
                        startVerifyActivity(ApplyEndorsementActivity.class);
                    }
                }
                break;
            case R.id.spoke_person_sqdy2:
                // Both apply buttons for rule 2 and rule 3 send the same request; the screen to
                // open is decided in its callback.
                distributionInfomationPost.execute();
                break;
            case R.id.spoke_person_sqdy3:
                distributionInfomationPost.execute();
                break;
            case R.id.spoke_norule_dist:
                // Only reachable from the no-rule panel shown for type 5.
                distributionRebecomePost.execute();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem name) {
    }

}
