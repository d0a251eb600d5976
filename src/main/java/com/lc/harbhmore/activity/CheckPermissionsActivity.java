/*
 * Requests five permissions through PermissionsActivity once the screen's creation has finished;
 * nothing further is done when they are granted.
 */
package com.lc.harbhmore.activity;

import android.Manifest;
import android.os.Bundle;

import com.fenrilio.helper.permission.PermissionsActivity;

/**
 * A screen that asks, once shown, for the permissions the app's location and pictures need.
 */
public class CheckPermissionsActivity extends BaseActivity {
    /**
     * Protected, so a subclass can replace the array before onPostCreate reads it.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PermissionsActivity.StartActivity(needPermissions, new PermissionsActivity.PermissionsCallBack() {
            @Override
            public void onSuccess() {
            }
        });
    }
}
