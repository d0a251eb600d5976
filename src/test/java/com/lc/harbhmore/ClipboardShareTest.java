/*
 * Drives the clipboard share flow. A JSON payload is RSA-encrypted with the app's bundled public
 * key, prefixed and put on the clipboard; then MainActivity is started and the test reads the
 * activity it launches. The tests cover a goods link, a distributor link opened while signed out,
 * and invitation sign-ups checked against the test server's user records and the inviter's team
 * screen. Each pass through resumeWithClip also asserts that MainActivity emptied the clipboard.
 */
package com.lc.harbhmore;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.InvokeDistributionActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.MyTeamActivity;
import com.lc.harbhmore.fragment.Rows;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shared link copied to the clipboard ("iShop:" + RSA text) opens what it names when the app comes forward. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardShareTest {

    private Intent resumeWithClip(String json) throws Exception {
        // Strips the PEM header, footer and all whitespace, so only the base64 key body is decoded
        // into the X.509 key spec.
        String pem = new String(Files.readAllBytes(Paths.get("src/main/assets/rsa_public_key.pem")), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----|\\s", "");
        // PKCS#1 padding encrypts a single block, so the JSON must fit the key's limit (for
        // example 117 bytes with a 1024-bit key).
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem))));
        String text = "iShop:" + Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After MainActivity has read the clip, the clip is expected to hold empty text.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The first activity MainActivity started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void sharedGoodsOpenTheGoods() throws Exception {
        Intent intent = resumeWithClip("{\"type\":\"goods\",\"from\":\"goods\",\"cid\":\"7\"}");
        assertEquals(GoodDeatilsActivity.class.getName(), intent.getComponent().getClassName());
        // The payload's cid arrives as the integral_order_id extra.
        assertEquals("7", intent.getStringExtra("integral_order_id"));
    }

    @Test
    public void distributorGoodsLinkBeforeLoginRemembersTheInviter() throws Exception {
        BaseApplication.BasePreferences.saveToken("");
        Intent intent = resumeWithClip("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"goods\",\"cid\":\"9\",\"distribution_id\":\"42\"}");
        assertEquals("9", intent.getStringExtra("integral_order_id"));
        // While signed out, the goods screen is told so through receive_noLogin, and the
        // distributor id is saved as the superior for a later sign-up.
        assertTrue(intent.getBooleanExtra("receive_noLogin", false));
        assertEquals("42", BaseApplication.BasePreferences.getSuperiorId());
    }

    /** The superior the stand-in holds for the user with this phone. */
    private static String superior(String phone) {
        // Scans the server state's users array; returns null when no user has that phone.
        for (JsonElement user : Tour.server.state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return user.getAsJsonObject().get("superior").getAsString();
            }
        }
        return null;
    }

    /** 我的团队 of the signed-in user, opened from the my tab, once it has listed the seeded member. */
    public static Activity team() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 4 of the tab bar is the my tab.
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        assertTrue(Tour.waitFor(() -> Rows.find(main.findViewById(R.id.my_rec), "我的团队") != null));
        Tour.idleFor(1000);
        Tour.tap(Rows.clickable(Rows.text(main.findViewById(R.id.my_rec), "我的团队")));
        Activity team = Tour.next(main);
        assertEquals(MyTeamActivity.class, team.getClass());
        assertTrue(Tour.waitFor(() -> Tour.texts(team.findViewById(R.id.recycler_view)).contains("林间")));
        return team;
    }

    /**
     * The team size shown at the top of the team screen.
     */
    private static String teamSize(Activity team) {
        return ((TextView) team.findViewById(R.id.top_num_txt)).getText().toString();
    }

    @Test
    public void anInvitationThenSignUpByCodeJoinsTheInvitersTeam() throws Exception {
        Tour.startServer();
        BaseApplication.BasePreferences.saveToken("");
        Intent intent = resumeWithClip("{\"type\":\"dist\",\"scene\":\"1\",\"distribution_id\":\"1\",\"nickname\":\"禾木\",\"avatar\":\"\"}");
        // The invitation screen is opened with the intent that MainActivity built from the clip.
        Activity invite = Robolectric.buildActivity(InvokeDistributionActivity.class, intent).setup().get();
        Tour.tap(invite.findViewById(R.id.good_recommend_cwdyr));
        Activity login = Tour.next(invite);
        assertEquals(LoginActivity.class, login.getClass());
        ((TextView) login.findViewById(R.id.login_phone_phone)).setText("13900000007");
        Tour.tap(login.findViewById(R.id.login_phone_getver));
        assertTrue(Tour.waitFor(() -> Tour.server.inbox.containsKey("13900000007")));
        String sms = Tour.server.inbox.get("13900000007");
        ((TextView) login.findViewById(R.id.login_phone_ver)).setText(sms.substring(sms.length() - 6));
        Tour.tap(login.findViewById(R.id.login_login));
        assertTrue(Tour.waitFor(login::isFinishing));
        // The new user's superior in the server state becomes distributor id 1 from the link.
        assertTrue("bound to the inviter", Tour.waitFor(() -> "1".equals(superior("13900000007"))));

        Tour.signIn("13800000001", "123456");
        Activity team = team();
        // The inviter's team now counts the seeded member plus the new one.
        assertEquals("2", teamSize(team));
        Rows.text(team.findViewById(R.id.recycler_view), "139****0007");
    }

    @Test
    public void theInviterSigningInFromHisOwnLinkIsNotHisOwnTeam() throws Exception {
        Tour.startServer();
        BaseApplication.BasePreferences.saveToken("");
        resumeWithClip("{\"type\":\"dist\",\"scene\":\"1\",\"distribution_id\":\"1\",\"nickname\":\"禾木\",\"avatar\":\"\"}");
        Tour.signIn("13800000001", "123456");
        // An inviter following his own link gains no team member and keeps an empty superior.
        assertEquals("only the seeded member", "1", teamSize(team()));
        assertEquals("", superior("13800000001"));
    }
}
