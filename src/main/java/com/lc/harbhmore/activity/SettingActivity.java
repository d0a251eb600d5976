/*
 * Shows the account settings screen: once the layout is inflated asynchronously it binds views,
 * requests the profile through settingPost to fill the avatar, nickname and username, and shows
 * the cache size in the clear-cache row. Most row clicks pass an activity class to
 * startVerifyActivity. The clear-cache row clears the cache after a confirmation dialog, and the
 * quit and cancellation rows wipe the stored login data through clearData. The activity stays
 * registered on EventBus from onCreate to onDestroy, and a UserInfo event with state 1 re-runs the
 * same profile request.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.SettingPost;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.dialog.AffirmLeftConfirmDialog;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.view.CircleImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;
    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;
    /**
     * One handler serves both the first load and every event-driven reload. It changes the views
     * only when info.code is 0, so any other code leaves the header as it was.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                // An empty avatar string selects a local default picture: a stored sex value of
                // "0" picks my_default_girl, and any other value picks my_default_boy.
                if (info.avatar.equals("")) {
                    //无头像数据
                    avatar.setImageResource(BaseApplication.BasePreferences.readSex().equals("0") ? R.mipmap.my_default_girl : R.mipmap.my_default_boy);
                } else {
                    // A non-empty avatar is loaded from its address, and the same sex-based
                    // default resource is passed to the loader.
                    GlideLoader.getInstance().get(context, info.avatar, avatar, BaseApplication.BasePreferences.readSex().equals("0") ? R.mipmap.my_default_girl : R.mipmap.my_default_boy);
                }
                mSettingNickname.setText(info.nickname);
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });

    /**
     * Only state 1 does anything here. It calls the no-argument execute, unlike the first load in
     * onAsyLayoutInit, which passes the context and true.
     */
    @Subscribe
    public void onUserEvent(UserInfo event) {
        if (event == null) return;
        switch (event.state) {
            case 1:

                settingPost.execute();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_setting);
        // Registered here and removed in onDestroy, so events are received for the whole life of
        // the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs when the asynchronously inflated layout is ready. ButterKnife.bind must come first,
     * because both the response handler and the cache label use the bound fields.
     */
    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        settingPost.execute(context, true);
        try {
            // The clear-cache row's third child is read as its size label. If the layout changes
            // so that this child is missing or is not a TextView, the exception is caught and
            // printed and the label keeps its layout text.
            TextView tv = (TextView) mSettingClear.getChildAt(2);
            tv.setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every id listed here is also handled in the switch below, and SettingActivity_ViewBinding
     * routes clicks on these same eleven rows to this method.
     */
    @OnClick({R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security, R.id.setting_connect, R.id.setting_soundandbro, R.id.setting_feedback, R.id.setting_clear, R.id.setting_aboutus, R.id.setting_copyright, R.id.setting_cancellation_layout, R.id.setting_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_myinfomation://个人资料
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_address://我的地址
                startVerifyActivity(AddressActivity.class);
                break;
            case R.id.setting_security://我的安全
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.setting_connect://账号关联
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_soundandbro://声音与通知
                startVerifyActivity(SoundAndNoticeSettingActivity.class);
                break;
            case R.id.setting_feedback://意见反馈
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_copyright:
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_clear://清除缓存
                // Clearing happens only after the user confirms. onAffirm then waits 500 ms,
                // clears all cached data, shows a toast, and sets the size label straight to "0K"
                // without measuring the cache again.
                new AffirmLeftConfirmDialog(this, getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {
                    @Override
                    public void onAffirm() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        TextView tv = (TextView) mSettingClear.getChildAt(2);
                        tv.setText("0K");
                    }
                }.show();
                break;
            case R.id.setting_aboutus://关于我们
                startVerifyActivity(AboutUsActivity.class);
                break;

            // Quitting and account cancellation both show a confirmation and then run the same
            // clearData.
            case R.id.setting_quit:
                new AffirmDialog(this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();

                    }
                }.show();
                break;
            case R.id.setting_cancellation_layout:
                new AffirmDialog(this, getString(R.string.cancellation_account_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                    }
                }.show();
                break;

        }
    }


    /**
     * Logs the user out locally. It empties the stored token and profile fields and tells
     * subscribers through a UserInfo event with state 8 and an empty token. It then resets the
     * distribution fields, calls retainActivity with MainActivity, and finishes this screen.
     */
    public void clearData() {
        Http.getInstance().show();
        UserInfo userInfo = new UserInfo();
        userInfo.state = 8;
        userInfo.token = "";
        BaseApplication.BasePreferences.saveToken("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.saveAvatar("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.savePhone("");
        BaseApplication.BasePreferences.saveUid("");
        BaseApplication.BasePreferences.saveNickname("");
        BaseApplication.BasePreferences.saveMemberId("");

        // The event goes out after the token, ids, avatar, phone and nickname are cleared but
        // before the superior id and the two distribution flags are reset. A subscriber that runs
        // during post therefore still sees the old values of those three.
        EventBus.getDefault().post(userInfo);

        BaseApplication.BasePreferences.saveSuperiorId(""); //上级id
        BaseApplication.BasePreferences.saveIsDistribution(false);//是否是分销商
        BaseApplication.BasePreferences.saveIsBindDistribution(false);//是否绑定分销商

        // Closes the progress indicator opened at the top of this method, once every stored value
        // has been reset.
        Http.getInstance().dismiss();

        BaseApplication.INSTANCE.retainActivity(MainActivity.class);

        finish();

    }
}
