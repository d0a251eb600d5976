/*
 * Loads the first page of favourite goods when the activity is created and shows them in a
 * CollectGoodView, with an empty hint when there are none. The list reply and each change of
 * delete mode post the CollectGoodView itself on EventBus, so a subscriber can follow its state.
 * In delete mode the bottom bar appears. Its check box selects or clears all rows, and its delete
 * button joins the selected ids into comma lists and sends one delete request. If the server
 * returns code 0, the same rows are then removed locally.
 */
package com.lc.harbhmore.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CollectGoodListPost;
import com.lc.harbhmore.conn.DeleteCollectGoodPost;
import com.lc.harbhmore.deleadapter.BaseCarAdapter;
import com.lc.harbhmore.deleadapter.CollectGoodView;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.listener.ShopCarCallBack;
import com.lc.harbhmore.recycler.item.CollectGoodItem;
import com.lc.harbhmore.view.CollectionBarBottomView;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏的商品: the favourite goods (CollectGoodView rows). Its adapter goes to MyCollectActivity,
 * whose Edit turns delete mode on; the bar below then removes the ticked goods.
 */
public class CollectGoodFragment extends AppV4Fragment {
    private RecyclerView recyclerView;
    private CollectionBarBottomView bottomBar;
    private TextView empty;
    private CollectGoodView collectGoodView;

    private CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            // Replaces the rows with the returned list. page is only ever set to 1 in this class,
            // so only the first page is loaded here.
            collectGoodView.setList(info.list);
            empty.setVisibility(info.list.isEmpty() ? View.VISIBLE : View.GONE);
            // The adapter object itself is the event, so subscribers receive the live view rather
            // than a copy of its data.
            EventBus.getDefault().post(collectGoodView);
        }
    });

    private DeleteCollectGoodPost deleteCollectGoodPost = new DeleteCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Rows are removed only on code 0; the toast shows the server's message in either
            // case.
            if (info.code == 0) {
                // The raw List cast relies on obj being the selected list passed as the extra
                // argument to execute below.
                collectGoodView.deleteGood((List) obj);
                empty.setVisibility(collectGoodView.getList().isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        recyclerView = (RecyclerView) view.findViewById(R.id.collect_list_rec);
        bottomBar = (CollectionBarBottomView) view.findViewById(R.id.collect_list_bar);
        empty = (TextView) view.findViewById(R.id.collect_list_empty);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.addAdapter(collectGoodView = new CollectGoodView(new ArrayList<Item>(), getContext(), layoutManager));
        // The view reports its own delete mode and all-selected state back through this callback,
        // so the bar follows the list instead of tracking it separately.
        collectGoodView.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDeleteType) {
                bottomBar.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
                EventBus.getDefault().post(collectGoodView);
            }

            @Override
            public void onSelectAllChange(boolean selectAll) {
                // Mirrors the list's all-selected state on the bar's check box.
                bottomBar.setCheck(selectAll);
            }
        });
        bottomBar.setBottomText(getString(R.string.cancel_collect));
        bottomBar.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isVis) {
                // The bar's check box drives the list; with onSelectAllChange above, the two stay
                // in step in both directions.
                collectGoodView.selectAll(isVis);
            }

            @Override
            public void onDelete() {
                collectGoodView.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int count) {
                        // With nothing ticked, a toast is shown and no request is sent.
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择商品");
                            return;
                        }
                        // Builds two parallel comma lists in the same order. For example, goods 12
                        // and 40 with collect ids 3 and 7 give "12,40" and "3,7"; the first item
                        // gets no leading comma.
                        String goodsIds = "";
                        String collectIds = "";
                        for (int i = 0; i < list.size(); i++) {
                            goodsIds += (i == 0 ? "" : ",") + ((CollectGoodItem) list.get(i)).goods_id;
                            collectIds += (i == 0 ? "" : ",") + ((CollectGoodItem) list.get(i)).collect_goods_id;
                        }
                        deleteCollectGoodPost.goods_id = goodsIds;
                        deleteCollectGoodPost.collect_goods_id = collectIds;
                        // The selected list goes along as the extra argument, so the success
                        // callback can remove exactly the rows that were sent.
                        deleteCollectGoodPost.execute(getContext(), true, list);
                    }
                });
            }
        });
        // Always page 1, so the list is reloaded from the start each time the activity is created.
        collectGoodListPost.page = 1;
        collectGoodListPost.execute(getContext());
    }
}
