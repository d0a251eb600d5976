/*
 * Covers service screens built directly with Robolectric. These are sound and notice, the help
 * centre, customer service, the payment barcode and the store code. The sound screen is the
 * exception: its Intent is the one the settings tap started. The tests check persistence across a
 * recreate, list contents, a hotline from preferences filled at startup, a timed barcode renewal
 * and a title.
 */
package com.lc.harbhmore.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sound and notice, help centre, customer service, the member's payment barcode and the store code. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    @Test
    public void soundAndNoticeSwitchIsKeptAcrossARestart() throws Exception {
        Activity setting = SettingJobsTest.settings();
        Tour.tap(setting.findViewById(R.id.setting_soundandbro));
        // The captured Intent is reused so the first and the recreated instance start from the
        // same extras.
        Intent opened = shadowOf(setting).getNextStartedActivity();
        ActivityController<SoundAndNoticeSettingActivity> first = Robolectric.buildActivity(SoundAndNoticeSettingActivity.class, opened).setup();
        Switch notice = first.get().findViewById(R.id.open_btn);
        assertTrue(notice.isChecked());
        Tour.tap(notice);
        assertFalse(notice.isChecked());
        // Fully tears down the first instance, so the second one shows only what was kept, not the
        // in-memory switch.
        first.pause().stop().destroy();
        Activity again = Robolectric.buildActivity(SoundAndNoticeSettingActivity.class, opened).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.open_btn)).isChecked());
    }

    @Test
    public void helpCentreShowsTheQuestions() throws Exception {
        Tour.startServer();
        Activity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        // The list goes through AddressJobsTest.laidOut while polling; the second check reads the
        // same list without it.
        assertTrue(Tour.waitFor(() -> Tour.texts(AddressJobsTest.laidOut(help, R.id.helpcenter_rec)).contains("订单与配送")));
        assertTrue(Tour.texts(help.findViewById(R.id.helpcenter_rec)).containsAll(java.util.Arrays.asList(
                "账户问题", "如何修改登录密码？", "如何更换绑定手机？", "如何添加收货地址？")));
    }

    @Test
    public void customerServiceShowsAndDialsTheHotline() throws Exception {
        Tour.startServer();
        BaseApplication.BasePreferences.saveIsAgreement(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // WelcomeActivity is started with the agreement flag saved as true, and the test waits
        // until a contact has been saved in preferences before opening customer service.
        assertTrue("the start saved the shop's contact", Tour.waitFor(() -> !BaseApplication.BasePreferences.readContact().isEmpty()));
        // CALL_PHONE is granted before the screen is built; the tap is still expected to yield
        // ACTION_DIAL with the tel: number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // The hotline number is the second child, index 1, of the phone row.
        TextView hotline = (TextView) ((ViewGroup) service.findViewById(R.id.khfu_rl_phone)).getChildAt(1);
        assertTrue(Tour.waitFor(() -> "400-800-1234".equals(hotline.getText().toString())));
        Tour.tap(service.findViewById(R.id.khfu_rl_phone));
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    @Test
    public void paymentBarcodeIsDrawnAndRenewed() throws Exception {
        Tour.signIn("13800000001", "123456");
        HorizontalBarCodeActivity code = Robolectric.buildActivity(HorizontalBarCodeActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), HorizontalBarCodeActivity.class).putExtra("quantity", "")).setup().get();
        TextView number = code.findViewById(R.id.horizontal_barcode_number);
        // The code appears asynchronously and must start with "88000001".
        assertTrue(Tour.waitFor(() -> number.getText().toString().startsWith("88000001")));
        String first = number.getText().toString();
        assertNotNull(((ImageView) code.findViewById(R.id.horizontal_barcode_pic)).getDrawable());
        // After 1000 ms of idle time the shown number must differ from the first one read, so the
        // code is renewed on a timer.
        Tour.idleFor(1000);
        assertTrue(Tour.waitFor(() -> !first.equals(number.getText().toString())));
        Tour.tap(code.findViewById(R.id.horizontal_barcode_back));
        assertTrue(code.isFinishing());
        // Going back must both finish the screen and leave its handler field null.
        assertEquals(null, code.handler);
    }

    @Test
    public void storeCodeScreenShowsItsTitle() throws Exception {
        // The image URL points at loopback; only the title and the presence of the image view are
        // checked.
        Activity scan = Robolectric.buildActivity(ScanningCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ScanningCodeActivity.class).putExtra("qr", "http://127.0.0.1/qr.png")).setup().get();
        assertEquals("门店码", ((TextView) scan.findViewById(R.id.title_name)).getText().toString());
        assertNotEquals(null, scan.findViewById(R.id.scanning_code_iv));
    }
}
