/*
 * Login screen that signs a user in by account and password, by phone and SMS code, or through
 * WeChat authorization, then chains follow-up requests. Account and phone logins, and WeChat
 * logins that return a phone number, store the member data in BaseApplication.BasePreferences and
 * run combinePost. Its success posts a UserInfo event and starts either the invite binding or the
 * distribution lookup; that lookup's end tags the device for JPush and requests a RongIM token,
 * whose callback connects the chat client and finishes the page. The static
 * CheckLoginStartActivity lets other screens open this page only when no token is stored, keeping
 * their callback and an int code in static fields. Fields such as member_id, token, userName and
 * userAvatar are shared state that each step writes before a later request reads them.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.AppUsernameLoginPost;
import com.lc.harbhmore.conn.CombinePost;
import com.lc.harbhmore.conn.DistributionBindPost;
import com.lc.harbhmore.conn.DistributionInfomationPost;
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.conn.PhoneLoginPost;
import com.lc.harbhmore.conn.RongInfoPost;
import com.lc.harbhmore.conn.RongYunToketGet;
import com.lc.harbhmore.conn.WechatLoginPost;
import com.lc.harbhmore.entity.AppUsernameLoginBean;
import com.lc.harbhmore.entity.DistriInfomationList;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.RongInfoBean;
import com.lc.harbhmore.entity.RongYunTokenModle;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.push.AliCloudManager;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.PhoneUtils;
import com.lc.harbhmore.utils.RongYunUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.MyPassWord;
import com.lc.harbhmore.view.VisibleView;
import com.mob.tools.utils.UIHandler;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppGetVerification;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：登录页面
 */
public class LoginActivity extends BaseActivity implements Handler.Callback {
    /**
     * Set only by CheckLoginStartActivity when no token is stored, and cleared in onDestroy; being
     * static, it outlives any single page instance.
     */
    public static LoginCallBack LoginCallBack;
    /**
     * The int passed to CheckLoginStartActivity; combinePost's success branches on it after a code
     * 0 reply.
     */
    public static int code;
    /**
     * Set in onCreate so other code can reach the open page; onDestroy clears it only while it
     * still points to that same instance.
     */
    public static LoginActivity loginActivity;
    /**
     * 0 selects the account and password form, any other value the phone and code form; it starts
     * at 1 to match the phone tab selected in onAsyLayoutInit.
     */
    public int loginType = 1;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;
    public boolean isGetVer;
    /**
     * Shared between the callbacks: each login callback writes these, distributionInfomationPost's
     * onEnd reads member_id and token, and rongYunToketGet reads userName and userAvatar.
     */
    public String member_id;
    public String token;
    public String userName;
    public String userAvatar;
    public int goType;

    // 账号登入传参
    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {

        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean appUsernameLoginBean) throws Exception {
            ToastUtils.showShort(appUsernameLoginBean.message);
            if (appUsernameLoginBean.code == 0) {
                member_id = appUsernameLoginBean.data.member_id;
                userName = appUsernameLoginBean.data.nickname;
                userAvatar = appUsernameLoginBean.data.avatar;
                BaseApplication.BasePreferences.savePhone(appUsernameLoginBean.data.phone);
                BaseApplication.BasePreferences.saveMemberId(appUsernameLoginBean.data.member_id);
                BaseApplication.BasePreferences.saveUid(appUsernameLoginBean.data.member_id);
                BaseApplication.BasePreferences.saveAvatar(appUsernameLoginBean.data.avatar);
                BaseApplication.BasePreferences.saveNickname(appUsernameLoginBean.data.nickname);
                // The token is read from the request object's token field, not from the response
                // bean, and is also kept in the token field for the later RongIM token request.
                BaseApplication.BasePreferences.saveToken(LoginActivity.this.token = appUsernameLoginPost.token);
                combinePost.execute(context);
            }
        }

