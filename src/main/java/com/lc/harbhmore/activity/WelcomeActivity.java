/*
 * Launch screen that fetches colour and switch settings from the server on every resume, stores
 * them through BaseApplication's preferences, and only then decides where to go. When the user has
 * already accepted the agreement, it hands off to toApp, which opens MainActivity or GuideActivity
 * and finishes. Otherwise it shows the agreement dialog; declining that leads to a reminder
 * dialog, and declining the reminder closes the screen. The type field records which dialog was
 * shown, so a later resume does not stack another one.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ColorMatchingGet;
import com.lc.harbhmore.dialog.AgreementDialog;
import com.lc.harbhmore.dialog.AgreementRemindDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Locale;

public class WelcomeActivity extends BaseActivity {
    private AgreementDialog agreementDialog;
    private AgreementRemindDialog remindDialog;
    /**
     * -1 means no dialog shown yet, 0 the agreement dialog, 1 the reminder dialog; star only acts
     * on -1.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //已有任务被带到前台时直接结束启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing inside onCreate sends the activity straight to onDestroy, so onResume and
            // its network request do not run.
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on each resume, for example after returning from the agreement pages opened
        // in WebActivity, so star may be called several times.
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                if (info.code == 0) {
                    // Only a code of 0 is treated as valid data; the contact saved here is later
                    // dialled from WriteverActivity.
                    BaseApplication.swichInfo = info.show_switch;
                    BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                    BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                    BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);


                    // Puts "CC" after the first character, e.g. "#1A2B3C" becomes "#CC1A2B3C", an
                    // alpha of 0xCC (204/255, about 80%) in front of the primary colour. Skipped
                    // when primary_hex is empty.
                    if (!info.primary_hex.isEmpty()) {
                        BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));
                    }
                } else {
                    //清除默认值
                    BaseApplication.BasePreferences.saveMainTextColor("");
                    BaseApplication.BasePreferences.saveImageColor("");
                    BaseApplication.BasePreferences.saveSecondColor("");
                }
                // Both success branches and onFail end in star, so a failed or rejected request
                // still lets the app start, with the three colours cleared to empty strings and
                // the contact left as before.
                star();
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                //清除默认值
                BaseApplication.BasePreferences.saveMainTextColor("");
                BaseApplication.BasePreferences.saveImageColor("");
                BaseApplication.BasePreferences.saveSecondColor("");
                star();
            }
        }).execute(false);

    }

    public void star() {
        // readIsAgreement is set to true by either dialog's confirm button, so after one
        // acceptance later launches skip the dialogs.
        if (BaseApplication.BasePreferences.readIsAgreement()) {
            toApp();
        } else {
            // Example: the agreement dialog sets type to 0, the user opens the privacy page and
            // comes back, onResume calls star again, and this check stops a second dialog
            // appearing.
            if (type == -1) {
                showAgreementDailog();
            }
        }
    }

    /**
     * 初始化默认语言
     */
    private void initLocaleLanguage() {
        // Forces an English locale on the app resources and restarts MainActivity in a fresh task,
        // clearing the existing back stack.
        Resources resources = context.getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        config.locale = new Locale("en", "");
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void setLanguage(String type) {
        Resources resources = getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。
        // Codes not listed leave the current locale unchanged, but the configuration is still
        // applied and MainActivity still restarted.
        switch (type) {
            case "_ZH":
                config.locale = Locale.CHINA;//简体中文
                break;

            case "_EN":
                config.locale = Locale.ENGLISH;
                break;

            case "_JA":
                config.locale = Locale.JAPAN;
                break;

            case "_FR":
                config.locale = Locale.FRANCE;
                break;

            case "_ES":
                config.locale = new Locale("ES");
                break;
            case "_KO":
                config.locale = new Locale("KO");
                break;
            case "_IT":
                config.locale = new Locale("IT");
                break;
            case "_PT":
                config.locale = new Locale("PT");
                break;

            case "_DE":
                config.locale = Locale.GERMAN;
                break;
            case "_AR":
                config.locale = new Locale("AR");
                break;
            case "_RU":
                config.locale = new Locale("RU");
                break;
        }

        resources.updateConfiguration(config, dm);
        Intent intent = new Intent(this, MainActivity.class);

        // CLEAR_TASK with NEW_TASK removes every activity in the task, including this one, before
        // MainActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showAgreementDailog() {
        type = 0;
        agreementDialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                // Accepting saves the flag before toApp, so the next launch goes straight through
                // star.
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                // Declining is not final: the reminder dialog offers a second chance.
                dismiss();
                showRemindDailog();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(context, "用户协议", "http://admin.agreements.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(context, "隐私政策", "http://admin.agreements.example/download/privacy_statement.html");
            }
        };
        // Not cancelable, so a back press or an outside tap cannot dismiss it without a choice.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    private void showRemindDailog() {
        type = 1;
        remindDialog = new AgreementRemindDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // A second decline closes the launch screen without saving acceptance.
                finish();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(context, "用户协议", "http://admin.agreements.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(context, "隐私政策", "http://admin.agreements.example/download/privacy_statement.html");
            }
        };
        remindDialog.setCancelable(false);
        remindDialog.show();
    }

    private void toApp() {
        // The callback picks MainActivity when the guide flag is set and GuideActivity otherwise,
        // then finishes this screen so back does not return to it.
        BaseApplication.INSTANCE.initAppRoot(this, () -> {
            if (BaseApplication.BasePreferences.readIsGuide()) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, GuideActivity.class));
            }
            finish();
        }, 500L);
    }
}
