package com.lc.harbhmore.home;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.BrandSelectionActivity;
import com.lc.harbhmore.activity.CityChooseActivity;
import com.lc.harbhmore.activity.CollageActivity;
import com.lc.harbhmore.activity.ConvertCenterActivity;
import com.lc.harbhmore.activity.CutPriceActivity;
import com.lc.harbhmore.activity.DeputySettledInActivity;
import com.lc.harbhmore.activity.EndorsementGoodActivity;
import com.lc.harbhmore.activity.GetCouponActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.IntegralActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.MemberInfomationActivity;
import com.lc.harbhmore.activity.NewBagActivity;
import com.lc.harbhmore.activity.RandkingListActivity;
import com.lc.harbhmore.activity.RechargeActivity;
import com.lc.harbhmore.activity.RequirementStoreActivity;
import com.lc.harbhmore.activity.ScanQRCodeActivity;
import com.lc.harbhmore.activity.SearchActivity;
import com.lc.harbhmore.activity.SearchResultActivity;
import com.lc.harbhmore.activity.ShopAdmissionActivity;
import com.lc.harbhmore.activity.TransactionCenterActivity;
import com.lc.harbhmore.dialog.HomeRedBagResultDialog;
import com.lc.harbhmore.dialog.NewPersonDialog;
import com.lc.harbhmore.start.Tour;
import com.lc.harbhmore.view.ScanQRCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab as MainActivity hosts it: its sections, its title bar, its tile grid, the guess list's cart button and the cart badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** The home tab's list, laid out tall and wide enough to hold every section; its texts. */
    static List<String> sections(MainActivity main) {
        View list = main.findViewById(R.id.home_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (RecyclerView inner : inner(list, new java.util.ArrayList<>())) {
            inner.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(inner.getHeight(), View.MeasureSpec.EXACTLY));
            inner.layout(inner.getLeft(), inner.getTop(), inner.getLeft() + 4000, inner.getBottom());
        }
        return Tour.texts(list);
    }

    static List<RecyclerView> inner(View view, List<RecyclerView> found) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child instanceof RecyclerView) {
                    found.add((RecyclerView) child);
                }
                inner(child, found);
            }
        }
        return found;
    }

    static MainActivity home() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Tour.waitFor(() -> sections(main).contains("猜你喜欢")));
        return main;
    }

    /** Home tab: MainActivity opens on it; HomeIndex's sections from the stand-in show in the list. */
    @Test
    public void homeTabShowsTheSections() throws Exception {
        Tour.startServer();
        MainActivity main = home();
        List<String> texts = sections(main);
        assertTrue(texts.toString(), texts.contains("每晚八点红包雨"));
        assertTrue(texts.toString(), texts.contains("已拼2件"));
        assertTrue(texts.toString(), texts.contains("东北大米 5kg  ¥49.90"));
        assertTrue(texts.toString(), texts.contains("秋林大列巴 1kg"));
        TextView popular = HomeJobsTest.find(main.findViewById(R.id.home_recycler_view), "人气推荐");
        assertTrue(Tour.texts((View) popular.getParent()).toString(), Tour.texts((View) popular.getParent()).contains("哈尔滨红肠 500g"));

        // the advert leads where its type says, here to the goods 107
        Tour.tap(main.findViewById(R.id.home_one_image));
        Intent advert = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("107", advert.getStringExtra("integral_order_id"));
    }

    /** Title bar: the chosen city shows in the title; search opens the search screen; a scanned code is shown. */
    @Test
    public void titleBarCitySearchScan() throws Exception {
        Tour.startServer();
        MainActivity main = home();
        Tour.tap(main.findViewById(R.id.home_title_city));
        CityChooseActivity city = (CityChooseActivity) Tour.next(main);
        TextView[] daqing = new TextView[1];
        assertTrue(Tour.waitFor(() -> (daqing[0] = HomeJobsTest.find(city.findViewById(R.id.city_choose_list), "大庆市")) != null));
        Tour.tap(daqing[0]);
        ViewGroup title = main.findViewById(R.id.home_title_city);
        assertEquals("大庆市", ((TextView) title.getChildAt(0)).getText().toString());

        Tour.tap(main.findViewById(R.id.home_title_search));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("type", -1));

        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Tour.tap(main.findViewById(R.id.home_title_sys));
        ScanQRCodeActivity scan = (ScanQRCodeActivity) Tour.next(main);
        ((ScanQRCodeView) scan.findViewById(R.id.scan_qr_code_view)).onDecoded("https://shop.example/goods/1");
        assertEquals("https://shop.example/goods/1", ShadowToast.getTextOfLatestToast());
    }

    /** Tile grid: each of the stand-in's tiles opens the screen the adapter names for it (signed in, for the tiles that ask). */
    @Test
    public void tileGridOpensEachEntry() throws Exception {
        Tour.signIn("13800000001", "123456");
        MainActivity main = home();
        Object[][] tiles = {
                {"拼团", CollageActivity.class}, {"砍价", CutPriceActivity.class}, {"积分", IntegralActivity.class},
                {"领券", GetCouponActivity.class}, {"兑换中心", ConvertCenterActivity.class},
                {"代言人", EndorsementGoodActivity.class}, {"代理入驻", DeputySettledInActivity.class},
                {"卡券市场", TransactionCenterActivity.class}, {"商家入驻", ShopAdmissionActivity.class},
                {"附近门店", RequirementStoreActivity.class}, {"充值", RechargeActivity.class},
                {"排行榜", RandkingListActivity.class}, {"品牌精选", BrandSelectionActivity.class},
                {"会员信息", MemberInfomationActivity.class}};
        for (Object[] tile : tiles) {
            sections(main);
            TextView label = HomeJobsTest.find(main.findViewById(R.id.home_recycler_view), (String) tile[0]);
            Tour.tap((View) label.getParent());
            Tour.idleFor(1000);
            // 代言人 asks the server first where the member's endorsement state leads
            Tour.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals((String) tile[0], ((Class<?>) tile[1]).getName(), opened.getComponent().getClassName());
        }
    }

    /** Guess you like: a goods opens its details; its cart button adds it (signed out, the guest cart) and the badge counts it; the cart button goes to the cart tab. */
    @Test
    public void guessAddsToTheCartAndTheBadgeCounts() throws Exception {
        Tour.startServer();
        MainActivity main = home();
        View goods = (View) HomeJobsTest.find(main.findViewById(R.id.home_recycler_view), "陶瓷马克杯").getParent();
        while (!(goods.getParent() instanceof RecyclerView)) {
            goods = (View) goods.getParent();
        }
        Tour.tap(goods);
        assertEquals(GoodDeatilsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Tour.idleFor(1000);
        Tour.tap(goods.findViewById(R.id.iv_action));
        TextView badge = main.findViewById(R.id.home_carnumber);
        assertTrue(Tour.waitFor(() -> "1".contentEquals(badge.getText())));
        assertEquals(1, Tour.server.state.getAsJsonObject("carts").getAsJsonArray("guest").size());

        Tour.tap(main.findViewById(R.id.home_addcar));
        assertTrue(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(3).isSelected());
    }

    /** One catalogue: a home goods (the guess list's 东北大米) opens its details from the home tab, and its spec goes into the guest cart. */
    @Test
    public void aHomeGoodsOpensItsDetailsAndGoesIntoTheCart() throws Exception {
        Tour.startServer();
        MainActivity main = home();
        ViewGroup list = main.findViewById(R.id.home_recycler_view);
        View goods = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.iv_action) != null && HomeJobsTest.find(list.getChildAt(i), "东北大米 5kg") != null) {
                goods = list.getChildAt(i);
            }
        }
        Tour.tap(goods);
        GoodDeatilsActivity details = (GoodDeatilsActivity) Tour.next(main);
        assertTrue(Tour.waitFor(() -> details.currentInfo != null));
        View root = details.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        assertTrue(Tour.texts(root).toString(), Tour.texts(root).contains("东北大米 5kg"));
        Tour.tap(details.findViewById(R.id.good_details_add_car));
        Dialog dialog = Tour.dialog();
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存100)")));
        Tour.tap(dialog.findViewById(R.id.good_attribute_listaddcar));
        assertTrue(Tour.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("106", Tour.server.state.getAsJsonObject("carts").getAsJsonArray("guest").get(0).getAsJsonObject().get("goods_id").getAsString());
    }

    /** Brands: the 品牌精选 tile's brand lists its own goods, none of the category whose id a brand's once equalled. */
    @Test
    public void aBrandListsItsOwnGoods() throws Exception {
        Tour.startServer();
        MainActivity main = home();
        Tour.tap((View) HomeJobsTest.find(main.findViewById(R.id.home_recycler_view), "品牌精选").getParent());
        BrandSelectionActivity brands = (BrandSelectionActivity) Tour.next(main);
        ListView brandRows = brands.findViewById(R.id.home_list);
        assertTrue(Tour.waitFor(() -> brandRows.getAdapter().getCount() == 2));
        brandRows.measure(1080, 2000);
        brandRows.layout(0, 0, 1080, 2000);
        Tour.tap(brandRows.getChildAt(0));
        SearchResultActivity result = (SearchResultActivity) Tour.next(brands);
        ListView rows = result.findViewById(R.id.home_list);
        assertTrue(Tour.waitFor(() -> rows.getAdapter() != null));
        List<Object> goods = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            goods.add(rows.getAdapter().getItem(i));
        }
        assertEquals("[哈尔滨红肠 500g  ¥39.90, 秋林大列巴 1kg  ¥29.00, 大红肠礼盒  ¥128.00]", goods.toString());
    }

    /** Banners: a tap on the home tab's banner opens what its type names (type "1": the goods of its content). */
    @Test
    public void aBannerOpensWhatItsTypeNames() throws Exception {
        Tour.startServer();
        MainActivity main = home();
        ViewPager banner = main.findViewById(R.id.home_banner_pager);
        Tour.tap(banner.getChildAt(0).findViewById(R.id.banner_image));
        GoodDeatilsActivity details = (GoodDeatilsActivity) Tour.next(main);
        assertTrue(Tour.waitFor(() -> details.currentInfo != null));
        assertEquals("104", details.currentInfo.goods_id);
    }

    /** The copied share link: when the home tab's window gains focus after its first load, a goods link opens the goods and the clipboard is cleared. */
    @Test
    public void copiedShareLinkOpensItsGoodsOnFocus() throws Exception {
        Tour.startServer();
        MainActivity main = home();
        String pem = new String(Files.readAllBytes(Paths.get("src/main/assets/rsa_public_key.pem")), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----|\\s", "");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem))));
        String link = "iShop:" + Base64.getEncoder().encodeToString(cipher.doFinal("{\"type\":\"goods\",\"from\":\"goods\",\"cid\":\"7\"}".getBytes(StandardCharsets.UTF_8)));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", link));
        shadowOf(main).getNextStartedActivity();
        Method focus = ViewTreeObserver.class.getDeclaredMethod("dispatchOnWindowFocusChange", boolean.class);
        focus.setAccessible(true);
        focus.invoke(main.findViewById(R.id.parent).getViewTreeObserver(), true);
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("7", goods.getStringExtra("integral_order_id"));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** New users: the home tab shows the gift popup to a member who hasn't claimed it; its button opens the gift pack, whose coupons are claimed once. */
    @Test
    public void newUserPopupOpensTheGiftPack() throws Exception {
        Tour.signIn("13800000001", "123456");
        HomeJobsTest.user("13800000001").remove("new_gift");
        HomeJobsTest.user("13800000001").remove("coupons");
        MainActivity main = home();
        assertTrue(Tour.waitFor(() -> Tour.dialog() instanceof NewPersonDialog));
        Tour.tap(Tour.dialog().findViewById(R.id.new_person_get));
        Tour.idleFor(200);
        NewBagActivity bag = (NewBagActivity) Tour.next(main);
        assertTrue(Tour.waitFor(() -> bag.currentInfo != null));
        Tour.tap(bag.findViewById(R.id.new_big_yjlq));
        assertTrue(Tour.waitFor(() -> HomeJobsTest.user("13800000001").has("coupons")));
        assertEquals(2, HomeJobsTest.user("13800000001").getAsJsonArray("coupons").size());
    }

    /** Red-packet rain: when the stand-in's rain is on, the home tab's countdown ends, the rain window shows; a tap opens a packet whose amount lands in the user's red packets and shows in the result dialog. */
    @Test
    public void redPacketRainOnTheHomeTab() throws Exception {
        Tour.signIn("13800000001", "123456");
        JsonObject rain = Tour.server.state.getAsJsonObject("home").getAsJsonObject("rain");
        rain.addProperty("start", System.currentTimeMillis() / 1000 + 240);
        rain.addProperty("id", "tab-" + System.nanoTime());
        List<ShadowMediaPlayer> players = new java.util.ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(260, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity main = home();
        // The countdown the stand-in gave (up to four minutes, shown once it runs) runs out on the looper's clock; the stand-in's rain then begins.
        assertTrue(Tour.waitFor(() -> ((TextView) main.findViewById(R.id.top_time)).getText().toString().contains(":")));
        Tour.idleFor(240 * 1000);
        rain.addProperty("start", System.currentTimeMillis() / 1000 - 1);
        PopupWindow[] window = new PopupWindow[1];
        assertTrue(Tour.waitFor(() -> (window[0] = shadowOf(main.getApplication()).getLatestPopupWindow()) != null && window[0].isShowing()));
        Tour.tap(window[0].getContentView());
        assertTrue(Tour.waitFor(() -> Tour.dialog() instanceof HomeRedBagResultDialog));
        JsonArray packets = HomeJobsTest.user("13800000001").getAsJsonArray("red_packets");
        String price = packets.get(packets.size() - 1).getAsJsonObject().get("price").getAsString();
        assertTrue(Tour.texts(Tour.dialog().getWindow().getDecorView()).contains(price));
        // the packet's sound, open_redpag.mp3 from the assets, was played
        assertEquals(1, players.size());
        assertNotNull(players.get(0).getDataSource());
    }
}
