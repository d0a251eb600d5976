/*
 * Shows an article's details in a list, with a share action in the title bar and a panel that
 * opens a dialog of the article's goods. Once the layout is ready, the article id from the intent
 * is set on the request, the activity registers on the EventBus, and the first request is sent. A
 * reply with code 0 is stored as currentInfo, which both the share button and the goods panel
 * read; until it arrives, the share button does nothing. A GoodItem event closes the goods dialog
 * if it is showing.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.HotDetailsPost;
import com.lc.harbhmore.deleadapter.DynamicDeatilsAdapter;
import com.lc.harbhmore.dialog.DynamicGoodsDialog;
import com.lc.harbhmore.dialog.OtherShareDialog;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.HotDetailsBean;
import com.lc.harbhmore.eventbus.IntegralBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotDetailsActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.hot_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.hot_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.hot_details_rl)
    RelativeLayout goods;
    public DynamicDeatilsAdapter couponAdapter;
    /**
     * Null until the first reply with code 0, and replaced on each later successful reply.
     */
    public HotDetailsBean currentInfo;
    public DynamicGoodsDialog dynamicGoodsDialog;
    public OtherShareDialog otherShareDialog;
    public HotDetailsPost hotDetailsPost = new HotDetailsPost(new AsyCallBack<HotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, HotDetailsBean o) throws Exception {
            // Only code 0 updates the screen; other replies leave currentInfo as it was.
            if (o.code == 0) {
                currentInfo = o;
                couponAdapter = new DynamicDeatilsAdapter(HotDetailsActivity.this, o);
                setList(couponAdapter);
                // The goods panel's visibility follows the number of goods in the article.
                MoneyUtils.setGoodsVisible(goods, o.result.goods.size());
                EventBus.getDefault().post(new IntegralBean(4));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hot_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zxxq));
        setRightImage(R.mipmap.share_wx_friend);
        EventBus.getDefault().register(this);
        // The id arrives under the "order_id" extra and must be set before the request is sent
        // below.
        hotDetailsPost.article_id = getIntent().getStringExtra("order_id");
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        // Both pull gestures are disabled, so the listener below only matters if they are enabled
        // again.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hotDetailsPost.execute(HotDetailsActivity.this.context, false);
            }
        });
        ChangeUtils.setViewColor(goods);
        // The first load passes true, while the refresh path above passes false.
        hotDetailsPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit, so the EventBus stops delivering to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when the EventBus delivers a GoodItem. It dismisses the goods dialog only if the
     * dialog exists and is showing.
     */
    @Subscribe
    public void ondis(GoodItem integralBean) {
        if (dynamicGoodsDialog != null) {
            if (dynamicGoodsDialog.isShowing()) {
                dynamicGoodsDialog.dismiss();
            }
        }
    }

    @Override
    public void onRightItemClick(View v) {
        // There is nothing to share until the article has loaded.
        if (currentInfo == null) {
            return;
        }
        // The share dialog is built once, from the first loaded article's id, image and title, and
        // reused afterwards, so a later reload does not change what is shared.
        if (otherShareDialog == null) {
            otherShareDialog = new OtherShareDialog(this, "http://admin.app.example/v2.0/html/article_view?article_id=" + currentInfo.result.article_id, "https://cdn.app.example/article/file/20200415/e575fa5d3d9a55961309e3475b000133.png", currentInfo.result.title);
            otherShareDialog.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // The success and failure toasts append the callback's int code, while the
                    // cancel toast does not.
                    ToastUtils.showShort("分享成功" + i);
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    ToastUtils.showShort("分享失败" + i);
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    ToastUtils.showShort("分享取消");
                }
            });
        }
        otherShareDialog.show();
    }

    @OnClick({R.id.hot_details_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hot_details_rl:
                // The dialog is created once from the goods list as it is at that moment, then
                // reused. It is shown only when the list is non-empty.
                if (currentInfo.result.goods != null) {
                    if (currentInfo.result.goods.size() > 0) {
                        if (dynamicGoodsDialog == null) {
                            dynamicGoodsDialog = new DynamicGoodsDialog(this, currentInfo.result.goods);
                        }
                        dynamicGoodsDialog.show();
                    }
                }
                break;
        }

    }

    /**
     * These activity-level callbacks fulfil PlatformActionListener; the share dialog uses its own
     * anonymous listener instead.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.e("body", "" + i + "success");
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e("body", "" + i + "error");
        ToastUtils.showShort("分享取消");
    }
}
