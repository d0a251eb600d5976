/*
 * Hosts the goods detail page and wires its bottom bar, title menu and share event to the data
 * delivered through onGoods. Until onGoods sets currentInfo, the cart, shop and collect buttons
 * and the share event do nothing. Collect and uncollect share one callback, which tells them apart
 * by request type (1 collect, 0 remove) and redraws the button. The activity registers on EventBus
 * in onCreate and unregisters in onDestroy; this class only ever sets the static receive_noLogin
 * to true.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CollectGoodPost;
import com.lc.harbhmore.conn.Conn;
import com.lc.harbhmore.conn.GoodDetailsNoCollectPost;
import com.lc.harbhmore.dialog.DetailsMoreDialog;
import com.lc.harbhmore.dialog.GoodAttributeDialog;
import com.lc.harbhmore.dialog.GoodSharePosterDialog;
import com.lc.harbhmore.dialog.NewCollageCollageBuyDialog;
import com.lc.harbhmore.dialog.NormalShareDialog;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.ScrollProgress;
import com.lc.harbhmore.recycler.item.GoodDetailInfo;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情, opened with the goods id ("integral_order_id"). receive_noLogin is set while the
 * visitor came from a shared link before logging in, so registering returns here. It hosts
 * GoodsInfoFragment, which loads the goods; its add-to-cart opens the spec picker, the title's more
 * button the more menu (DetailsMoreDialog), the goods' share buttons (ScrollProgress 6) the share
 * poster (GoodSharePosterDialog). 收藏 collects or uncollects the goods; a group goods' 发起拼团 opens the
 * group-buy picker (NewCollageCollageBuyDialog).
 */
