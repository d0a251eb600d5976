/*
 * Checks under Robolectric that the adapters the app builds on create the right holder for each
 * item class and bind data into the laid-out rows. It also checks that accounting() redraws a
 * summary row and that the GetItemCallBack lookups return items by class. A second test checks
 * that list adapters find their holder from their generic type arguments and reuse a passed-in
 * row. Each test lays its view out at 480 by 800 so the list creates its child rows.
 */
package com.lc.harbhmore;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.lc.harbhmore.adapter.GoodAttributeAdapter;
import com.lc.harbhmore.adapter.ShareAdapter;
import com.lc.harbhmore.entity.ShareItem;
import com.lc.harbhmore.recycler.item.InvoiceOrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.item.ShopPayTypeItem;
import com.lc.harbhmore.recycler.view.OrderPayTypeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The framework's adapters make, lay out and bind the app's holders, and hand back the items the screens ask for. */
@RunWith(RobolectricTestRunner.class)
public class AdapterLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects the pay-type items posted on the default EventBus while this test is registered.
     */
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(ShopPayTypeItem item) {
        posted.add(item);
    }

    /** Stands for the shop row, whose app holder (CarOrderShopView) is still missing. */
    public static class ShopRow extends ViewHolder<OrderShopItem> {
        public ShopRow(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        /**
         * Shows the shop's id in the share layout's name field, so a test can read which item a
         * row was bound to.
         */
        @Override
        public void load(int position, OrderShopItem data) {
            ((TextView) itemView.findViewById(R.id.share_name)).setText(data.shop_id);
        }

        @Override
        public int resourceId() {
            return R.layout.item_share;
        }
    }

    /**
     * Exact 480 by 800 specs; until measured and laid out, the RecyclerView and ListView have no
     * child rows to inspect.
     */
    private static void layout(ViewGroup view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void confirmOrderRowsAreMadeBoundAndFound() {
        OrderShopItem online = new OrderShopItem(), cash = new OrderShopItem();
        online.shop_id = "s1";
        cash.shop_id = "s2";
        cash.payType = "2";
        OrderBottomItem bottom = new OrderBottomItem(online);
        InvoiceOrderBottomItem invoiceBottom = new InvoiceOrderBottomItem(cash);
        // Building a bottom item with a shop links the two: the plain one is added to the shop's
        // goods, the invoice one is set as its bottomItem.
        assertSame(bottom, online.goods.get(0));
        assertSame(invoiceBottom, cash.bottomItem);
        ShopPayTypeItem payType = new ShopPayTypeItem();
        payType.list.addAll(Arrays.asList(online, cash));

        // Maps each item class to the holder class that shows it; the list set below holds one
        // summary item and two shop items.
        AppCarAdapter adapter = new AppCarAdapter(context) {{
            addItemHolder(ShopPayTypeItem.class, OrderPayTypeView.class);
            addItemHolder(OrderShopItem.class, ShopRow.class);
        }};
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(context));
        adapter.setList(new ArrayList<>(Arrays.asList(payType, online, cash)));
        layout(recyclerView);

        assertEquals(3, recyclerView.getChildCount());
        assertTrue(recyclerView.getChildViewHolder(recyclerView.getChildAt(0)) instanceof OrderPayTypeView);
        assertTrue(recyclerView.getChildViewHolder(recyclerView.getChildAt(2)) instanceof ShopRow);
        assertEquals("s2", ((TextView) recyclerView.getChildAt(2).findViewById(R.id.share_name)).getText().toString());
        ViewGroup type = recyclerView.getChildAt(0).findViewById(R.id.car_order_shop_type);
        assertEquals(View.VISIBLE, type.getVisibility());
        // One shop paying online and one with pay type 2 make the summary name both ways of
        // paying.
        assertEquals("在线支付 + 货到付款", ((TextView) type.getChildAt(1)).getText().toString());

        // A pay-type choice changes a shop; accounting() redraws the summary row.
        cash.payType = "1";
        // The shop's field is changed in place; accounting() and a fresh layout then bring the
        // summary row up to date before it is read.
        adapter.accounting();
        layout(recyclerView);
        type = recyclerView.getChildAt(0).findViewById(R.id.car_order_shop_type);
        assertEquals("在线支付", ((TextView) type.getChildAt(1)).getText().toString());

        EventBus.getDefault().register(this);
        type.performClick();
        EventBus.getDefault().unregister(this);
        // The tap on the summary posted exactly one ShopPayTypeItem while this test was
        // registered.
        assertEquals(1, posted.size());

        final List<Object> found = new ArrayList<>();
        // The argument 1 picks a single OrderShopItem, here the second shop, so the expected list
        // starts with the cash shop; the no-argument callback receives every ShopPayTypeItem
        // through onItemList.
        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>(1) {
            @Override
            public void onItem(OrderShopItem item) {
                found.add(item);
            }
        });
        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<ShopPayTypeItem>() {
            @Override
            public void onItemList(List<ShopPayTypeItem> list) {
                found.addAll(list);
            }
        });
        assertEquals(Arrays.asList(cash, payType), found);
    }

    @Test
    public void holderAdaptersFindTheirHolderInTheirTypeArguments() {
        ListView listView = new ListView(context);
        listView.setAdapter(new ShareAdapter(context, true));
        layout(listView);
        // The share adapter built with true yields two rows.
        assertEquals(2, listView.getChildCount());
        assertEquals("微信朋友圈", ((TextView) listView.getChildAt(1).findViewById(R.id.share_name)).getText().toString());

        // As the buy dialogs do: an anonymous GoodAttributeAdapter names its holder in its type arguments.
        GoodAttributeAdapter<ShareItem, ShareAdapter.Hodler> attributes = new GoodAttributeAdapter<ShareItem, ShareAdapter.Hodler>(context) {};
        attributes.setList(ShareItem.GetList(false));
        View row = attributes.getView(0, null, listView);
        assertEquals("微信好友", ((TextView) row.findViewById(R.id.share_name)).getText().toString());
        // Passing the first row back as convertView returns that same view bound to the second
        // item, so rows are reused rather than rebuilt.
        assertSame(row, attributes.getView(1, row, listView));
        assertEquals("微信朋友圈", ((TextView) row.findViewById(R.id.share_name)).getText().toString());
    }
}
