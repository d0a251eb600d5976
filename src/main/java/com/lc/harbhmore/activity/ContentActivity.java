/*
 * Shows the signed-in user's collected articles page by page and lets them remove several at once.
 * MyCollectArticleListGet fills the ContentView adapter: a request with type 0 replaces the rows
 * and any other type appends them, and the latest page response is kept in currentInfo. The
 * title's right button switches the adapter into delete mode, which shows the bottom bar. In that
 * bar the user selects items and confirms a dialog, then CollectDeletePost sends the comma-joined
 * ids and the confirmed rows are removed on success. A UserInfo event with state 2 reloads the
 * list with a new token.
 */
package com.lc.harbhmore.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CollectDeletePost;
import com.lc.harbhmore.conn.MyCollectArticleListGet;
import com.lc.harbhmore.deleadapter.BaseCarAdapter;
import com.lc.harbhmore.deleadapter.ContentView;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.entity.CollectArticleListInfo;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.listener.ShopCarCallBack;
import com.lc.harbhmore.recycler.item.ContentItem;
import com.lc.harbhmore.view.AsyActivityView;
import com.lc.harbhmore.view.CollectionBarBottomView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentActivity extends BaseActivity {
    @BindView(R.id.content_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.content_alllbar)
    CollectionBarBottomView allBarBottomView;
    @BindView(R.id.content_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_right_name)
    TextView tv_right;
    /**
     * Built in onAsyLayoutInit. Both request callbacks and the bottom-bar callbacks use it, so
     * neither request may finish before that method has run.
     */
    public ContentView contentAdapter;
    /**
     * Loads one page of collected articles. The type given to execute decides the mode: 0
     * refreshes and replaces the rows, 1 loads more and appends them.
     */
    private MyCollectArticleListGet articleListGet = new MyCollectArticleListGet(new AsyCallBack<CollectArticleListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CollectArticleListInfo currentInfo) throws Exception {
            if (currentInfo.code == 0) {
                ContentActivity.this.currentInfo = currentInfo;
                // Load-more stays on only while items remain past the current page. With total 25
                // and per_page 10, page 2 gives 25 > 20 so it stays on, and page 3 gives 25 > 30
                // so it turns off.
                smartRefreshLayout.setEnableLoadMore(currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                // Pull-to-refresh is turned off when the server reports no collected items at all.
                smartRefreshLayout.setEnableRefresh(!(currentInfo.total == 0));
                if (type == 0) {
                    setList(contentAdapter);
                    contentAdapter.setList(currentInfo.list);
                    tv_right.setVisibility(View.VISIBLE);
                    // On an empty first page it shows the "nothing collected" placeholder from an
                    // image and two strings, and hides the edit button because there is nothing to
                    // edit.
                    if (currentInfo.list.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.no_collect);
                        list.list.add(R.string.zhmysc);
                        list.list.add(R.string.qggshop);
                        AsyActivityView.nothing(context, MyCollectArticleListGet.class, list);
                        tv_right.setVisibility(View.GONE);
                    }
                } else {
                    // A load-more page is added after the rows already shown.
                    contentAdapter.addList(currentInfo.list);
                    tv_right.setVisibility(View.VISIBLE);
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are stopped whichever gesture started the request, so neither one
            // keeps spinning after a failed or unused response.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_content_collaction);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to come first, because every step below uses the bound views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.content));
        setRightName(getResources().getString(R.string.edit));
        allBarBottomView.setBottomText(getResources().getString(R.string.cancel_collect));
        // Registered here and unregistered in onDestroy, so onEvent only receives events while the
        // activity exists.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        allBarBottomView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isVis) {
                // The bar's select-all checkbox state is passed straight through to the adapter.
                contentAdapter.selectAll(isVis);
            }

            @Override
            public void onDelete() {
                contentAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int count) {
                        // With nothing selected it only shows a prompt, and no dialog or request
                        // follows.
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择内容");
                            return;
                        }
                        String temp = "";
                        String ids = "";
                        // Builds two parallel comma-separated lists from the selected rows, one of
                        // article ids and one of collect-record ids. Ids 7 and 9 give "7,9,".
                        for (int i = 0; i < list.size(); i++) {
                            temp += ((ContentItem) list.get(i)).article_id + ",";
                            ids += ((ContentItem) list.get(i)).collect_article_id + ",";
                        }
                        // Cuts the trailing comma from both lists, so "7,9," becomes "7,9".
                        if (temp.length() > 1) {
                            temp = temp.substring(0, temp.length() - 1);
                            ids = ids.substring(0, ids.length() - 1);

                        }
                        // Effectively final copies, so the dialog's anonymous subclass can capture
                        // them.
                        String finalTemp = temp;
                        String finalids = ids;
                        new AffirmDialog(context, "您要删除收藏内容？") {
                            @Override
                            public void onAffirm() {
                                Log.e("onAffirm: finalTemp", finalTemp);
                                Log.e("onAffirm: finalids", finalids);
                                collectDeletePost.article_id = finalTemp;
                                collectDeletePost.collect_article_id = finalids;
                                // The selected rows are passed as the request's extra object. The
                                // delete callback later receives them and removes exactly those
                                // rows.
                                collectDeletePost.execute(context, true, list);


                            }
                        }.show();


                    }
                });
            }
        });


        contentAdapter = new ContentView(new ArrayList<GoodItem>(), context, getVirtualLayoutManager());
        contentAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDeleteType) {
                // In delete mode the list fills the parent and gets bottom padding of the scaled
                // size for 99 while the bar is visible. Leaving delete mode restores wrap-content
                // and removes the padding.
                allBarBottomView.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
                if (isDeleteType) {
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    recyclerview.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                } else {
                    recyclerview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    recyclerview.setPadding(0, 0, 0, 0);
                }
                // This reads currentInfo.list, so it relies on a page having loaded already.
                // onRightClick only enters delete mode once currentInfo is set.
                if (currentInfo.list.size() != 0) {
                    setRightName(isDeleteType ? getResources().getString(R.string.complete) : getResources().getString(R.string.edit));
                }
            }

            @Override
            public void onSelectAllChange(boolean selectAll) {
                // Keeps the bar's checkbox in step when the adapter's own selection becomes all or
                // not all.
                allBarBottomView.setCheck(selectAll);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1 and uses type 0, so it replaces the
                // rows.
                articleListGet.page = 1;
                articleListGet.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same remaining-items test as onSuccess. When nothing is left it just
                // ends the spinners, so no request is sent.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    articleListGet.page = currentInfo.current_page + 1;
                    articleListGet.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }


        });
        // The first load asks for page 1.
        articleListGet.page = 1;
        articleListGet.execute();
    }

    @Override
    public void onRightClick(View v) {
        // Delete mode only toggles once a page has loaded and the adapter holds at least one row.
        if (currentInfo != null && contentAdapter.getList().size() > 0) {
            contentAdapter.deleteType(!contentAdapter.isDeleteType());
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo event) {
        // Only state 2 matters here. The request takes the new token and runs again with whatever
        // page it currently holds.
        if (event.state == 2) {
            articleListGet.refreshToken(event.token);
            articleListGet.execute(false);
        }
    }

    /**
     * The last successful page response. It stays null until the first success and is read by
     * load-more, by the edit toggle and by the delete-mode callback.
     */
    public CollectArticleListInfo currentInfo;
    private CollectDeletePost collectDeletePost = new CollectDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(1);
                contentAdapter.deleteGood((List) obj);
            }
        }

    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