public class GoodDeatilsActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance and outlives this activity; once set, it stays
     * true until other code sets it false.
     */
    public static boolean receive_noLogin;
    /**
     * Public and null until onGoods runs.
     */
    public GoodDetailInfo currentInfo;
    public GoodAttributeDialog goodAttributeDialog;

    /**
     * type is the value given to execute: 1 after collectGoodPost and 0 after noCollectPost, so
     * one callback stores "1" or "0". A reply with another code leaves the button as it was.
     */
    private AsyCallBack<Info> collected = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                currentInfo.collect = type == 1 ? "1" : "0";
                showCollect();
            }
        }
    };
    private CollectGoodPost collectGoodPost = new CollectGoodPost(collected);
    private GoodDetailsNoCollectPost noCollectPost = new GoodDetailsNoCollectPost(collected);

    public static void StartActivity(Context context, String goodsId) {
        // The goods id travels under the key "integral_order_id"; the shop button uses the same
        // key for the store id.
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a true extra changes the flag; a launch without it leaves an earlier true value in
        // place.
        if (getIntent().getBooleanExtra("receive_noLogin", false)) {
            receive_noLogin = true;
        }
        setContentView(R.layout.activity_good_deatils);
        setTitleName(getString(R.string.good_details));
        setRightImage(R.drawable.title_more);
        // Registered here and unregistered in onDestroy, so events are received only while the
        // activity exists.
        EventBus.getDefault().register(this);
        findViewById(R.id.good_details_add_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentInfo == null) {
                    return;
                }
                // A GoodItem is assembled from the detail data for the spec dialog, with the
                // boolean flags turned into strings; for example is_limit true becomes "1".
                GoodItem item = new GoodItem();
                item.id = currentInfo.goods_id;
                item.store_id = currentInfo.store_id;
                item.title = currentInfo.goodTitleItem.title;
                item.shop_price = currentInfo.goodTitleItem.shop_price;
                item.is_bargain = currentInfo.goodTitleItem.is_bargain ? "1" : "0";
                item.is_limit = currentInfo.goodTitleItem.is_limit ? "1" : "0";
                // A new dialog is built on each click and the public field is replaced with it.
                goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                goodAttributeDialog.addData(item, currentInfo.attrs, currentInfo.carImage);
                goodAttributeDialog.show(null);
            }
        });
        findViewById(R.id.good_details_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop opens only when a non-empty store id is known.
                if (currentInfo != null && !TextUtils.isEmpty(currentInfo.store_id)) {
                    startActivity(new Intent(GoodDeatilsActivity.this, NewShopActivity.class).putExtra("integral_order_id", currentInfo.store_id));
                }
            }
        });
        findViewById(R.id.good_details_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentInfo == null) {
                    return;
                }
                // Collecting needs a login: the toggle runs in the LoginCallBack handed to
                // CheckLoginStartActivity.
                LoginActivity.CheckLoginStartActivity(GoodDeatilsActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // collect "1" means collected, so the click removes it; any other value,
                        // null included, adds it, sending the store id as well.
                        if ("1".equals(currentInfo.collect)) {
                            noCollectPost.goods_id = currentInfo.goods_id;
                            noCollectPost.execute(GoodDeatilsActivity.this, 0);
                        } else {
                            collectGoodPost.goods_id = currentInfo.goods_id;
                            collectGoodPost.store_id = currentInfo.store_id;
                            collectGoodPost.execute(GoodDeatilsActivity.this, 1);
                        }
                    }
                }, 200);
            }
        });
        findViewById(R.id.good_details_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentInfo is read with no null check, so this handler depends on the button
                // being clickable only after onGoods.
                currentInfo.goodTitleItem.comeType = "1";
                NewCollageCollageBuyDialog dialog = new NewCollageCollageBuyDialog(GoodDeatilsActivity.this);
                dialog.addData(currentInfo.goodTitleItem, currentInfo.attrs);
                dialog.show();
            }
        });
    }

    /** The goods GoodsInfoFragment loaded. */
    public void onGoods(GoodDetailInfo info) {
        // Runs for each loaded goods; it shows the group button only when is_group is true and
        // hides it otherwise.
        currentInfo = info;
        showCollect();
        findViewById(R.id.good_details_group).setVisibility(info.goodTitleItem.is_group ? View.VISIBLE : View.GONE);
    }

    private void showCollect() {
        TextView collect = (TextView) findViewById(R.id.good_details_collect);
        // The text is chosen from the selected state just set, so the label and the selected state
        // always agree.
        collect.setSelected("1".equals(currentInfo.collect));
        collect.setText(collect.isSelected() ? R.string.good_details_collected : R.string.good_details_collect);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops ScrollProgress events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /** 更多: messages (the my tab's category), home, search, help and feedback. */
    @Override
    public void onRightItemClick(View view) {
        // Each click builds a new anonymous DetailsMoreDialog whose overrides map menu entries to
        // screens; only feedback goes through startVerifyActivity.
        new DetailsMoreDialog(this) {
            @Override
            public void feedback() {
                startVerifyActivity(FeedBackActivity.class);
            }

            @Override
            public void help() {
                startActivity(new Intent(GoodDeatilsActivity.this, HelpCenterActivity.class));
            }

            @Override
            public void search() {
                startActivity(new Intent(GoodDeatilsActivity.this, SearchActivity.class).putExtra("type", 0));
            }

            @Override
            public void goHome() {
                startActivity(new Intent(GoodDeatilsActivity.this, MainActivity.class));
            }

            @Override
            public void message() {
                startActivity(new Intent(GoodDeatilsActivity.this, MessageActivity.class).putExtra("status", "0"));
            }
        }.show();
    }

    /** A share button of the goods: its poster, saved, then shared as a picture. */
    @Subscribe
    public void onEvent(ScrollProgress progress) {
        // Events with any other progress value, or ones that arrive before the goods data, are
        // ignored.
        if (progress.progress != 6 || currentInfo == null) {
            return;
        }
        // The link is Conn.GOOD_SHARE with the goods id appended; the poster and the plain share
        // dialog both use it.
        final String link = Conn.GOOD_SHARE + currentInfo.goods_id;
        new GoodSharePosterDialog(this, currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title, currentInfo.goodTitleItem.shop_price, link) {
            @Override
            public void coShare() {
                // coShare opens the plain share dialog with the same link, image and title as the
                // poster.
                NormalShareDialog shareDialog = new NormalShareDialog(GoodDeatilsActivity.this, link, currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title);
                shareDialog.show();
            }
        }.show();
    }
}
