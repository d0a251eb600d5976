/*
 * Shows one group-buying order's detail and lets the user invite friends. onCreate sets up a
 * VirtualLayoutManager with a DelegateAdapter, registers for events, and fetches the detail by id.
 * The response rebuilds the adapter from scratch and is kept in detail. When a row posts its
 * CollinglItem on the bus, onEvent combines it with the stored detail to build the share link and
 * the dialog.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CollageDetailsGet;
import com.lc.harbhmore.conn.Conn;
import com.lc.harbhmore.deleadapter.CollageRuleView;
import com.lc.harbhmore.dialog.CollageSuccessShareDialog;
import com.lc.harbhmore.entity.CollageDetailBean;
import com.lc.harbhmore.recycler.item.CollinglItem;
import com.lc.harbhmore.recycler.view.AllCollingView;
import com.lc.harbhmore.recycler.view.CollingView;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团详情: the group of extra "integral_order_id" (its group_activity_attach_id) from CollageDetailsGet, as
 * an AllCollingView row when extra "isNew" is true (the all-people group), else a CollingView row, then the
 * rules row. The row's invite button posts its CollinglItem, which opens the share dialog.
 */
public class CollageDetailsActivity extends BaseActivity {

    private DelegateAdapter delegateAdapter;
    /**
     * Set by the detail response; onEvent reads its ids and stillleft from here.
     */
    private CollageDetailBean detail;

    private CollageDetailsGet collageDetailsGet = new CollageDetailsGet(new AsyCallBack<CollageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, CollageDetailBean info) throws Exception {
            detail = info;
            // Clearing first lets a repeated response replace the rows instead of appending to
            // them. With no collinglItem, only the rules row is shown.
            delegateAdapter.clear();
            if (info.collinglItem != null) {
                if (getIntent().getBooleanExtra("isNew", false)) {
                    delegateAdapter.addAdapter(new AllCollingView(CollageDetailsActivity.this, info.collinglItem));
                } else {
                    delegateAdapter.addAdapter(new CollingView(CollageDetailsActivity.this, info.collinglItem));
                }
            }
            delegateAdapter.addAdapter(new CollageRuleView(CollageDetailsActivity.this));
            // Needed after the addAdapter calls so the RecyclerView redraws with the new rows.
            delegateAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_details);
        setTitleName(getResources().getString(R.string.collage_details));
        EventBus.getDefault().register(this);
        RecyclerView recyclerView = findViewById(R.id.collage_details_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The group id arrives under the extra named integral_order_id.
        collageDetailsGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        collageDetailsGet.execute();
    }

    /**
     * 邀请好友参团: shares the group's page; the dialog's poster entry shows it as a QR code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollinglItem item) {
        // Link example: group 7 and member 3 give COLLAGE_SHARE +
        // "?group_activity_attach_id=7&member_id=3". The item's title fills both title arguments,
        // and stillleft is passed as a string.
        new CollageSuccessShareDialog(this,
                Conn.COLLAGE_SHARE + "?group_activity_attach_id=" + detail.group_activity_attach_id + "&member_id=" + detail.member_id,
                item.thumb_img, item.title, item.title, "1", String.valueOf(detail.stillleft), item.group_price).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
