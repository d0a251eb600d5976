/*
 * Lists the bargain goods returned by CutListGet in a BaseQuickAdapter, loaded once when the
 * activity is created. A row's button first passes through LoginActivity.CheckLoginStartActivity.
 * Its login callback runs cutNow, which posts the goods id and shop price. On code 0 it opens
 * CutDetailsActivity with the new bargain id and status true.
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
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.conn.CutListGet;
import com.lc.harbhmore.conn.CutNowPost;
import com.lc.harbhmore.entity.CutListItem;
import com.lc.harbhmore.entity.GoodItem;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;

/**
 * CutPriceActivity's goods tab: the bargain goods (砍价列表); "立即砍价" on a row starts a bargain for
 * the signed-in user and opens its details.
 */
public class CutGoodFragment extends AppV4Fragment {

    private RecyclerView recyclerView;

    private BaseQuickAdapter<GoodItem, BaseViewHolder> adapter;

    /**
     * Replaces all rows with info.list. The adapter already exists, because execute is called only
     * after it is created.
     */
    private CutListGet cutListGet = new CutListGet(new AsyCallBack<CutListItem>() {
        @Override
        public void onSuccess(String toast, int type, CutListItem info) throws Exception {
            adapter.setNewData(info.list);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_cut_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = (RecyclerView) getView().findViewById(R.id.cut_good_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<GoodItem, BaseViewHolder>(R.layout.item_cut_good, new ArrayList<GoodItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodItem item) {
                GlideLoader.getInstance().get(getActivity(), item.thumb_img, (ImageView) helper.getView(R.id.cut_good_pic));
                helper.setText(R.id.cut_good_title, item.title);
                // Prices are shown with a "¥" prefix: the bargain price first, then the shop
                // price.
                helper.setText(R.id.cut_good_price, "¥" + item.cut_price);
                helper.setText(R.id.cut_good_shop_price, "¥" + item.shop_price);
                helper.getView(R.id.cut_good_cut).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user name given to the callback is not used. 200 is the request code
                        // handed to the login check.
                        LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String userName) {
                                cutNow(item);
                            }
                        }, 200);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        cutListGet.execute();
    }

    /**
     * A new CutNowPost is built per tap, so each request carries its own goods_id and price. The
     * price sent is shop_price, not cut_price. The toast shows on every response, but only code 0
     * opens the details, passing cut_activity_id as "order_id" and status true.
     */
    private void cutNow(GoodItem item) {
        CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CutNowPost.Info info) throws Exception {
                UtilToast.show(toast);
                if (info.code == 0) {
                    startActivity(new Intent(getActivity(), CutDetailsActivity.class)
                            .putExtra("order_id", info.cut_activity_id)
                            .putExtra("status", true));
                }
            }
        });
        cutNowPost.goods_id = item.id;
        cutNowPost.price = item.shop_price;
        cutNowPost.execute();
    }
}
