/*
 * Shows the user's favourite stores in a vlayout list and lets them unfavourite several at once.
 * onActivityCreated finds the views, puts a CollectShopView into a DelegateAdapter, wires the
 * adapter and the bottom bar to each other, and then loads page 1. The list response fills the
 * adapter and shows or hides the empty text. The delete response removes the sent rows from the
 * adapter. Both request callbacks use collectGoodView, which onActivityCreated assigns before any
 * request can be sent. The adapter itself is posted on the default EventBus after each load and
 * after each delete-mode change.
 */
package com.lc.harbhmore.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.NewShopActivity;
import com.lc.harbhmore.conn.CollectShopListPost;
import com.lc.harbhmore.conn.DeleteCollectShopPost;
import com.lc.harbhmore.deleadapter.BaseCarAdapter;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.listener.ShopCarCallBack;
import com.lc.harbhmore.entity.CollectShopBean;
import com.lc.harbhmore.recycler.item.CollectShopItem;
import com.lc.harbhmore.view.CheckView;
import com.lc.harbhmore.view.CollectionBarBottomView;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏的店铺: the favourite stores. Its adapter goes to MyCollectActivity,
 * whose Edit turns delete mode on; the bar below then removes the ticked goods.
 */
public class CollectShopFragment extends AppV4Fragment {
    private RecyclerView recyclerView;
    private CollectionBarBottomView bottomBar;
    private TextView empty;
    /**
     * The single row adapter, created in onActivityCreated. Its selection and delete-mode state
     * drive the bottom bar.
     */
    private CollectShopView collectGoodView;

    /**
     * A null result or null data becomes an empty list, so setList and isEmpty never see null. For
     * example, a result whose data is null clears the rows and shows the empty text.
     */
    private CollectShopListPost collectShopListPost = new CollectShopListPost(new AsyCallBack<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean info) throws Exception {
            List<CollectShopItem> list = info.result == null || info.result.data == null ? new ArrayList<CollectShopItem>() : info.result.data;
            collectGoodView.setList(list);
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            // The event is the adapter object itself, so subscribers can read its current rows and
            // mode from it.
            EventBus.getDefault().post(collectGoodView);
        }
    });

    /**
     * The toast shows the server message whatever the code. Rows are removed only on code 0, so a
     * failed delete leaves them ticked and in place.
     */
    private DeleteCollectShopPost deleteCollectShopPost = new DeleteCollectShopPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // obj is the selected list passed as the third argument of execute in onDelete.
                // These are the same item objects the adapter holds.
                collectGoodView.deleteGood((List) obj);
                // Checked again after removal. Deleting both of two rows, for example, leaves an
                // empty list and shows the empty text.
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
        // The DelegateAdapter must be built on the same VirtualLayoutManager the RecyclerView
        // uses, so that it can lay out its sub-adapters.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        // The assignment inside the call keeps the field and the registered sub-adapter the same
        // object. It starts empty and is filled by the list response.
        adapter.addAdapter(collectGoodView = new CollectShopView(new ArrayList<Item>(), getContext(), layoutManager));
        // Entering or leaving delete mode shows or hides the bar and reposts the adapter. The
        // select-all state is mirrored on the bar's check.
        collectGoodView.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDeleteType) {
                bottomBar.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
                EventBus.getDefault().post(collectGoodView);
            }

            @Override
            public void onSelectAllChange(boolean selectAll) {
                bottomBar.setCheck(selectAll);
            }
        });
        bottomBar.setBottomText(getString(R.string.cancel_collect));
        bottomBar.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isVis) {
                // The bar's check drives the adapter's select-all, and the adapter reports back
                // through onSelectAllChange.
                collectGoodView.selectAll(isVis);
            }

            @Override
            public void onDelete() {
                collectGoodView.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int count) {
                        // With nothing ticked, only a prompt is shown and no request is sent.
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择店铺");
                            return;
                        }
                        // Builds two comma-separated id lists in the same order. Stores 7 and 9
                        // with collect ids 21 and 30 give "7,9" and "21,30". The i == 0 check
                        // keeps a leading comma out.
                        String storeIds = "";
                        String collectIds = "";
                        for (int i = 0; i < list.size(); i++) {
                            // Casts every selected item to CollectShopItem, as onBindViewHolder
                            // does for every row.
                            storeIds += (i == 0 ? "" : ",") + ((CollectShopItem) list.get(i)).store_id;
                            collectIds += (i == 0 ? "" : ",") + ((CollectShopItem) list.get(i)).collect_store_id;
                        }
                        deleteCollectShopPost.store_id = storeIds;
                        deleteCollectShopPost.collect_store_id = collectIds;
                        // The selected list rides along with the request, so the success callback
                        // knows exactly which rows to remove.
                        deleteCollectShopPost.execute(getContext(), true, list);
                    }
                });
            }
        });
        // Only page 1 is ever requested here.
        collectShopListPost.page = 1;
        collectShopListPost.execute(getContext());
    }

    /** A favourite store: logo and name. A tap opens the store; in delete mode it ticks the row. */
    static class CollectShopView extends BaseCarAdapter<RecyclerView.ViewHolder> {

        CollectShopView(List<Item> list, Context context, VirtualLayoutManager layoutManager) {
            super(list, context, layoutManager);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The
            // child views are looked up by id at bind time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collect_shop, parent, false)) {
            };
        }

        @Override
        public int getItemViewType(int position) {
            // Every row reports the same view type, so all rows share the one item_collect_shop
            // holder.
            return 5;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // l and isDeleteType are state inherited from BaseCarAdapter.
            final CollectShopItem item = (CollectShopItem) l.get(position);
            CheckView check = (CheckView) holder.itemView.findViewById(R.id.collect_shop_check);
            // The tick box is visible only in delete mode. Its state always comes from the item's
            // isDelete flag, so recycled holders show the right value.
            check.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
            check.setCheck(item.isDelete, false);
            GlideLoader.getInstance().get(context, item.logo, (ImageView) holder.itemView.findViewById(R.id.collect_shop_logo));
            ((TextView) holder.itemView.findViewById(R.id.collect_shop_name)).setText(item.store_name);
            // The listener is set on every bind, so it always closes over the row's current item.
            // In delete mode a tap flips the item's selection through goodSelect. Otherwise the
            // store_id is passed to NewShopActivity under the key "integral_order_id".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isDeleteType) {
                        goodSelect(item, !item.isDelete);
                    } else {
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
                    }
                }
            });
        }
    }
}
