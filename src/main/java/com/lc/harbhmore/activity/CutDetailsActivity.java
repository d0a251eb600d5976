/*
 * Shows one bargain and lets the user share it or buy at the bargained price. onCreate binds the
 * views with ButterKnife, sets up the helper list and the share button, then fetches the bargain.
 * The response fills every view, computes the cut amount, remaining amount and progress with
 * BigDecimal, and starts the countdown. It is kept in currentInfo, which the share and pay buttons
 * read; both do nothing until it arrives. Paying posts a buy-now quote and, on success, splices
 * the bargained goods into it before opening SingleOrderActivity.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ConfirmOrderBuyNowPost;
import com.lc.harbhmore.conn.Conn;
import com.lc.harbhmore.conn.CutDetailsGet;
import com.lc.harbhmore.dialog.CollageSuccessShareDialog;
import com.lc.harbhmore.dialog.CutMoneyDialog;
import com.lc.harbhmore.dialog.CutRuleDialog;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderInfo;
import com.lc.harbhmore.recycler.item.OrderPublicItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.view.CircleImageView;
import com.lc.harbhmore.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.service.CountDownService;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 砍价详情: one bargain (extra "order_id", its cut_activity_id) with its owner, goods, original, current and
 * floor price, how much is cut and still to cut, the helpers and the time left. Extra "status" true: the
 * bargain was just started, so the owner's own cut is shown in a CutMoneyDialog.
 */
