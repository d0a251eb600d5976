/*
 * Shows a list of invitation entries in a RecyclerView, filled by an InvitationPost request, and
 * opens a share dialog whenever an InvitationTitleItem event arrives on the EventBus. View setup
 * runs in onAsyLayoutInit rather than in onCreate, so the bound views, the adapter and the
 * EventBus registration exist only after that callback. onDestroy unregisters from the bus.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.InvitationAdapter;
import com.lc.harbhmore.conn.IntegralGoodListPost;
import com.lc.harbhmore.conn.InvitationPost;
import com.lc.harbhmore.dialog.NormalShareDialog;
import com.lc.harbhmore.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * A single request object is built with the activity and reused for both the first load and
     * any refresh.
     */
    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, InvitationPost.Info info) throws Exception {
            // A non-zero code leaves whatever list the adapter already has.
            if (info.code == 0) {
                // The request is started only after onAsyLayoutInit assigns the adapter, so the
                // adapter is set by the time this runs.
                invitationAdapter.setList(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped, whichever one started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    public InvitationAdapter invitationAdapter;
    public NormalShareDialog normalShareDialog;
    public String logo;
    public IntegralGoodListPost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because every following line uses the bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.yxr));
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));
        // With both gestures disabled, the list is loaded by the direct execute call at the end of
        // this method.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reruns the same request, and its result goes to setList again.
                invitationPost.execute();
            }

        });
        invitationPost.execute();
    }

    /**
     * Runs on the main thread because it builds and shows a dialog. The item's contents are never
     * read, so every posted InvitationTitleItem opens a new dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem item) {
        // The share link is a fixed address plus a token read from
        // BaseApplication.BasePreferences. logo is used with whatever value it holds when the
        // event arrives.
        normalShareDialog = new NormalShareDialog(this, "http://admin.invite-service.example/v2.0/register/invite?token=" + BaseApplication.BasePreferences.getParamter(), logo, "邀请你加入我们邀请新人注册单，赚双重福利红包");
        normalShareDialog.setType(0);
        // Share results are reported back to this activity's PlatformActionListener methods.
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, no further events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
