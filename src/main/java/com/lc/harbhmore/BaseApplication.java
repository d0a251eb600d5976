/*
 * Sets up the application process and keeps shared helpers in public static fields that other code
 * reads. onCreate initializes preferences, WeChat pay, push, crash reporting, image loading, HTTP
 * loading dialogs, Rong IM listeners, refresh-layout defaults and location inside one try block,
 * then registers an activity lifecycle callback outside it. Each time an activity other than
 * WelcomeActivity resumes, that callback reads the clipboard. Text tagged "iShop:" is
 * RSA-decrypted into JSON that routes to the product details page or the distribution invite page,
 * sometimes after a bind request, and the clipboard is then cleared. Nested listeners log Rong IM
 * send, receive and connection events, and a location callback stores the first fix in preferences
 * and unregisters itself.
 */
package com.lc.harbhmore;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lc.harbhmore.RongYunView.GoodItemProvider;
import com.lc.harbhmore.RongYunView.GoodViewMessage;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.InvokeDistributionActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.bugly.BuglyManager;
import com.lc.harbhmore.conn.ColorMatchingGet;
import com.lc.harbhmore.conn.DistributionBindPost;
import com.lc.harbhmore.dialog.LoadingDialog;
import com.lc.harbhmore.entity.GoodDistributiorInfo;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.ScanQRCodeBean;
import com.lc.harbhmore.location.LocationModular;
import com.lc.harbhmore.pay.WXPayAction;
import com.lc.harbhmore.utils.DynamicTimeFormat;
import com.lc.harbhmore.utils.TextUtil;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppInit;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.secret.SecretRSA;
import com.fenrilio.helper.util.UtilToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 哈尔滨app
 */
@AppInit(name = "HarbinMore", crash = false, log = false, scale = 1.0F)
public class BaseApplication extends AppApplication {
    /**
     * Built first in onCreate. The field has the same name as its type, and Java resolves that
     * name to the variable, so calls such as BasePreferences.getToken() in this class go to this
     * instance; it stays null only if its constructor throws.
     */
    public static BasePreferences BasePreferences;
    /**
     * Like BasePreferences, the field name hides its type name, so WXPayAction.x in this class
     * refers to this instance; a throw during WeChat registration leaves it null.
     */
    public static WXPayAction WXPayAction;
    public static IWXAPI iwxapi; //微信支付需要的类
    /**
     * Set by the Http show hook to the dialog being shown, so it refers to the most recently shown
     * dialog and stays null until a request first shows one.
     */
    public static LoadingDialog loadingDialog;//加载提示框
    public static LocationModular locationModular;//定位,获取位置信息的类
    /**
     * Computed once at class load from the external storage root; it ends with a slash so file
     * names can be appended directly.
     */
    public static String FILE_FOLDER_NAME = Environment.getExternalStorageDirectory().getPath() + "/HarbinMore/camera_crop_cache/";//缓存图片文件夹
    /**
     * Points at the same instance passed to RongIM.registerMessageTemplate, because it is assigned
     * inline at that call.
     */
    public static GoodItemProvider provider;//自定义消息回话页面 ,用于商品消息跳转点击事件的
    public static ColorMatchingGet.SwitchData swichInfo;//所有设置的开关 记录
    public static Context mAppContext;

    /**
     * Incremented once per message in MyReceiveMessageListener.onReceived; it lives on the
     * application instance, so the count spans the whole process lifetime.
     */
    private int messageCount;


    /**
     * 获取当前进程名
     */
    private static String getProcessName(int pid) {
        // Declared outside the try so the finally block can close it however the try exits.
        BufferedReader reader = null;
        try {
            // /proc/<pid>/cmdline holds the process's arguments separated by NUL characters; the
            // first line read begins with the process name, and trim strips trailing NULs because
            // it drops every end char at or below U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtil.isNull(processName)) {
                processName = processName.trim();
            }
            // Can be null when the file is empty, since readLine then returns null.
            return processName;
        } catch (Throwable throwable) {
            // Any failure, including a missing /proc entry, is only printed, and the method falls
            // through to return null.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Null means the name is unknown; onCreate treats that as the main process.
        return null;
    }