public class CutDetailsActivity extends BaseActivity {

    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.cut_details_haspay)
    TextView haspay;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;
    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;
    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;

    /**
     * Helper rows show each CutMember's nickname and the amount they cut.
     */
    private BaseQuickAdapter<CutDetailsGet.Info.CutMember, BaseViewHolder> adapter;

    /**
     * Null until the detail response arrives; the share and pay taps check it before use.
     */
    private CutDetailsGet.Info currentInfo;

    /** 立即购买: the goods at the bargained price, one piece, through the confirm order as the goods' buy-now does. */
    private ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
            // A nonzero code opens nothing.
            if (info.code == 0) {
                // The quote's list holds the store at 2; the bargained goods row goes in at 3.
                OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                // The store row is tagged with this bargain's id, and the new goods row is built
                // on it.
                orderShopItem.cut_activity_id = currentInfo.cut_activity_id;
                OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                orderGoodItem.goods_id = currentInfo.goods_id;
                orderGoodItem.title = currentInfo.goods_name;
                orderGoodItem.thumb_img = currentInfo.file;
                orderGoodItem.attr = currentInfo.attr;
                orderGoodItem.goods_attr = currentInfo.goods_attr;
                orderGoodItem.isCar = false;
                // One piece at present_price; Float.valueOf throws if present_price is not a
                // number.
                orderGoodItem.number = 1;
                orderGoodItem.price = Float.valueOf(currentInfo.present_price);
                info.list.add(3, orderGoodItem);
                // These indices are taken after the insert at 3, so they still reach the last two
                // rows: the bottom totals and the order-wide data. Both totals become the one
                // piece's price.
                OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                orderBottomItem.total = orderGoodItem.price;
                orderBottomItem.count = 1;
                OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                orderPublicItem.total = orderGoodItem.price;
                orderPublicItem.id_set = orderGoodItem.goods_id;
                orderPublicItem.order_type = orderShopItem.order_type;
                // The buy-now request's own fields, set in onClick, are passed on together with
                // the spliced quote.
                SingleOrderActivity.startActivity(CutDetailsActivity.this, info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price,
                        confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, "0",
                        confirmOrderBuyNowPost.products_id);
            }
        }
    });

    private CutDetailsGet cutDetailsGet = new CutDetailsGet(new AsyCallBack<CutDetailsGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, final CutDetailsGet.Info info) throws Exception {
            currentInfo = info;
            mCutDetailsTznickname.setText(info.nickname);
            GlideLoader.getInstance().get(CutDetailsActivity.this, info.avatar, mCutDetailsAvatar);
            GlideLoader.getInstance().get(CutDetailsActivity.this, info.file, mCutDetailsPic);
            mCutDetailsTitle.setText(info.goods_name);
            mCutDetailsYjprice.setText("¥" + info.original_price);
            mCutDetailsXjprice.setText("¥" + info.present_price);
            mCutDetailsDjprice.setText("¥" + info.cut_price);
            mCutDetailsYjgray2.setText("¥" + info.original_price);
            mCutDetailsDjgray2.setText("¥" + info.cut_price);
            mCutDetailsRen.setText(info.cut_success_num + "人砍价成功");
            // Prices are strings parsed by BigDecimal, which throws on anything non-numeric, so a
            // bad value stops the rest of this callback.
            BigDecimal original = new BigDecimal(info.original_price);
            BigDecimal present = new BigDecimal(info.present_price);
            BigDecimal floor = new BigDecimal(info.cut_price);
            // cut is what has been bargained off, and left is what remains down to the floor:
            // original 100, present 60 and floor 20 give cut 40 and left 40.
            BigDecimal cut = original.subtract(present);
            BigDecimal left = present.subtract(floor);
            mCutDetailsYkmoney.setText("¥" + cut.toPlainString());
            mCutDetailsHcmoney.setText("¥" + left.toPlainString());
            BigDecimal all = original.subtract(floor);
            mCutDetailsPb.setMax(100);
            // The percent of the full range cut so far, rounded down; with the numbers above, 40 ×
            // 100 / 80 = 50. When original is not above the floor, the range is zero or negative
            // and the bar shows 100 instead of dividing by it.
            mCutDetailsPb.setProgress(all.signum() > 0 ? cut.multiply(new BigDecimal(100)).divide(all, 0, BigDecimal.ROUND_DOWN).intValue() : 100);
            mCutDetailsKjb.setText(info.cutMembers.size() + "位好友帮砍");
            adapter.setNewData(info.cutMembers);

            // The bargain counts as done once present is at or below the floor, which swaps the
            // money panel for the success panel.
            boolean success = left.signum() <= 0;
            rl_cut_success_msg.setVisibility(success ? View.VISIBLE : View.GONE);
            ll_cut_money_msg.setVisibility(success ? View.GONE : View.VISIBLE);
            // The fail message needs both conditions: the bargain is not done and no time is left.
            tv_cut_fail_message.setVisibility(!success && info.expiration_time <= 0 ? View.VISIBLE : View.GONE);
            cuttime.setVisibility(info.expiration_time > 0 ? View.VISIBLE : View.GONE);
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService countDownService) {
                    // The same "cut_details_" + cut_activity_id tag names the countdown and is
                    // given to the timer view, which is what ties the view to that countdown. The
                    // state callback does nothing when the countdown ends.
                    countDownService.countDown("cut_details_" + info.cut_activity_id, info.expiration_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean end) throws Exception {
                        }
                    });
                    mCutDetailsCutview.setTimerTag("cut_details_" + info.cut_activity_id);
                }
            });

            // Uses the first helper entry, so the dialog is skipped when the list is empty.
            if (getIntent().getBooleanExtra("status", false) && info.cutMembers.size() > 0) {
                new CutMoneyDialog(CutDetailsActivity.this, info.cutMembers.get(0)).show();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_details);
        ButterKnife.bind(this);
        mTitleName.setText(R.string.cut_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<CutDetailsGet.Info.CutMember, BaseViewHolder>(R.layout.item_cut_helper, new ArrayList<CutDetailsGet.Info.CutMember>()) {
            @Override
            protected void convert(BaseViewHolder helper, CutDetailsGet.Info.CutMember item) {
                helper.setText(R.id.cut_helper_nickname, item.nickname);
                helper.setText(R.id.cut_helper_price, "砍掉¥" + item.cut_price);
            }
        };
        recyclerView.setAdapter(adapter);
        mCutDetailsFxhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentInfo != null) {
                    // The link is HELP_CUT followed by the share bargain id, then "&member_id="
                    // and the share member id. The goods name fills both title arguments, and
                    // present_price fills the price.
                    new CollageSuccessShareDialog(CutDetailsActivity.this,
                            Conn.HELP_CUT + currentInfo.cut_activity_id_share + "&member_id=" + currentInfo.member_id_share,
                            currentInfo.file, currentInfo.goods_name, currentInfo.goods_name, "2", "", currentInfo.present_price).show();
                }
            }
        });
        // The bargain id is read from the extra named order_id.
        cutDetailsGet.cut_activity_id = getIntent().getStringExtra("order_id");
        cutDetailsGet.execute();
    }

    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_details_gz:
                new CutRuleDialog(this).show();
                break;
            case R.id.cut_details_pay:
                if (currentInfo != null) {
                    confirmOrderBuyNowPost.store_id = currentInfo.store_id;
                    confirmOrderBuyNowPost.goods_id = currentInfo.goods_id;
                    confirmOrderBuyNowPost.number = "1";
                    confirmOrderBuyNowPost.price = currentInfo.present_price;
                    confirmOrderBuyNowPost.products_id = currentInfo.products_id;
                    // Asks for a quote for one piece at present_price with order_type "3"; the
                    // response callback above turns that quote into the order.
                    confirmOrderBuyNowPost.order_type = "3";
                    confirmOrderBuyNowPost.execute(this);
                }
                break;
        }
    }
}
