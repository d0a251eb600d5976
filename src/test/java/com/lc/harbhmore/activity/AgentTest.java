/*
 * Drives the agent application flow through Robolectric screens against the server that Tour runs,
 * then checks both the server's JSON state and what later screens show. The first test walks from
 * the entry screen through the form, the level list and the region picker, submits, and finds the
 * stored region on the agent home. The second test seeds a waiting application for member 1 before
 * sign-in, and expects the entry screen to refuse with a toast and open nothing.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agent: apply from 代理入驻 with a level and a region from the agent region picker; the region then shows on the agent home. */
@RunWith(RobolectricTestRunner.class)
public class AgentTest {

    @Test
    public void applyForARegionThenItShowsOnTheAgentHome() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity deputy = Robolectric.buildActivity(DeputySettledInActivity.class, new Intent()).setup().get();
        Tour.tap(deputy.findViewById(R.id.join_home_now));
        // The form opens only after an asynchronous answer, so the test polls for a started
        // activity before taking it with Tour.next.
        assertTrue(Tour.waitFor(() -> shadowOf(deputy).peekNextStartedActivity() != null));
        Activity form = Tour.next(deputy);
        assertEquals(SettledInActivity.class, form.getClass());

        // A region tap before any level is chosen must be refused with a toast, so the level has
        // to be picked first.
        Tour.tap(form.findViewById(R.id.create_store_area));
        assertEquals("请选择代理等级", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.create_store_name)).setText("禾木商行");
        Tour.tap(form.findViewById(R.id.create_store_level));
        Activity levels = Tour.next(form);
        Tour.tap(AddressJobsTest.findRow(levels, R.id.recycler_view, "市级代理").findViewById(R.id.select_time_item));
        assertEquals("市级代理", ((TextView) form.findViewById(R.id.level_txt)).getText().toString());

        Tour.idleFor(1000);
        Tour.tap(form.findViewById(R.id.create_store_area));
        Activity picker = Tour.next(form);
        AddressJobsTest.pick(picker, R.id.address_choose_privince, "黑龙江省", R.id.address_choose_city);
        AddressJobsTest.pick(picker, R.id.address_choose_city, "哈尔滨市", 0);

        Tour.tap(form.findViewById(R.id.create_store_create));
        assertTrue(Tour.waitFor(form::isFinishing));
        // Applications are stored under wallet.deputies, keyed by the member id as a string: "1"
        // is the signed-in user's id. This is the first entry in that user's array.
        JsonObject application = Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("deputies")
                .getAsJsonArray("1").get(0).getAsJsonObject();
        // The city is stored by its area id, and the province field holds province and city joined
        // with no separator.
        assertEquals("230100", application.get("area_id").getAsString());
        assertEquals("黑龙江省哈尔滨市", application.get("province").getAsString());

        Activity home = Robolectric.buildActivity(DeputyIndexActivity.class, new Intent()).setup().get();
        RecyclerView areas = home.findViewById(R.id.recycler_view);
        // The region list fills asynchronously, so the test polls the joined row texts rather than
        // reading them once.
        assertTrue(Tour.waitFor(() -> Tour.texts(areas).toString().contains("黑龙江省哈尔滨市")));
        assertTrue(Tour.texts(home.findViewById(R.id.nike_name_txt)).contains("禾木"));
        Tour.tap(home.findViewById(R.id.invite_btn));
        assertEquals(InvitationActivity.class, Tour.next(home).getClass());
    }

    @Test
    public void aWaitingApplicationOpensNoSecondForm() throws Exception {
        Tour.startServer();
        JsonObject waiting = new JsonObject();
        // The seeded entry carries only in_state "0". With it present, the entry screen shows the
        // under-review toast.
        waiting.addProperty("in_state", "0");
        com.google.gson.JsonArray mine = new com.google.gson.JsonArray();
        mine.add(waiting);
        // Seeded before sign-in, so the entry screen's check already finds this application.
        Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("deputies").add("1", mine);
        Tour.signIn("13800000001", "123456");
        Activity deputy = Robolectric.buildActivity(DeputySettledInActivity.class, new Intent()).setup().get();
        Tour.tap(deputy.findViewById(R.id.join_home_now));
        assertTrue(Tour.waitFor(() -> "您的入驻申请正在审核中".equals(ShadowToast.getTextOfLatestToast())));
        // No screen may follow the refusal.
        assertNull(Tour.next(deputy));
    }
}