    @Override
    public void onCreate() {
        // Application context used below for MultiDex and the crash-report strategy.
        Context context = getApplicationContext();
        // MultiDex is installed here as well, before super.onCreate, in addition to the install in
        // attachBaseContext.
        MultiDex.install(context);
        super.onCreate();

        ButterKnife.setDebug(true);

        // All SDK setup shares one try. If any step throws, the steps after it are skipped and
        // the exception is logged, but the activity lifecycle callback below is still registered.
        try {
            //  初始化sharepreference
            BasePreferences = new BasePreferences(this);
            //  微信支付的初始化
            iwxapi = WXAPIFactory.createWXAPI(this, null);
            // The app id is registered on this IWXAPI before it sends requests to WeChat;
            // WXPayAction is created only after this succeeds, since a throw here skips the rest
            // of the try.
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
            WXPayAction = new WXPayAction(this);
            // 极光推送
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            // 腾讯bugly异常捕获
            BuglyManager.init(this, "YOUR_BUGLY_APP_ID", true);
            Beta.canShowUpgradeActs.add(MainActivity.class);//只在首页(MainActivity)显示更新提示
            Beta.upgradeCheckPeriod = 1 * 60 * 1000;//升级检查周期为60s
            Beta.autoInit = true;//app启动时自动初始化升级模块
            // 只在主进程上报
            String packageName = context.getPackageName();
            // Read from /proc so crash reports can be limited to the process named after the
            // package.
            String processName = getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Uploads are on when the name equals the package name or is unknown; for example a
            // secondary process named "<package>:remote" gets false, while a null name gets true.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            // Takes the strategy built above, so the upload-process choice applies; the false
            // argument turns off debug mode for crash reporting.
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
            Utils.init(this);
            MobSDK.init(this);
            //  初始化glide库
            GlideLoader.getInstance().init(R.mipmap.glide_180_180, R.mipmap.glide_180_180);

            // app网络请求的初始化
            Http.getInstance().allTimeout(60);
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {
                @Override
                public void show(LoadingDialog loadingDialog) {
                    // The parameter hides the static field, so the class name is needed to store
                    // it; other code can then reach the dialog that is currently shown.
                    BaseApplication.loadingDialog = loadingDialog;
                    loadingDialog.show();
                }

                @Override
                public void dismiss(LoadingDialog loadingDialog) {
                    loadingDialog.dismiss();
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    // A new dialog is built on each create call, using the context the Http layer
                    // passes in.
                    return new LoadingDialog(context);
                }
            });

            //  融云
            RongIM.init(this);//初始化融云SDK
            // RongIM.init has to come first; the custom message type is registered before the
            // template that renders it.
            RongIM.registerMessageType(GoodViewMessage.class);//注册自定义消息的类
            // Assigning provider inline keeps the static field pointing at the registered template
            // instance.
            RongIM.registerMessageTemplate(provider = new GoodItemProvider());//注册自定义消息模板
            // Receive, send and connection listeners are the inner classes below, each a new
            // instance bound to this application.
            RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
            RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
            RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            //  设置App全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                    // Every SmartRefreshLayout without its own header gets a classic header built
                    // on that layout's context, with its time text formatted by DynamicTimeFormat.
                    return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));//指定为经典Header
                }
            });
            //  设置App全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @NonNull
                @Override
                public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                    // In the same way, each layout without its own footer gets a classic footer.
                    return new ClassicsFooter(context);
                }
            });

            //  开始设置定位
            locationModular = new LocationModular(BaseApplication.this);
            // The callback field is set by an instance initializer, so it already exists when
            // onCreate runs; it saves the first fix and then unregisters itself.
            locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);

            //  设置Boxing选择图片框架的加载器
            BoxingMediaLoader.getInstance().init(new IBoxingMediaLoader() {
                @Override
                public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {
                }

                @Override
                public void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, IBoxingCallback callback) {
                }
            });
            BoxingCrop.getInstance().init(new IBoxingCrop() {
                @Override
                public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropOption, @NonNull String path, int requestCode) {
                }

                @Override
                public Uri onCropFinish(int requestCode, Intent result) {
                    return null;
                }
            });
        } catch (Exception e) {
            Log.e("BaseApplication", "Application setup failed", e);
        }

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Class.toString() yields "class " plus the fully qualified name, so the literal
                // keeps that prefix; if WelcomeActivity is renamed or moved, it is no longer
                // skipped and its clipboard is checked too.
                if (!activity.getClass().toString().equals("class com.lc.harbhmore.activity.WelcomeActivity")) {
                    // Stays null when the clipboard holds nothing readable, which skips all
                    // handling below.
                    String text = null;
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    try {
                        // A null primary clip, a clip with no items, or an item without text
                        // throws here and is caught, leaving text null.
                        text = cm.getPrimaryClip().getItemAt(0).getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (text != null) {
                        // 如果剪贴板有内容
                        if (text.contains("iShop:")) {
                            // replace removes every occurrence of the tag, not only a leading one;
                            // for example "note iShop:ABC" becomes "note ABC", and that whole
                            // string goes to decrypt.
                            text = text.replace("iShop:", "");
                            // Built anew on every matching resume from the two key file names.
                            SecretRSA secretRSA = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
                            JSONObject jsonObject = null;
                            try {
                                // Decrypts once for the log and again for parsing; a decrypt or
                                // JSON failure jumps to the empty catch below and skips all
                                // routing, but the clipboard is still cleared.
                                Log.e("剪切板内容: ", secretRSA.decrypt(text));
                                jsonObject = new JSONObject(secretRSA.decrypt(text));
                                final ScanQRCodeBean resultBean = new ScanQRCodeBean();
                                // optString returns an empty string for a missing key, so these
                                // values are never null and the equals calls below cannot throw on
                                // them.
                                resultBean.type = jsonObject.optString("type");
                                resultBean.scene = jsonObject.optString("scene");
                                resultBean.from = jsonObject.optString("from");
                                // The product id arrives under the key "cid".
                                resultBean.goods_id = jsonObject.optString("cid");
                                final String superiorId = jsonObject.optString("distribution_id");
                                final String avatar = jsonObject.optString("avatar");
                                final String nickname = jsonObject.optString("nickname");

                                // Only type "dist" with scene "1", or type "goods", leads
                                // anywhere; any other combination falls straight through to
                                // clearing the clipboard.
                                if (resultBean.type.equals("dist")) {//分销二维码  邀请
                                    if (resultBean.scene.equals("1")) {//  分销
                                        // The superior id is saved before the login check, so it
                                        // is stored even for a user who is not logged in.
                                        BasePreferences.saveSuperiorId(superiorId);
                                        if ("goods".equals(resultBean.from)) {//商品分销
                                            // An empty token counts as not logged in; the product
                                            // page then opens with receive_noLogin set, and no
                                            // bind request is made.
                                            if (TextUtils.isEmpty(BasePreferences.getToken())) {
                                                // 没有登录
                                                BasePreferences.saveIsBindDistribution(false);
                                                Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                                intent.putExtra("integral_order_id", resultBean.goods_id);
                                                intent.putExtra("receive_noLogin", true);
                                                // startActivity here belongs to the Application,
                                                // which has no activity task, so NEW_TASK is needed
                                                // even though the intent was built from the resumed
                                                // activity.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                // The Handler uses the main looper, because
                                                // lifecycle callbacks run on the main thread. The
                                                // one-second delay gives the new page time to
                                                // subscribe, since a plain EventBus post reaches
                                                // only subscribers registered when it is sent.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                        goodDistributiorInfo.avatar = avatar;
                                                        goodDistributiorInfo.nickname = nickname;
                                                        goodDistributiorInfo.superiorId = superiorId;
                                                        EventBus.getDefault().post(goodDistributiorInfo);
                                                    }
                                                }, 1000);
                                            } else if (!BasePreferences.getDistributionId().equals("0")) {
                                                // 已经绑定
                                                Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                                // A distribution id other than "0" counts as already
                                                // bound, so the page opens at once with the same
                                                // delayed sharer event and no bind request.
                                                intent.putExtra("integral_order_id", resultBean.goods_id);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                        goodDistributiorInfo.avatar = avatar;
                                                        goodDistributiorInfo.nickname = nickname;
                                                        goodDistributiorInfo.superiorId = superiorId;
                                                        EventBus.getDefault().post(goodDistributiorInfo);
                                                    }
                                                }, 1000);
                                            } else {
                                                // Logged in with distribution id "0": the bind
                                                // request goes first, and the product page opens
                                                // only from onEnd, with the sharer event posted one
                                                // second later.
                                                DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                    @Override
                                                    public void onEnd(String result, int t) throws Exception {
                                                        Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                                        intent.putExtra("integral_order_id", resultBean.goods_id);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                GoodDistributiorInfo goodDistributiorInfo = new GoodDistributiorInfo();
                                                                goodDistributiorInfo.avatar = avatar;
                                                                goodDistributiorInfo.nickname = nickname;
                                                                goodDistributiorInfo.superiorId = superiorId;
                                                                EventBus.getDefault().post(goodDistributiorInfo);
                                                            }
                                                        }, 1000);
                                                    }
                                                });
                                                // The superior has to be set before execute sends
                                                // the request.
                                                distributionBindPost.superior = superiorId;
                                                distributionBindPost.execute(false);
                                            }
                                        } else {//邀请分销商
                                            // Any from value other than "goods", including an
                                            // empty one, takes the invite path.
                                            if (TextUtils.isEmpty(BasePreferences.getToken())) {
                                                // 没有登录
                                                BasePreferences.saveIsBindDistribution(false);
                                                // Unlike the product path, the sharer's avatar,
                                                // nickname and id travel as intent extras, so no
                                                // delayed EventBus post is used.
                                                Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("receive", true);
                                                intent.putExtra("avatar", avatar);
                                                intent.putExtra("nickname", nickname);
                                                intent.putExtra("superiorId", superiorId);
                                                startActivity(intent);
                                            } else {
                                                // 是否已经绑定上级了
                                                if (BasePreferences.getDistributionId().equals("0")) {
                                                    // Logged in but unbound: binds first, marks the user
                                                    // as bound in onEnd, then opens the invite page with
                                                    // the same extras.
                                                    DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                        @Override
                                                        public void onEnd(String result, int t) throws Exception {
                                                            // 绑定后进入推广页面
                                                            BasePreferences.saveIsBindDistribution(true);
                                                            Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            intent.putExtra("receive", true);
                                                            intent.putExtra("avatar", avatar);
                                                            intent.putExtra("nickname", nickname);
                                                            intent.putExtra("superiorId", superiorId);
                                                            startActivity(intent);
                                                        }
                                                    });
                                                    distributionBindPost.superior = superiorId;
                                                    distributionBindPost.execute(false);
                                                } else {
                                                    // 进入推广页面
                                                    Intent intent = new Intent(activity, InvokeDistributionActivity.class);
                                                    // Already bound: opens the invite page directly and
                                                    // leaves the bind flag as it is.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("receive", true);
                                                    intent.putExtra("avatar", avatar);
                                                    intent.putExtra("nickname", nickname);
                                                    intent.putExtra("superiorId", superiorId);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    }
                                } else if (resultBean.type.equals("goods")) {//商品分享
                                    // Plain product shares open details only when from is also
                                    // "goods"; the helper receives the resumed activity as its
                                    // context.
                                    if ("goods".equals(resultBean.from)) {
                                        GoodDeatilsActivity.StartActivity(activity, resultBean.goods_id);
                                    }
                                }
                            } catch (Exception e) {

                            }
                            //把剪切板置空
                            ClipData clipData = ClipData.newPlainText("", "");
                            // Replacing the clip with empty text keeps the same share from being
                            // handled again on the next resume; this runs after any outcome once
                            // the tag was found, including a failed decrypt.
                            cm.setPrimaryClip(clipData);
                        }
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Follows super.attachBaseContext so the base context is attached when MultiDex loads the
        // secondary dex files.
        MultiDex.install(base);
    }

    public static Context getContext() {
        return mAppContext;
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN arrives when the app's UI is no longer visible; at that level the
        // whole Glide memory cache is dropped.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();//清理内存缓存
        }
        // Runs for every level, even right after the full clear, so Glide trims by its own rules
        // for the given level.
        Glide.get(this).trimMemory(level);//按级别清理内存缓存
    }

    /**
     * 发送消息的监听
     */
    private class MySendMessageListener implements RongIM.OnSendMessageListener {
        /**
         * 消息发送前监听器处理接口
         *
         * @param message 发送的消息实例。
         * @return 处理后的消息实例。
         */
        @Override
        public Message onSend(Message message) {
            // Returns the message unchanged, so nothing is altered before sending.
            return message;
        }

        /**
         * 自己的消息发出后执行,无论成功或失败
         *
         * @param message              消息实例。
         * @param sentMessageErrorCode 发送消息的错误码。
         */
        @Override
        public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
            if (message.getSentStatus() == Message.SentStatus.FAILED) {//消息发送失败
                if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM) {
                    //不在聊天室
                } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION) {
                    //不在讨论组
                } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP) {
                    //不在群组
                } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST) {
                    //你在他的黑名单中
                }
            }
            // Logging runs for every send, whether it failed or not; content types other than
            // these four are not logged.
            MessageContent messageContent = message.getContent();
            if (messageContent instanceof TextMessage) {//文本消息
                TextMessage textMessage = (TextMessage) messageContent;
                Log.e(io.rong.eventbus.EventBus.TAG, "onSent-TextMessage:" + textMessage.getContent());
            } else if (messageContent instanceof ImageMessage) {//图片消息
                ImageMessage imageMessage = (ImageMessage) messageContent;
                Log.e(io.rong.eventbus.EventBus.TAG, "onSent-ImageMessage:" + imageMessage.getRemoteUri());
            } else if (messageContent instanceof VoiceMessage) {//语音消息
                VoiceMessage voiceMessage = (VoiceMessage) messageContent;
                Log.e(io.rong.eventbus.EventBus.TAG, "onSent-voiceMessage:" + voiceMessage.getUri().toString());
            } else if (messageContent instanceof RichContentMessage) {//图文信息
                RichContentMessage richContentMessage = (RichContentMessage) messageContent;
                Log.e(io.rong.eventbus.EventBus.TAG, "onSent-RichContentMessage:" + richContentMessage.getContent());
            }
            return false;
        }
    }

    /**
     * 接收消息的监听
     */
    private class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
        /**
         * 收到消息的处理。
         *
         * @param message 收到的消息实体。
         * @param left    剩余未拉取消息数目。
         * @return false 走融云默认处理方式。
         */
        @Override
        public boolean onReceived(Message message, int left) {
            messageCount++;
            Log.e("onReceived: ", "接到消息了-----------");
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks(1) returns at most the top task, and get(0) needs the list to be
            // non-empty; on newer Android versions the result covers only this app's own tasks.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
            // getShortClassName drops the package prefix when the class lies inside the app's
            // package, for example ".activity.MainActivity".
            String className = runningTaskInfos.get(0).topActivity.getShortClassName(); //栈顶的Activity
            Log.e(io.rong.eventbus.EventBus.TAG, "onReceived: " + className);
            return false;
        }
    }


    /**
     * 定位变化的回调
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {

        // Runs for a fix delivered while the callback is registered; the first call unregisters
        // it.
        @Override
        public void onLocation(AMapLocation aMapLocation) {
            // Coordinates are stored as decimal strings, for example 45.75 becomes "45.75";
            // country, province, city and district are stored as returned.
            BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));//纬度
            BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));//经度
            BasePreferences.saveCountry(aMapLocation.getCountry());//国家信息
            BasePreferences.saveProvince(aMapLocation.getProvince());//省信息
            BasePreferences.saveCity(aMapLocation.getCity());//城市信息
            BasePreferences.saveDistrict(aMapLocation.getDistrict());//城区信息
            // Removing itself means only the first fix is saved by this callback; saving a later
            // location needs the callback added again.
            locationModular.removeOnLocateionChangeCallBack(this);//  移除定位的监听
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince()
                    + "aMapLocation.getCity()" + aMapLocation.getCity()
                    + "aMapLocation.getCountry()" + aMapLocation.getCountry()
                    + "aMapLocation.getStreet()" + aMapLocation.getStreet()
                    + "aMapLocation.getAddress()" + aMapLocation.getAddress());
        }
    };

    /**
     * 连接状态的监听
     */
    private class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {
        /**
         * 连接状态变化时的回调
         *
         * @param connectionStatus 连接状态。
         */
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            // Statuses not listed here fall through the switch with no action.
            switch (connectionStatus) {

                case CONNECTED://连接成功。
                    Log.e(io.rong.eventbus.EventBus.TAG, "onChanged: " + "连接成功");
                    break;
                case DISCONNECTED://断开连接。
                    Log.e(io.rong.eventbus.EventBus.TAG, "onChanged: " + "断开连接");
                    break;
                case CONNECTING://连接中。
                    Log.e(io.rong.eventbus.EventBus.TAG, "onChanged: " + "连接中");
                    break;
                case NETWORK_UNAVAILABLE://网络不可用。
                    Log.e(io.rong.eventbus.EventBus.TAG, "onChanged: " + "网络不可用");
                    break;
                case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                    Log.e(io.rong.eventbus.EventBus.TAG, "onChanged: " + "用户账户在其他设备登录，本机会被踢掉线");
                    // The kicked-offline case is the only status the user sees; this listener only
                    // shows the toast and takes no further step.
                    UtilToast.show("您的账号在其他手机登录, 请重新登录");
                    break;
            }

        }
    }

}
