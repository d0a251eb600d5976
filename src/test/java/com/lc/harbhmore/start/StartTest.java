/*
 * Checks the start sequence against the local ShopServer under Robolectric, with each test driving
 * screens through Tour helpers. welcome() builds WelcomeActivity and waits for the agreement
 * dialog, which the tests then accept or decline. After acceptance, the test follows the started
 * activities through the guide and checks what the start stored in preferences and
 * BaseApplication. Other cases cover a guide opened while already signed in, a server address with
 * no listener, and a tab switch driven by an EventBus MainItem.
 */
package com.lc.harbhmore.start;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GuideActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.WelcomeActivity;
import com.lc.harbhmore.dialog.AgreementRemindDialog;
import com.lc.harbhmore.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: welcome, the first-launch agreement, the guide, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Shared opening that fails the test if no dialog shows within 10 s; otherwise it returns the
     * welcome activity with the agreement dialog showing.
     */
    private Activity welcome() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue("agreement shown", Tour.waitFor(() -> Tour.dialog() != null));
        return welcome;
    }

    @Test
    public void agreedStartReachesMainWithShopColours() throws Exception {
        Tour.startServer();
        Tour.allowPermissions();
        Activity welcome = welcome();
        Tour.dialog().findViewById(R.id.agreement_affirm).performClick();
        // Lets the 600 ms of delayed main-looper work after agreeing run, so the welcome screen
        // has started the guide and finished itself.
        Tour.idleFor(600);
        Activity guide = Tour.next(welcome);
        assertEquals(GuideActivity.class, guide.getClass());
        assertTrue(welcome.isFinishing());
        Tour.endGuide(guide.findViewById(R.id.guide_guide_view));
        // openAll puts LoginActivity last, so index 0 is the main screen and index 1 is the login
        // screen stacked above it.
        List<Activity> opened = Tour.openAll(guide);
        assertEquals(MainActivity.class, opened.get(0).getClass());
        assertEquals("no token: login first, above the main screen", LoginActivity.class, opened.get(1).getClass());
        assertTrue(BaseApplication.BasePreferences.readIsAgreement());
        // Reads what the start saved while the server was reachable;
        // failedColourRequestStillStarts covers the unreachable case.
        assertEquals("#E8382B", BaseApplication.BasePreferences.getMainTextColorString());
        assertEquals("#CCE8382B", BaseApplication.BasePreferences.getJianbianColorString());
        assertEquals("1", BaseApplication.swichInfo.is_coupon);
    }

    @Test
    public void guideWhenSignedInOpensOnlyMain() throws Exception {
        Tour.allowPermissions();
        // signIn starts the server itself and returns only once the login screen has closed, so
        // the guide below is built with a user already signed in.
        Tour.signIn("13800000001", "123456");
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Tour.endGuide(guide.findViewById(R.id.guide_guide_view));
        assertEquals(MainActivity.class, Tour.next(guide).getClass());
        // A second next() returning null shows the guide started exactly one activity, with no
        // login screen on top.
        assertNull(Tour.next(guide));
    }

    @Test
    public void declinedAgreementRemindsThenCloses() throws Exception {
        Tour.startServer();
        Activity welcome = welcome();
        Tour.dialog().findViewById(R.id.agreement_cancel).performClick();
        Dialog remind = Tour.dialog();
        assertTrue(remind instanceof AgreementRemindDialog);
        // The remind dialog's cancel reuses the agreement_cancel id; tapping it finishes the
        // welcome screen and leaves the agreement unstored.
        remind.findViewById(R.id.agreement_cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertEquals(false, BaseApplication.BasePreferences.readIsAgreement());
    }

    @Test
    public void failedColourRequestStillStarts() throws Exception {
        // Binding port 0 and closing it at once gives a local port with no listener; startServer
        // isn't called, so this property alone decides where the start's requests go.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("harbhmore.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        // A colour is saved first so the check has something to lose; after the failed request it
        // is expected back as an empty string.
        BaseApplication.BasePreferences.saveMainTextColor("#123456");
        welcome();
        assertEquals("", BaseApplication.BasePreferences.getMainTextColorString());
        // The agreement dialog still shows, so a failed request doesn't stop the start.
        assertNotNull(Tour.dialog().findViewById(R.id.agreement_affirm));
    }

    @Test
    public void mainItemSwitchesTheTab() {
        // No server is started; the test checks only tab selection, not loaded content.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tabs);
        assertTrue(tabs.getChildAt(0).isSelected());
        // Posting MainItem(3) on the default bus moves the selection from index 0 to index 3,
        // which works only if MainActivity subscribed to the bus during setup.
        EventBus.getDefault().post(new MainItem(3));
        assertTrue(tabs.getChildAt(3).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }
}
