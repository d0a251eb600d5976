/*
 * Covers BrowseHistoryActivity, ContentActivity and HotDetailsActivity, each built directly under
 * Robolectric. The first two share an edit flow: the title's right text enters edit mode, row taps
 * select, and the bar button deletes. owned then reads what the server kept for member "1". Row
 * access comes from FavouritesTest.rows, cart checks from FavouritesTest.cartNumber and laterTap,
 * and dialog layout from GoodsDetailsTest.layout.
 */
package com.lc.harbhmore.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.BrowseHistoryActivity;
import com.lc.harbhmore.activity.ContentActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.HotDetailsActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing history, collected articles and article details, opened as MyFragment and the messages open them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndArticlesTest {

    /**
     * Collects one field of each entry under state[key][member] as strings in server order. Both
     * the key and the member must be present, and callers compare List.toString, such as "[1, 3]".
     */
    static List<String> owned(String key, String member, String field) {
        List<String> ids = new ArrayList<>();
        for (JsonElement each : Tour.server.state.getAsJsonObject(key).getAsJsonArray(member)) {
            ids.add(each.getAsJsonObject().get(field).getAsString());
        }
        return ids;
    }

    @Test
    public void historyListedOneAddedToTheCartOneDeleted() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(BrowseHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowseHistoryActivity.class)).setup().get();
        // The seeded history has three goods.
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.browse_history_rec).getChildCount() == 3));
        RecyclerView rec = FavouritesTest.rows(activity, R.id.browse_history_rec);
        List<String> texts = Tour.texts(rec);
        assertTrue(texts.toString(), texts.contains("手工香皂") && texts.contains("2026-12-15") && texts.contains("2026-12-14"));

        int before = FavouritesTest.cartNumber("1", "1031");
        // The guarded add-to-cart button on the first row must add one of product 1031.
        FavouritesTest.laterTap(rec.getChildAt(0).findViewById(R.id.browsing_history_good_addcar));
        assertTrue(Tour.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, FavouritesTest.cartNumber("1", "1031"));

        // Edit mode first; without it a row tap would not select.
        Tour.tap(activity.findViewById(R.id.title_right_name));
        Tour.tap(FavouritesTest.rows(activity, R.id.browse_history_rec).getChildAt(0));
        Tour.tap(activity.findViewById(R.id.collection_bar_button));
        // Deleting history needs no confirmation, so the list shrinks straight away.
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.browse_history_rec).getChildCount() == 2));
        // The deleted row was goods 103, which the server no longer lists.
        assertFalse(owned("browse_records", "1", "goods_id").contains("103"));
    }

    @Test
    public void articlesListedSelectedAndDeleted() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(ContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)).setup().get();
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.content_rec).getChildCount() == 3));
        assertTrue(Tour.texts(FavouritesTest.rows(activity, R.id.content_rec)).contains("手工皂的故事"));

        Tour.tap(activity.findViewById(R.id.title_right_name));
        // Deleting with nothing selected only toasts.
        Tour.tap(activity.findViewById(R.id.collection_bar_button));
        assertEquals("请选择内容", ShadowToast.getTextOfLatestToast());
        Tour.tap(FavouritesTest.rows(activity, R.id.content_rec).getChildAt(1));
        Tour.tap(activity.findViewById(R.id.collection_bar_button));
        // Articles ask for confirmation before deleting, unlike history.
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.content_rec).getChildCount() == 2));
        // With the second row gone, articles 1 and 3 remain, in that order.
        assertEquals("[1, 3]", owned("collect_articles", "1", "article_id").toString());

        // Selects both remaining rows so that one delete empties the list.
        Tour.tap(FavouritesTest.rows(activity, R.id.content_rec).getChildAt(0));
        Tour.tap(FavouritesTest.rows(activity, R.id.content_rec).getChildAt(1));
        Tour.tap(activity.findViewById(R.id.collection_bar_button));
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        assertTrue(Tour.waitFor(() -> FavouritesTest.rows(activity, R.id.content_rec).getChildCount() == 0));
        // opened again with none left, the list shows its empty state
        Activity none = Robolectric.buildActivity(ContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)).setup().get();
        // A fresh screen shows the empty text; it is searched in the whole window, not in the
        // list.
        assertTrue(Tour.waitFor(() -> Tour.texts(none.getWindow().getDecorView()).contains("暂时还没有收藏哦")));
    }

    @Test
    public void articleReadItsGoodsOpenedAndShareCancelled() throws Exception {
        // No sign-in is needed to read an article.
        Tour.startServer();
        Activity activity = Robolectric.buildActivity(HotDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HotDetailsActivity.class).putExtra("order_id", "1")).setup().get();
        assertTrue(Tour.waitFor(() -> ((HotDetailsActivity) activity).currentInfo != null));
        assertTrue(Tour.texts(FavouritesTest.rows(activity, R.id.hot_details_rec)).contains("夏日穿搭"));

        // hot_details_rl opens a dialog listing the article's goods, laid out so its two rows
        // exist.
        Tour.tap(activity.findViewById(R.id.hot_details_rl));
        Dialog goods = Tour.dialog();
        GoodsDetailsTest.layout(goods.getWindow().getDecorView());
        RecyclerView rows = (RecyclerView) goods.findViewById(R.id.dynamic_good_rec);
        assertEquals(2, rows.getChildCount());
        assertEquals("纯棉T恤", ((TextView) rows.getChildAt(0).findViewById(R.id.dynamic_dialog_title)).getText().toString());
        Tour.tap(rows.getChildAt(0));
        // Picking goods closes the dialog and starts GoodDeatilsActivity with the same
        // "integral_order_id" extra that GoodsDetailsTest.open uses.
        assertFalse(goods.isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("integral_order_id"));

        Tour.tap(activity.findViewById(R.id.title_right_image));
        Tour.tap(Tour.dialog().findViewById(R.id.share_wechat));
        // The share ends in the cancel toast.
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
    }
}