        @Override
        public void onEnd(String result, int type) throws Exception {
            super.onEnd(result, type);
        }
    });

    // 获取手机验证码
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts and isGetVer is set only when the code is 0.
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
                isGetVer = true;
            }
        }
    });

    // 验证码登入传参
    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                member_id = info.member_id;
                userName = info.nickname;
                userAvatar = info.avatar;
                BaseApplication.BasePreferences.saveUid(member_id);
                BaseApplication.BasePreferences.savePhone(info.phone);
                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.saveNickname(info.nickname);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                BaseApplication.BasePreferences.saveToken(LoginActivity.this.token = info.token);
                //注册
                combinePost.execute();
            }
        }

    });

    // 绑定邀请用户
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {

        @Override
        public void onEnd(String result, int type) throws Exception {
            super.onEnd(result, type);
            distributionInfomationPost.execute(false);
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    // 获取分销信息传参
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String result, int type, DistriInfomationList infomationList) throws Exception {
            // A null cur means the member has no distribution record, stored as false with id "0";
            // otherwise true is stored along with that record's distribution_id.
            if (infomationList.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(infomationList.data.cur.distribution_id);
            }
        }

        @Override
        public void onEnd(String result, int type) throws Exception {
            super.onEnd(result, type);

            Log.i("i", "onEnd: member_id" + member_id);
            // A one-element tag set holding member_id makes JPush tag this device with the
            // signed-in member; 0 is passed as the sequence number.
            Set<String> set = new HashSet<>();
            set.clear();
            set.add(member_id);
            JPushInterface.setTags(context, 0, set);
            // The login token is handed to the RongIM token request before it runs; its callback
            // connects the chat client and closes the page.
            rongYunToketGet.refreshToken(token);
            rongYunToketGet.execute(0);
        }
    });

    // 注册接口融合
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String totast, int type, Object object, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            BaseApplication.BasePreferences.saveToken(userInfo.token = token);
            Log.i("i", "onSuccess: getSuperiorId" + BaseApplication.BasePreferences.getSuperiorId());

            // A stored superior id means the user arrived through an invite: it is bound first and
            // the bind callback's onEnd runs the lookup; with no superior id the lookup starts
            // directly.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getSuperiorId())) {
                distributionBindPost.superior = BaseApplication.BasePreferences.getSuperiorId();
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }

            // Only code 0 posts the UserInfo event and closes the page; any other code shows the
            // server message and leaves the page open.
            if (info.code == 0) {
                if (code == 0) {
                    EventBus.getDefault().post(userInfo);
                    finish();
                } else {
                    EventBus.getDefault().post(userInfo);
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        // Left empty, so nothing extra happens here when this request ends.
        @Override
        public void onEnd(String result, int type) throws Exception {

        }

        @Override
        public void onFail(String result, int type) throws Exception {
            super.onFail(result, type);
            ToastUtils.showShort(result);
        }
    });

    // 微信登入传参
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, WechatLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                token = info.token;
                member_id = info.member_id;
                if (TextUtil.isNull(info.phone)) {
                    startActivity(new Intent(context, ThreeBoundActivity.class)
                            .putExtra("status", "0")
                            .putExtra("unionId", wechatLoginPost.unionId)
                            .putExtra("member_id", info.member_id)
                            .putExtra("token", token)
                            .putExtra("avatar", info.avatar)
                            .putExtra("nickname", info.nickname));
                } else {
                    userName = info.nickname;
                    userAvatar = info.avatar;
                    //绑定手机号
                    AliCloudManager.bindAccount(LoginActivity.this, info.phone);

                    BaseApplication.BasePreferences.savePhone(info.phone);
                    BaseApplication.BasePreferences.saveAvatar(info.avatar);
                    BaseApplication.BasePreferences.saveNickname(info.nickname);
                    BaseApplication.BasePreferences.saveMemberId(info.member_id);
                    BaseApplication.BasePreferences.saveUid(info.member_id);
                    BaseApplication.BasePreferences.saveToken(LoginActivity.this.token = info.token);

                    combinePost.execute();
                }
            }
        }

        @Override
        public void onFail(String result, int type) throws Exception {
            ToastUtils.showShort(result);
        }
    });


    // 融云名片接口
    private RongInfoPost getRongInfo(final String userId) {
        // A fresh request is built on every call, so lookups for different users never share one
        // rong_id field; a non-null result refreshes RongIM's cache with that user's store name
        // and logo.
        RongInfoPost rongInfoPost = new RongInfoPost(new AsyCallBack<RongInfoBean>() {
            @Override
            public void onSuccess(String result, int type, RongInfoBean rongInfoBean) throws Exception {
                super.onSuccess(result, type, rongInfoBean);
                Log.i("i", "getUserInfo: " + userId);
                if (rongInfoBean.result != null) {
                    RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(userId, rongInfoBean.result.store_name, Uri.parse(rongInfoBean.result.logo)));
                }
            }

            @Override
            public void onFail(String result, int type) throws Exception {
                super.onFail(result, type);
            }

            @Override
            public void onEnd(String result, int type) throws Exception {
                super.onEnd(result, type);
            }

        });
        // rong_id is set before execute so the sent request carries the looked-up id; the request
        // object is returned, though getInfo ignores it.
        rongInfoPost.rong_id = userId;
        rongInfoPost.execute();
        return rongInfoPost;
    }

    //登录融云
    private RongYunToketGet rongYunToketGet = new RongYunToketGet(new AsyCallBack<RongYunTokenModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, RongYunTokenModle rongYunTokenModle) throws Exception {
            if (rongYunTokenModle.code == 200) {
                BaseApplication.BasePreferences.saveYYToken(rongYunTokenModle.token);
                Log.e("融云连接", "userId==========" + rongYunTokenModle.userId);
                RongYunUtils.loginConnect(context, rongYunTokenModle.token);
                // If userAvatar is null, Uri.parse throws and the empty catch skips only this
                // cache refresh, so the provider below is still installed.
                try {
                    RongIM.getInstance().refreshUserInfoCache(new io.rong.imlib.model.UserInfo(rongYunTokenModle.userId, userName, Uri.parse(userAvatar)));
                } catch (Exception e) {
                }
                // The true flag has RongIM cache what the provider returns; getInfo hands back
                // nothing at once, and the lookup it starts fills the cache afterwards.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public io.rong.imlib.model.UserInfo getUserInfo(String userId) {
                        return getInfo(userId);
                    }

                }, true);
            } else {
                Log.e("融云连接", rongYunTokenModle.message + "==========" + rongYunTokenModle.userId);
            }
        }

        @Override
        public void onFail(String result, int type) throws Exception {
            super.onFail(result, type);
            RongYunUtils.loginConnect(context, BaseApplication.BasePreferences.getYYToken());
        }

        @Override
        public void onEnd(String result, int type) throws Exception {
            Log.e("融云获取token", "=====onEnd====");
            finish();
        }
    });

    // 异步请求名片并刷新缓存，当下返回 null
    private io.rong.imlib.model.UserInfo getInfo(String userId) {

        getRongInfo(userId);
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginActivity = this;
        setContentViewAsy(R.layout.activity_login);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any view is used: every @BindView field stays null
        // until then.
        ButterKnife.bind(this);
        setTitleName("");

        // Checked means show the password, so the password view gets the opposite value as its
        // isPassword flag.
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View view, boolean isChecked) {
                mLoginNamePassword.isPassword(!isChecked);
            }
        });

        ChangeUtils.setViewColor(mLoginLogin);

        // Starts with the phone tab highlighted, matching loginType's initial value of 1.
        setTab(mLoginUpPhone, true);
        setTab(mLoginUpLogin, false);
    }

    @OnClick({R.id.login_login, R.id.login_login_wx, R.id.login_login_qq, R.id.login_tv_forgetpasw,
            R.id.login_tv_fashRegister, R.id.login_up_phone, R.id.login_up_login,
            R.id.login_login_wb, R.id.login_phone_getver})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_login:// 登录

                // Account login sends the trimmed name and the password text; an exception from
                // reading the password or sending the request is printed and the click ends.
                if (loginType == 0) {//账号登入
                    appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    try {
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//验证码登入
                    // The phone form goes on only if PhoneUtils.checkPhone accepts the trimmed
                    // number.
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();

                        // An empty code shows the field's hint as the message and stops; otherwise
                        // the stored distribution id is sent as the superior.
                        if (!TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                            phoneLoginPost.superior = BaseApplication.BasePreferences.getDistributionId();
                        } else {
                            ToastUtils.showShort(mLoginPhoneVer.getHint());
                            return;
                        }

                        // The code must have 4 or 6 characters: "1234" and "123456" are sent,
                        // while "12345" only shows the length message.
                        if (mLoginPhoneVer.getText().toString().trim().length() == 4 || mLoginPhoneVer.getText().toString().trim().length() == 6) {
                            phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                            phoneLoginPost.execute(context, true);
                        } else {
                            ToastUtils.showShort("验证码位数有误");
                        }
                    }
                }
                break;
            case R.id.login_tv_forgetpasw:
                //忘记密码
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_tv_fashRegister:
                //快速注册
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.login_up_phone:
                //手机登陆
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);
                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    loginType = 1;
                }
                break;
            case R.id.login_up_login:
                //账号登录
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");
                    loginType = 0;
                }
                break;
            case R.id.login_phone_getver: {
                //发送验证码
                memberGetCodePost.type = "9";
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            }
            case R.id.login_login_wx:
                //微信登陆
                if (!isWeixinAvilible(LoginActivity.this)) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }

                // The progress shown here is dismissed in handleMessage, which each of the three
                // listener callbacks reaches through UIHandler.
                Http.getInstance().show(this);
                final Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                // A still-valid authorization is removed first so that showUser goes through
                // authorization again and returns current account data.
                if (platform.isAuthValid()) {
                    platform.removeAccount(true);
                }

                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Message msg = new Message();
                        msg.what = 1;
                        UIHandler.sendMessage(msg, LoginActivity.this);
                    }

                    @Override
                    public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {

                        // The listener may be called off the main thread, so the message, the
                        // request setup and execute are moved onto the UI thread.
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                Message msg = new Message();
                                msg.what = 2;
                                UIHandler.sendMessage(msg, LoginActivity.this);
                                // Open id, unionid, nickname and icon come from the authorized
                                // platform's stored account data; the unionId is also what
                                // ThreeBoundActivity receives when the account has no phone.
                                wechatLoginPost.open_id = platform.getDb().getUserId();
                                wechatLoginPost.unionId = platform.getDb().get("unionid");
                                wechatLoginPost.nickname = platform.getDb().getUserName();
                                wechatLoginPost.superior = BaseApplication.BasePreferences.getDistributionId();
                                wechatLoginPost.avatarUrl = platform.getDb().getUserIcon();
                                wechatLoginPost.execute(true);
                            }
                        });
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Message msg = new Message();
                        msg.what = 3;
                        UIHandler.sendMessage(msg, LoginActivity.this);
                    }
                });

                // Starts the authorization and user fetch; results only come back through the
                // listener set above.
                platform.showUser(null);
                break;

            // These two third-party buttons only open ThreeBoundActivity with status "1" or "2";
            // no authorization runs on this page.
            case R.id.login_login_qq:
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", "1"));
                break;

            case R.id.login_login_wb:
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", "2"));
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Maps the WeChat listener codes: 1 is an error, 2 success and 3 a cancel. Whatever the
        // code, the progress from the WeChat click is dismissed and true marks the message
        // handled.
        switch (msg.what) {
            case 1:
                ToastUtils.showShort("授权失败");
                break;
            case 3:
                ToastUtils.showShort("取消授权");
                break;
            case 2:
                ToastUtils.showShort("授权成功");
                break;
        }
        Http.getInstance().dismiss();
        return true;
    }

    /**
     * 设置第一级的选项卡
     *
     * @param group     组布局
     * @param isChecked 是否选中
     */
    private void setTab(ViewGroup group, boolean isChecked) {
        // The group must hold a TextView at index 0 and an indicator view at index 1; any other
        // layout throws into the empty catch and the rest of the styling is skipped.
        try {
            TextView textView = (TextView) group.getChildAt(0);
            View view = group.getChildAt(1);

            //获取布局内字体的宽度
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(spec, spec);
            // The indicator takes the rounded pixel width of the text, so 56.4 measured gives 56,
            // and a height of 4 scaled by ScaleScreenHelperFactory.
            int width = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            view.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));

            // A selected tab gets the colors from ChangeUtils; an unselected one gets the black3c
            // text color and a white indicator.
            if (isChecked) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }
    }
    //判断是否启动登陆

    /**
     * 检查登陆，未登录就启动登陆页，返回false
     *
     * @param context 上下文
     * @return true登录了
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack goCallBack, int i) {
        // An empty stored token counts as logged out: the callback goes into the static field and
        // i into code, the login page starts and false is returned. Otherwise the callback runs at
        // once with the stored token and true is returned.
        if (BaseApplication.BasePreferences.getToken().equals("")) {
            //去登陆
            LoginCallBack = goCallBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            code = i;
            return false;
        }
        goCallBack.login(BaseApplication.BasePreferences.getToken());
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static callback is cleared here, and so is the static loginActivity reference set
        // in onCreate when it still points to this page.
        LoginCallBack = null;
        if (loginActivity == this) {
            loginActivity = null;
        }
    }

    /**
     * Implemented by callers of CheckLoginStartActivity; login receives the stored token when the
     * user is already signed in.
     */
    public interface LoginCallBack {
        void login(String token);
    }

    /**
     * 判断是否安装了微信客户端
     *
     * @param context
     * @return true 安装了微信，false 没有安装微信
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // Scans the installed packages and returns true on the first one whose name matches the
        // client's package name; a null list or no match gives false.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
