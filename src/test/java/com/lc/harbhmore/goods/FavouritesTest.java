/*
 * Exercises MyCollectActivity for a signed-in member, in its goods mode (extra "status" true) and
 * its store mode (false), and checks each change against the server's JSON state. rows forces a
 * RecyclerView through measure and layout so its children exist under Robolectric. laterTap gets
 * past the one-second tap guard in Utils. cartNumber reads how many of a product a member holds in
 * the cart. GoodsDetailsTest and HistoryAndArticlesTest reuse all three helpers.
 */
package com.lc.harbhmore.goods;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.MyCollectActivity;
import com.lc.harbhmore.activity.PriceReductionActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Favourites (MyCollectActivity as MyFragment opens it), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Polls call this again and again, so each call lays out rows that came since the last one.
     * getChildCount counts only the rows that fit in the 4000-pixel layout, not the adapter's
     * items.
     */
    static RecyclerView rows(Activity activity, int id) {
        RecyclerView rec = (RecyclerView) activity.findViewById(id);
        rec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rec.layout(0, 0, 1080, 4000);
        return rec;
    }

    /**
     * The add-to-cart buttons drop a tap within a second of the last one (Utils.notFastClick), whose time
     * outlives a test while Robolectric's clock starts again: a user's next tap comes later.
     */
    static void laterTap(View view) throws Exception {
        // lastClick is a private static field of Utils, so it is set by reflection, with null as
        // the instance.
        java.lang.reflect.Field last = com.lc.harbhmore.utils.Utils.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        // Sets the recorded last tap to -1000 and moves Robolectric's clock 1000 ms on, so the
        // next tap lands more than a second after the recorded one, whatever time an earlier test
        // left behind.
        last.setLong(null, -1000);
        Tour.idleFor(1000);
        Tour.tap(view);
    }

    static int cartNumber(String member, String productsId) {
        // Either the "carts" object or the member's array may be absent; both cases fall through
        // to an empty array, so the count is 0.
        JsonArray cart = Tour.server.state.has("carts") ? Tour.server.state.getAsJsonObject("carts").getAsJsonArray(member) : null;
        for (JsonElement line : cart == null ? new JsonArray() : cart) {
            // Ids compare as strings, and only the first line for a product counts.
            if (line.getAsJsonObject().get("products_id").getAsString().equals(productsId)) {
                return line.getAsJsonObject().get("number").getAsInt();
            }
        }
        // A product the member has no line for counts 0; after one add, before + 1 then expects 1.
        return 0;
    }

    @Test
    public void favouriteGoodsListedAndOneAddedToTheCart() throws Exception {
        Tour.signIn("13800000001", "123456");
        // "status" true selects favourite goods.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("status", true);
        Activity activity = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();
        // Waits until exactly two laid-out rows exist; the seeded favourites number two.
        assertTrue(Tour.waitFor(() -> rows(activity, R.id.collect_list_rec).getChildCount() == 2));
        RecyclerView rec = rows(activity, R.id.collect_list_rec);
        assertTrue(Tour.texts(rec).contains("陶瓷马克杯"));
        assertTrue(Tour.texts(rec).contains("纯棉T恤"));
        // Read before the tap, so the check holds whatever the seed already put in the cart.
        int before = cartNumber("1", "1021");
        // Taps the add-to-cart button on the second row; the check below expects product 1021 to
        // gain one.
        laterTap(rec.getChildAt(1).findViewById(R.id.collect_item_addcar));
        assertTrue(Tour.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before + 1, cartNumber("1", "1021"));
    }

    @Test
    public void favouriteStoresEditedAndOneDeleted() throws Exception {
        Tour.signIn("13800000001", "123456");
        // "status" false selects favourite stores.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("status", false);
        Activity activity = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();
        assertTrue(Tour.waitFor(() -> rows(activity, R.id.collect_list_rec).getChildCount() == 2));
        assertTrue(Tour.texts(rows(activity, R.id.collect_list_rec)).contains("林间小铺"));
        TextView edit = (TextView) activity.findViewById(R.id.title_right_name);
        assertEquals("编辑", edit.getText().toString());
        // The title's right text toggles edit mode and reads "完成" while editing.
        Tour.tap(edit);
        assertEquals("完成", edit.getText().toString());
        Tour.tap(activity.findViewById(R.id.collection_bar_button));
        // Deleting with nothing selected only toasts and leaves the list as it was.
        assertEquals("请选择店铺", ShadowToast.getTextOfLatestToast());
        // In edit mode, tapping a row selects it for deletion.
        Tour.tap(rows(activity, R.id.collect_list_rec).getChildAt(1));
        Tour.tap(activity.findViewById(R.id.collection_bar_button));
        assertTrue(Tour.waitFor(() -> rows(activity, R.id.collect_list_rec).getChildCount() == 1));
        // owned lists the member's remaining store ids in server order, so "[1]" means only store
        // 1 is left.
        assertEquals("[1]", HistoryAndArticlesTest.owned("collect_stores", "1", "store_id").toString());
    }

    @Test
    public void aPriceToHearOfIsSetFromTheList() throws Exception {
        Tour.signIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("status", true);
        Activity activity = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();
        assertTrue(Tour.waitFor(() -> rows(activity, R.id.collect_list_rec).getChildCount() > 0));
        // The first row's collect_item_jjtz opens PriceReductionActivity, fetched with Tour.next.
        Tour.tap(rows(activity, R.id.collect_list_rec).getChildAt(0).findViewById(R.id.collect_item_jjtz));
        Activity reduction = Tour.next(activity);
        assertEquals(PriceReductionActivity.class, reduction.getClass());
        Tour.tap(reduction.findViewById(R.id.price_reduction_confirm));
        // An empty input is refused with a toast, and the screen stays open.
        assertEquals("请输入期望价格", ShadowToast.getTextOfLatestToast());
        ((EditText) reduction.findViewById(R.id.price_reduction_input)).setText("49");
        Tour.tap(reduction.findViewById(R.id.price_reduction_confirm));
        // A valid price closes the screen.
        assertTrue(reduction.isFinishing());
        // The row is laid out again and must now show the price with two decimals, so 49 reads
        // "订阅价¥49.00".
        TextView dyj = (TextView) rows(activity, R.id.collect_list_rec).getChildAt(0).findViewById(R.id.collect_item_dyj);
        assertEquals("订阅价¥49.00", dyj.getText().toString());
    }
}
