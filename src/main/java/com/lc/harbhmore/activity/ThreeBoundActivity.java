/*
 * Binds a phone number to an account that signed in through a third-party login, and then finishes
 * that login. The screen reads status, token, unionId, member_id, avatar and nickname from its
 * Intent. The code button sends a verification request, and a reply with code 0 sets isGetVer,
 * which the confirm button needs before it posts the phone and code. A successful bind stores the
 * profile and token in BaseApplication.BasePreferences and starts CombinePost. When CombinePost
 * succeeds, it binds a distribution superior or fetches distribution info, then posts a UserInfo
 * on EventBus and calls retainActivity with MainActivity.
 */
package com.lc.harbhmore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CombinePost;
import com.lc.harbhmore.conn.DistributionBindPost;
import com.lc.harbhmore.conn.DistributionInfomationPost;
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.conn.WechatBindPhonePost;
import com.lc.harbhmore.entity.DistriInfomationList;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.push.AliCloudManager;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.PhoneUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {
    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    /**
     * Set only after a code request returns code 0, and the bind button will not post until it is
     * true. Nothing here resets it, so a later failed request leaves it true.
     */
    public boolean isGetVer;
    /**
     * Holds the token chosen after a successful bind, taken from the bind response or from the
     * Intent. CombinePost's success handler reads it again to save it and to use it for the
     * distribution bind.
     */
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        intView();
    }

    private void intView() {
        // A status of "0" picks the first login title and "1" the second; any other value falls
        // through to the third.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }
        // The bind request carries the third-party token and unionId from the Intent. The same
        // unionId is later sent as wechat_open_id in the code request.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");

        // getClickableSpan builds its spans from mThreexy's current text, so it can only run after
        // the layout has been inflated and bound.
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        //这句话必须加上去，点击才会起作用
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());
        ChangeUtils.setViewColor(mThreeGl);
    }

    @OnClick({R.id.three_get_verification, R.id.three_ed_phone, R.id.three_gl,
            R.id.three_ed_ma, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_get_verification:
                // The code request always uses type "10". It is sent only when
                // PhoneUtils.checkPhone accepts the trimmed number; otherwise this click does
                // nothing.
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.three_gl:
                // The checks run in order: a valid phone, then a successful code request, then a
                // non-empty code, then a length of 4 or 6. For example, a 5-character code shows
                // the length toast and nothing is sent.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                    } else if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                    } else if (mThreeEdMa.getText().toString().trim().length() == 4 || mThreeEdMa.getText().toString().trim().length() == 6) {
                        // Phone and code are copied into the post just before execute, so the
                        // success handler later reads the same phone back from
                        // wechatBindPhonePost.phone.
                        wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                        wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                        wechatBindPhonePost.execute(context, true);
                    } else {
                        ToastUtils.showShort("验证码位数有误");
                    }
                }
                break;
            case R.id.three_pswlogin:
                onBackPressed();
                break;
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info infoResult) throws Exception {
            ToastUtils.showShort(infoResult.message);
            // The countdown starts and binding is allowed only on code 0.
            if (infoResult.code == 0) {
                mThreeGetVerification.startCountDown();
                isGetVer = true;
            }
        }
    });

    /**
     * The bind result itself is ignored. onEnd then requests distribution info, so the stored
     * distribution flags are refreshed after the bind call.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info infoResult) throws Exception {
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            distributionInfomationPost.execute(false);
        }
    });

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {

        @Override
        public void onSuccess(String toast, int what, DistriInfomationList infoResult) throws Exception {
            // A null cur means there is no distribution record, so the flag is stored as false
            // with id "0". Otherwise the flag is true and the record's distribution_id is stored.
            if (infoResult.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(infoResult.data.cur.distribution_id);
            }
        }
    });
    /**
     * On code 0 it stores the phone and registers it with AliCloudManager. It copies member_id
     * from the Intent as both member id and uid, and also copies avatar and nickname. It then
     * stores the chosen token and starts combinePost with it.
     */
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, WechatBindPhonePost.Info infoResult) throws Exception {
            ToastUtils.showShort(infoResult.message);
            if (infoResult.code == 0) {
                // This UserInfo only carries the chosen token on to combinePost; it is never
                // posted.
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                // Fall back to the token passed in by the login screen when the response has none
                BaseApplication.BasePreferences.saveToken(userInfo.token = token = TextUtil.isNull(infoResult.token) ? getIntent().getStringExtra("token") : infoResult.token);
                // combinePost gets the new token before execute, because its success handler saves
                // and reuses the token field.
                combinePost.refreshToken(userInfo.token);
                combinePost.execute();
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
        }
    });

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onSuccess(String toast, int what, Object type, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            BaseApplication.BasePreferences.saveToken(token);
            // The distribution step runs whatever info.code is. When a superior id is stored, the
            // bind post runs first and its onEnd then fetches the info; when none is stored, the
            // info is fetched directly.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getSuperiorId())) {
                distributionBindPost.refreshToken(token);
                distributionBindPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }
            // Only code 0 posts the login event and calls retainActivity with MainActivity; any
            // other code just shows the message as a toast.
            if (info.code == 0) {
                EventBus.getDefault().post(userInfo);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Colours the text from the first "《" to the end, using the stored main text colour or
     * R.color.main_color when none is stored. It makes the same range clickable through TextClick
     * and turns underlines off across the whole text. For example, with the text "abc《x》", indexOf
     * gives 3, so characters 3 to 5 are coloured and clickable.
     */
    private SpannableStringBuilder getClickableSpan() {
        //新建一个可以添加属性的文本对象
        SpannableStringBuilder builder = new SpannableStringBuilder(mThreexy.getText());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color)
                        : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        builder.setSpan(foregroundColorSpan, mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new TextClick();
        // The clickable span and the no-underline span are added after this setText, so they reach
        // the view only through the builder that is returned to the caller.
        mThreexy.setText(builder);
        builder.setSpan(clickableSpan1, mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the whole text so that the underline ClickableSpan draws by default on the link
        // range is switched off.
        builder.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Clicking rebuilds the spans and then opens the registration agreement in WebActivity, with a
     * fixed title and address.
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "http://admin.app.example/v2.0/html/article_view?article_id=17");
        }
    }

    /**
     * An underline span that turns underlining off for any text it covers.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
