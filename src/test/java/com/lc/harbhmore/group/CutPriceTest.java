package com.lc.harbhmore.group;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CutDetailsActivity;
import com.lc.harbhmore.activity.CutPriceActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bargains: from the bargain screen as the home tile (status true) and the "my" shortcut (status false) open it. */
@RunWith(RobolectricTestRunner.class)
public class CutPriceTest {

    private static Activity cutPrice(boolean status) throws Exception {
        Tour.startServer();
        Activity activity = Robolectric.buildActivity(CutPriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CutPriceActivity.class).putExtra("status", status)).setup().get();
        return activity;
    }

    /** Taps 立即砍价 on the row of those goods once the list has come. */
    private static void cutNow(Activity activity, String goods) throws Exception {
        View root = activity.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains(goods)));
        View list = activity.findViewById(R.id.cut_good_rec);
        for (int i = 0; i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            View row = ((android.view.ViewGroup) list).getChildAt(i);
            if (Tour.texts(row).contains(goods)) {
                Tour.tap(row.findViewById(R.id.cut_good_cut));
                return;
            }
        }
        throw new AssertionError("no row " + goods);
    }

    private static JsonObject bargain(String goodsId) {
        for (JsonElement each : Tour.server.state.getAsJsonArray("bargains")) {
            JsonObject bargain = each.getAsJsonObject();
            if (bargain.get("goods_id").getAsString().equals(goodsId) && bargain.get("owner").getAsString().equals("1")) {
                return bargain;
            }
        }
        return null;
    }

    @Test
    public void startABargainAndSeeTheCut() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity activity = cutPrice(true);
        cutNow(activity, "保温杯");
        assertTrue(Tour.waitFor(() -> bargain("501") != null));
        assertEquals("79.60", bargain("501").get("present_price").getAsString());

        Activity details = null;
        assertTrue(Tour.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        details = Tour.next(activity);
        assertTrue(details instanceof CutDetailsActivity);
        View root = details.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("¥79.60")));
        assertTrue(Tour.texts(root).contains("¥92.00"));
        assertTrue(Tour.texts(root).contains("¥30.00"));
        assertTrue(Tour.texts(root).contains("¥12.40"));
        assertTrue(Tour.texts(root).contains("¥49.60"));
        // The owner's own first cut.
        assertTrue(Tour.texts(Tour.dialog().getWindow().getDecorView()).contains("砍掉了¥12.40"));
        Tour.tap(Tour.dialog().findViewById(R.id.dialog_iknow));
        assertNull(Tour.dialog());

        // The rules.
        Tour.tap(details.findViewById(R.id.cut_details_gz));
        assertTrue(Tour.texts(Tour.dialog().getWindow().getDecorView()).contains("砍价规则"));
        Tour.tap(Tour.dialog().findViewById(R.id.kjgz_delete));
        assertNull(Tour.dialog());

        // The same goods again while that bargain runs.
        cutNow(activity, "保温杯");
        assertTrue(Tour.waitFor(() -> "该商品正在砍价中".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void myBargainsOpenTheirDetails() throws Exception {
        Tour.signIn("13800000001", "123456");
        cutNow(cutPrice(true), "帆布包");
        assertTrue(Tour.waitFor(() -> bargain("502") != null));

        Activity activity = cutPrice(false);
        View root = activity.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("帆布包")));
        View list = activity.findViewById(R.id.cut_my_rec);
        View row = null;
        for (int i = 0; i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            if (Tour.texts(((android.view.ViewGroup) list).getChildAt(i)).contains("帆布包")) {
                row = ((android.view.ViewGroup) list).getChildAt(i);
            }
        }
        assertTrue(Tour.texts(row).contains("¥51.00"));
        Tour.tap(row);
        Activity details = Tour.next(activity);
        View detailsRoot = details.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(detailsRoot).contains("帆布包")));
        assertTrue(Tour.texts(detailsRoot).contains("¥51.00"));
        // Opened from the list, not just started: no cut dialog on this screen (the one started above keeps its own).
        android.app.Dialog dialog = Tour.dialog();
        assertTrue(dialog == null || ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() != details);
    }

    @Test
    public void startingABargainAsksToSignIn() throws Exception {
        Activity activity = cutPrice(true);
        cutNow(activity, "保温杯");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Tour.server.state.getAsJsonArray("bargains").toString().contains("\"owner\":\"\""));
    }
}
