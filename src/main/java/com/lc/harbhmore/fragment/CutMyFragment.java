/*
 * Lists the signed-in user's bargain orders in a BaseQuickAdapter. The list is fetched in
 * onResume, so it loads on first show and again each time the screen returns, for example from
 * CutDetailsActivity. A row opens those details with status false, whereas CutGoodFragment passes
 * true for a newly started bargain.
 */
package com.lc.harbhmore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CutDetailsActivity;
import com.lc.harbhmore.conn.MyCutOrderListGet;
import com.lc.harbhmore.entity.CutOrderList;
import com.lc.harbhmore.recycler.item.CutOrderItem;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * CutPriceActivity's "my" tab: the signed-in user's bargains (我的砍价); a row opens its details.
 */
public class CutMyFragment extends AppV4Fragment {

    private RecyclerView recyclerView;

    private BaseQuickAdapter<CutOrderItem, BaseViewHolder> adapter;

    /**
     * Rows are replaced only on code 0 with a non-null result. Any other response leaves the
     * current rows as they are.
     */
    private MyCutOrderListGet myCutOrderListGet = new MyCutOrderListGet(new AsyCallBack<CutOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CutOrderList info) throws Exception {
            if (info.code == 0 && info.result != null) {
                adapter.setNewData(info.result.data);
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_cut_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = (RecyclerView) getView().findViewById(R.id.cut_my_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<CutOrderItem, BaseViewHolder>(R.layout.item_cut_my, new ArrayList<CutOrderItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, final CutOrderItem item) {
                GlideLoader.getInstance().get(getActivity(), item.file, (ImageView) helper.getView(R.id.cut_my_pic));
                helper.setText(R.id.cut_my_title, item.goods_name);
                // Shows the current price next to the original price, both prefixed with "¥".
                helper.setText(R.id.cut_my_price, "¥" + item.present_price);
                helper.setText(R.id.cut_my_original_price, "¥" + item.original_price);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order's cut_activity_id goes under "order_id", the same key
                        // CutGoodFragment uses.
                        startActivity(new Intent(getActivity(), CutDetailsActivity.class)
                                .putExtra("order_id", item.cut_activity_id)
                                .putExtra("status", false));
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always runs after onActivityCreated, so the adapter exists before this response
        // can arrive.
        myCutOrderListGet.execute();
    }
}
