/*
 * Shows a refreshable list of help-center entries fetched from the server. The layout is inflated
 * asynchronously; once onAsyLayoutInit runs, the views are bound, the list is set up and a first
 * request is sent. A reply with code 0 replaces the list's adapter with a new HelpCenterAdapter
 * over the returned result, and onEnd stops both refresh indicators. Pull-to-refresh re-sends the
 * same request, and load-more is disabled.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.HelpCenterPost;
import com.lc.harbhmore.deleadapter.HelpCenterAdapter;
import com.lc.harbhmore.entity.HelpCenterList;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public HelpCenterList currentInfo;
    /**
     * Created with the activity, before any views are bound. Its callbacks touch
     * smartRefreshLayout, so it is first executed only from onAsyLayoutInit, after binding.
     */
    private HelpCenterPost helpCenterPost =new HelpCenterPost(new AsyCallBack<HelpCenterList>(){
        @Override
        public void onSuccess(String toast, int type, HelpCenterList o) throws Exception {
            // Non-zero codes leave the current list untouched. Each successful reply builds a
            // fresh adapter that shares the activity's view pool, rather than updating the old
            // adapter.
            if(o.code==0){
                HelpCenterAdapter adapter=new HelpCenterAdapter(context,o.result,getViewPool());
                setList(adapter);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs whether the request succeeded or not, so a pull-to-refresh spinner is stopped
            // whatever the reply.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is inflated asynchronously, so any setup that needs views waits for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_help_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every following line uses the bound fields.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.helpcenter));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is disabled above, so this only closes the indicators if it fires
                // anyway.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh passes false, where the first load below passes true.
                helpCenterPost.execute(HelpCenterActivity.this,false);
            }
        });

        helpCenterPost.execute(HelpCenterActivity.this,true);
    }
}
