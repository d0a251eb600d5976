/*
 * Checks that, with the call permission granted beforehand, tapping contact on the
 * already-registered screen starts a dial intent for the saved contact number.
 */
package com.lc.harbhmore.activity;

import android.Manifest;
import android.content.Intent;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** "Contact customer service": once the call permission is granted, PermissionGen calls the screen's @PermissionSuccess method. */
@RunWith(RobolectricTestRunner.class)
public class AlreadyRegisterActivityTest {

    @Test
    public void contactServiceDialsTheShopNumber() throws Exception {
        Tour.startServer();
        BaseApplication.BasePreferences.saveContact("400-800-1234");
        // The permission is granted before the activity is built, so the permission request
        // succeeds without prompting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AlreadyRegisterActivity activity = Robolectric.buildActivity(AlreadyRegisterActivity.class).setup().get();
        Tour.tap(activity.findViewById(R.id.register_connect_kf));
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call here
        // would not see it again.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
