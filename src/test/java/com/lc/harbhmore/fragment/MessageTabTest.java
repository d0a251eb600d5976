/*
 * Exercises the message tab and MessageActivity against messages added to Tour.server.state for
 * member 1. send builds each message record with the next id from a static counter. messageTab
 * opens the main screen on tab 2, and category taps a category row and waits until its list shows
 * a given title. open taps one message and returns the intent it started. Unread badges count as
 * shown only when both the badge and its container are visible.
 */
package com.lc.harbhmore.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.*;
import com.lc.harbhmore.start.Tour;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message tab: unread counts per category and each category's messages, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /**
     * Each send takes the next id, so messages added by one test never share an id with each
     * other.
     */
    private static int next = 100;

    /** A message for the seeded user 1, as the shop would send it. */
    private static void send(String type, String title, String jumpState, String attachId, String describe) {
        JsonObject m = new JsonObject();
        m.addProperty("message_id", String.valueOf(next++));
        m.addProperty("member_id", "1");
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("describe", describe);
        m.addProperty("date_time", "2026-12-10 10:00");
        m.addProperty("file", "");
        m.addProperty("jump_state", jumpState);
        m.addProperty("attach_id", attachId);
        // The waybill number is "SF" followed by the attach id, so attach id 7 shows as SF7 in the
        // list.
        m.addProperty("express_number", "SF" + attachId);
        Tour.server.state.getAsJsonArray("messages").add(m);
    }

    private static Activity messageTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(2));
        return main;
    }

    /** The unread badge of a category row: its third child holds the count. */
    private static TextView badge(Activity main, int row) {
        return (TextView) ((ViewGroup) ((ViewGroup) main.findViewById(row)).getChildAt(2)).getChildAt(0);
    }

    private static boolean shown(View view) {
        // A badge can be VISIBLE inside a hidden container, so the parent's visibility is checked
        // too.
        return view.getVisibility() == View.VISIBLE && ((View) view.getParent()).getVisibility() == View.VISIBLE;
    }

    /** Opens a category from the tab and waits for its list. */
    private static Activity category(Activity main, int row, String firstTitle) throws Exception {
        Tour.tap(main.findViewById(row));
        Activity messages = Tour.next(main);
        assertEquals(MessageActivity.class, messages.getClass());
        RecyclerView list = messages.findViewById(R.id.message_rec);
        // Waits for the given title itself, not just a non-empty adapter, so the row exists before
        // anything taps it.
        assertTrue(Tour.waitFor(() -> list.getAdapter().getItemCount() > 0 && Rows.find(list, firstTitle) != null));
        return messages;
    }

    private static Intent open(Activity messages, String title) {
        Tour.tap(Rows.clickable(Rows.text(messages.findViewById(R.id.message_rec), title)));
        // getNextStartedActivity removes the intent it returns, so each open consumes exactly one
        // started screen.
        return shadowOf(messages).getNextStartedActivity();
    }

    @Test
    public void countsThenACategorysMessagesWhichAreThenRead() throws Exception {
        Tour.signIn("13800000001", "123456");
        send("1", "包裹已签收", "0", "7", "您的包裹已签收");
        Activity main = messageTab();
        assertTrue("the conversation list is there, empty", main.findViewById(R.id.conversationlist) != null);
        assertTrue(Tour.waitFor(() -> shown(badge(main, R.id.message_contact_jywl))));
        // Only a lower bound, since the category can also hold seeded unread messages.
        int unread = Integer.parseInt(badge(main, R.id.message_contact_jywl).getText().toString());
        assertTrue(unread >= 1);

        Activity messages = category(main, R.id.message_contact_jywl, "包裹已签收");
        assertEquals("交易物流", ((TextView) messages.findViewById(R.id.title_name)).getText().toString());
        assertTrue(Tour.texts(messages.findViewById(R.id.message_rec)).contains("运单编号: SF7"));
        // jump_state "0" with attach_id "7" opens order details with that id passed as
        // integral_order_id.
        Intent order = open(messages, "包裹已签收");
        assertEquals(MyOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("7", order.getStringExtra("integral_order_id"));

        Activity again = messageTab();
        // Waiting for the other category's badge shows the counts have loaded, so the hidden
        // logistics badge means its messages are now read.
        assertTrue(Tour.waitFor(() -> shown(badge(again, R.id.message_contact_gftz))));
        assertTrue("read now", !shown(badge(again, R.id.message_contact_jywl)));
    }

    @Test
    public void eachMessageOpensTheScreenItsTypeNames() throws Exception {
        Tour.signIn("13800000001", "123456");
        // Each row is jump_state, title, expected screen; all are sent as type 4 with the same
        // attach id, so jump_state alone decides the screen.
        String[][] sent = {{"0", "订单消息", MyOrderDetailsActivity.class.getName()},
                {"2", "拼团消息", CollageDetailsActivity.class.getName()},
                {"5", "砍价消息", HotDetailsActivity.class.getName()},
                {"6", "退款消息", RefundDetailsActivity.class.getName()},
                {"8", "会员消息", MemberActivity.class.getName()},
                {"9", "入驻消息", ShopAdmissionActivity.class.getName()},
                {"10", "抽奖消息", LotteryOrderDetailActivity.class.getName()},
                {"11", "积分订单消息", IntegralOrderDetailsActivity.class.getName()},
                {"15", "优惠券消息", CouponActivity.class.getName()},
                {"17", "文章消息", WebActivity.class.getName()}};
        for (String[] m : sent) {
            send("4", m[1], m[0], "5", m[1]);
        }
        Activity main = messageTab();
        // Waits for the last title sent, which makes sure every message added above is in the
        // list.
        Activity messages = category(main, R.id.message_contact_message, "文章消息");
        for (String[] m : sent) {
            // The title is the failure message, naming the jump state that opened the wrong
            // screen.
            assertEquals(m[1], m[2], open(messages, m[1]).getComponent().getClassName());
        }
    }

    @Test
    public void theMemberMessageShowsADistributorAsMaker() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity messages = category(messageTab(), R.id.message_contact_gftz, "会员开通");
        // The member screen is built from the intent the message started, so it gets exactly the
        // extras the message list passed.
        Activity member = Robolectric.buildActivity(MemberActivity.class, open(messages, "会员开通")).setup().get();
        TextView state = member.findViewById(R.id.member_state);
        assertTrue(Tour.waitFor(() -> "创客 已开通".contentEquals(state.getText())));
    }

    @Test
    public void pullingTheListDownLoadsItAgain() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity messages = category(messageTab(), R.id.message_contact_jywl, "订单已发货");
        // This message is added after the list has loaded, so only the pull-to-refresh reload can
        // bring it in.
        send("1", "包裹已签收", "0", "7", "您的包裹已签收");
        SmartRefreshLayout refresh = messages.findViewById(R.id.message_refresh);
        refresh.autoRefresh();
        Tour.idleFor(1000);
        assertTrue(Tour.waitFor(() -> Rows.find(messages.findViewById(R.id.message_rec), "包裹已签收") != null));
    }
}
