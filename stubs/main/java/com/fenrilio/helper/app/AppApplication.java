// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.sign.SignatureHash;

import java.security.MessageDigest;

/** The framework's Application: tracks activities, sets the screen scaler up and starts the app. */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ActivityStack.register(this);
        AppInit init = getClass().getAnnotation(AppInit.class);
        ScaleScreenHelperFactory.init(this, init == null ? 1F : init.scale());
    }

    /** Finishes every activity that is not an instance of that class. */
    public void retainActivity(Class<?> cls) {
        ActivityStack.finishOthers(cls);
    }

    /**
     * Runs next on the main thread after delayMillis, unless the activity is finishing by then. When the
     * Application class carries @SignatureHash and the app is not signed with that certificate, next never
     * runs and the activity is finished.
     */
    public void initAppRoot(final Activity activity, final Runnable next, long delayMillis) {
        SignatureHash hash = getClass().getAnnotation(SignatureHash.class);
        if (hash != null && !hash.value().equalsIgnoreCase(signatureMd5())) {
            activity.finish();
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    next.run();
                }
            }
        }, delayMillis);
    }

    /** MD5 of the signing certificate as lower-case hex, or "" when it can't be read. */
    private String signatureMd5() {
        try {
            byte[] cert = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(cert)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
