// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.app.AppApplication;

/** Asks the user for permissions from anywhere and calls back when all of them are granted. */
public class PermissionsActivity extends Activity {

    private static PermissionsCallBack pending;

    public interface PermissionsCallBack {
        void onSuccess();
    }

    /** Calls onSuccess at once when all are granted; otherwise asks for them and calls it once all are granted. */
    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Context context = ActivityStack.getTopActivity() != null ? ActivityStack.getTopActivity() : AppApplication.INSTANCE;
        if (granted(context, permissions)) {
            callBack.onSuccess();
            return;
        }
        pending = callBack;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra("permissions", permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
        PermissionsCallBack callBack = pending;
        pending = null;
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (all && callBack != null) {
            callBack.onSuccess();
        }
    }
}
