/*
 * Shows the user's agent home page: a profile header with nickname, an optional level and an
 * avatar, plus a list of areas below it. onCreate builds the list and the refresh layout before
 * the first request, because the request callbacks write into the adapter and stop the refresh
 * animation. Each pull-to-refresh re-runs the same DeputyIndexPost. Its success callback fills the
 * header and replaces the whole list, and its end callback stops both the refresh and load-more
 * indicators. The invite button opens InvitationActivity.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.DeputyIndexAdapter;
import com.lc.harbhmore.conn.DeputyIndexPost;
import com.lc.harbhmore.entity.DeputyIndexBean;
import com.lc.harbhmore.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class DeputyIndexActivity extends BaseActivity {


    @BindView(R.id.nike_name_txt)
    TextView nike_name_txt;
    @BindView(R.id.level_txt)
    TextView level_txt;
    @BindView(R.id.rounded_img)
    CircleImageView rounded_img;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private DeputyIndexAdapter mDeputyIndexAdapter;
    /**
     * Field-initialised request shared by the first load and every refresh; its callbacks use
     * views that are bound in onCreate before initData runs.
     */
    DeputyIndexPost mDeputyIndexPost = new DeputyIndexPost(new AsyCallBack<DeputyIndexBean>() {
        @Override
        public void onSuccess(String toast, int type, DeputyIndexBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            String nike_name = bean.data.user.nickname;

            String level = bean.data.user.grade;
            nike_name_txt.setText(nike_name);
            // An empty or null grade hides the level row instead of showing the bare prefix.
            level_txt.setVisibility(TextUtils.isEmpty(level)? View.GONE: View.VISIBLE);
            level_txt.setText("等级："+level);
            GlideLoader.getInstance().get(bean.data.user.avatar, rounded_img, R.mipmap.my_default_big);
            // setNewData replaces the list rather than appending to it, so repeated refreshes do
            // not duplicate areas.
            mDeputyIndexAdapter.setNewData(bean.data.area_list);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The indicators are stopped here rather than in onSuccess, so a pull is released once
            // the request finishes, not only when it succeeds.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deputy_index);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dai_li_shang));
        initRecyclerView();
        initSmartRefreshLayout();
        initData();
    }

    private void initData() {
        mDeputyIndexPost.execute();
    }

    private void initSmartRefreshLayout() {
        // Load-more is switched off, so only pull-to-refresh re-requests the data.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    /**
     * The adapter starts with an empty list that the first setNewData replaces. The empty-data
     * view is prepared with its image INVISIBLE, which keeps the image's space in the layout.
     */
    private void initRecyclerView() {
        //EmptyView
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDeputyIndexAdapter = new DeputyIndexAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(mDeputyIndexAdapter);
    }

    /**
     * invite_btn is the only id routed to this handler.
     */
    @OnClick({R.id.invite_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.invite_btn:
                startActivity(new Intent(context, InvitationActivity.class));
                break;
        }
    }
}
