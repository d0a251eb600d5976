package com.lc.harbhmore;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.MainActivity;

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
        String pem = new String(Files.readAllBytes(Paths.get("src/main/assets/rsa_public_key.pem")), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----|\\s", "");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem))));
        String text = "iShop:" + Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void sharedGoodsOpenTheGoods() throws Exception {
        Intent intent = resumeWithClip("{\"type\":\"goods\",\"from\":\"goods\",\"cid\":\"7\"}");
        assertEquals(GoodDeatilsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("integral_order_id"));
    }

    @Test
    public void distributorGoodsLinkBeforeLoginRemembersTheInviter() throws Exception {
        BaseApplication.BasePreferences.saveToken("");
        Intent intent = resumeWithClip("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"goods\",\"cid\":\"9\",\"distribution_id\":\"42\"}");
        assertEquals("9", intent.getStringExtra("integral_order_id"));
        assertTrue(intent.getBooleanExtra("receive_noLogin", false));
        assertEquals("42", BaseApplication.BasePreferences.getSuperiorId());
    }
}
