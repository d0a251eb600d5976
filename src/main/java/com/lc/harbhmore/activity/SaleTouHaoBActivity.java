/*
 * Shows a sell form: on start it fetches the seller's info and pricing, lets the user enter a
 * quantity and, in non-default mode, a personal unit price, then submits the sale. The mode comes
 * from the intent extra "type" and is stored on mTradeSellingPost.type. The fetch callback, both
 * text watchers and the confirm handler all read that field. The watchers recompute the shared
 * trade_price field on every edit. onClick sends that value in default mode and the typed price
 * otherwise. When the server does not answer with code -1, it posts TransactionCenterEvent and
 * closes the screen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.Selling_viewPost;
import com.lc.harbhmore.conn.TradeSellingPost;
import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.entity.Selling_view;
import com.lc.harbhmore.eventbus.TransactionCenterEvent;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.CircleImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

//出售界面
public class SaleTouHaoBActivity extends BaseActivity {

    @BindView(R.id.rounded_img)
    CircleImageView rounded_img;
    @BindView(R.id.top_currency)
    TextView top_currency;
    @BindView(R.id.single_price)
    TextView single_price;
    @BindView(R.id.trade_price_txt)
    TextView trade_price_txt;
    @BindView(R.id.num_edit)
    EditText num_edit;

    //单价范围布局
    @BindView(R.id.unit_price_left)
    TextView unit_price_left;//单价下限
    @BindView(R.id.unit_price_right)
    TextView unit_price_right;//单价上限
    @BindView(R.id.person_single_price_ll)
    LinearLayout person_single_price_ll;//个人单价布局

    //个人单价
    @BindView(R.id.single_price_edit)
    EditText single_price_edit;

    private int sort = 1;
    private int selling_count = 1;//出售数量
    /**
     * Null until one of the two watchers first runs, so in default mode a sale is refused until a
     * field has been edited at least once.
     */
    private String trade_price;//交易金额
    /**
     * Stays 0 until the Selling_view response arrives, so an amount computed before that is 0 in
     * default mode.
     */
    private float default_selling_price;//默认价格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_thb);
        // Binding must come before addTextChangedListener, which dereferences num_edit and
        // single_price_edit.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.sale_tou_hao));
        initData();
        addTextChangedListener();
    }

    private void initData() {
        // The type must be set before execute, because the Selling_view callback branches on it to
        // choose between the fixed price label and the personal price range.
        mTradeSellingPost.type = getIntent().getIntExtra("type", 1);
        mSelling_viewPost.execute();
    }

    @OnClick(R.id.confirm_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn://确定
                String selling_count_txt = num_edit.getText().toString().trim(); //出售数量
                // An empty count field, or one that is no int, is sent as 0; only the price is checked below.
                selling_count = selling_count_txt.matches("\\d{1,9}") ? Integer.parseInt(selling_count_txt) : 0;
                mTradeSellingPost.selling_count = selling_count;
                // In default mode the watcher's amount (count × default price) is sent as
                // trade_price; otherwise the raw typed unit price is sent, so the field means
                // different things by mode.
                if (mTradeSellingPost.type == 1) {//默认单价
                    mTradeSellingPost.trade_price = trade_price;

                } else {
                    mTradeSellingPost.trade_price = single_price_edit.getText().toString().trim();
                }
                // TextUtils.isEmpty is also true for null, which covers a trade_price never set by
                // a watcher.
                if (TextUtils.isEmpty(mTradeSellingPost.trade_price)) {
                    ToastUtils.showLong("请填写出售单价");
                    return;
                }
                mTradeSellingPost.execute();
                break;
        }
    }

    /**
     * Instance field built at construction, so it exists before onCreate calls initData; its
     * callback fills the header and either the fixed price or the personal price range.
     */
    Selling_viewPost mSelling_viewPost = new Selling_viewPost(new AsyCallBack<Selling_view>() {

        @Override
        public void onSuccess(String toast, int type, Selling_view t) throws Exception {
            super.onSuccess(toast, type, t);
            // When member_info is absent the avatar and currency views keep their layout contents.
            if (t.data.member_info != null) {
                GlideLoader.getInstance().get(t.data.member_info.avatar, rounded_img, R.mipmap.my_default_big);
                // Appending "" makes the value a String, so setText treats it as text.
                top_currency.setText(t.data.member_info.top_currency + "");
            }
            // Kept for the watchers, which multiply it by the count in default mode.
            default_selling_price = t.data.default_selling_price;
            if (mTradeSellingPost.type == 1) {
                single_price.setText(TextUtil.getHtmlTextview(context, "#e92e2d", "出售单价", t.data.default_selling_price + "", "元"));
            } else {
                person_single_price_ll.setVisibility(View.VISIBLE);
                single_price.setText("出售单价");
                // Shown as "left≤" and "≤right" around the price field so the row reads left ≤
                // price ≤ right.
                unit_price_left.setText(t.data.unit_price_left + "≤");
                unit_price_right.setText("≤" + t.data.unit_price_right);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);

        }
    });

    TradeSellingPost mTradeSellingPost = new TradeSellingPost(new AsyCallBack<BaseModle>() {

        @Override
        public void onSuccess(String toast, int type, BaseModle t) throws Exception {
            super.onSuccess(toast, type, t);
            ToastUtils.showLong(t.message);
            // A code of -1 counts as failure: the message is still shown but the screen stays open
            // for another try.
            if (t.code != -1) {//出售成功后通知交易中心并关闭界面
                EventBus.getDefault().post(new TransactionCenterEvent());
                finish();
            }
        }
    });

    /**
     * 监听TextChanged
     */
    private void addTextChangedListener() {
        // Both watchers run the same computation, so editing either the count or the personal
        // price refreshes the amount.
        num_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = num_edit.getText().toString().trim(); //出售数量
                String single_price = single_price_edit.getText().toString().trim();//个人单价
                // Anything but 1 to 9 digits counts as 0, and the 9-digit cap keeps parseInt
                // within int range; e.g. "12" with default price 2.5 passes 30.0 to formatPrice.
                int number = num.matches("\\d{1,9}") ? Integer.parseInt(num) : 0;
                if (mTradeSellingPost.type == 1) {
                    trade_price = UtilFormat.getInstance().formatPrice(number * default_selling_price);//交易金额=出售数量*出售单价
                } else {
                    // An empty string or a lone "." cannot be parsed as a float, so trade_price
                    // keeps its previous value then.
                    if (!TextUtils.isEmpty(single_price) && !".".equals(single_price)) {
                        trade_price = UtilFormat.getInstance().formatPrice(number * Float.parseFloat(single_price));
                    }
                }
                // In personal mode the label is untouched while the price field is empty; with
                // just "." it is redrawn with the earlier trade_price.
                if (mTradeSellingPost.type == 1 || !TextUtils.isEmpty(single_price)) {
                    trade_price_txt.setText(TextUtil.getHtmlTextview(context, "#e92e2d", "出售金额", trade_price + "", "元"));
                }
            }
        });

        // Mirrors the count watcher so typing a personal price also updates the amount; e.g. count
        // 4 and price 1.5 give 6.0.
        single_price_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = num_edit.getText().toString().trim(); //出售数量
                String single_price = single_price_edit.getText().toString().trim();//个人单价
                int number = num.matches("\\d{1,9}") ? Integer.parseInt(num) : 0;
                if (mTradeSellingPost.type == 1) {
                    trade_price = UtilFormat.getInstance().formatPrice(number * default_selling_price);//交易金额=出售数量*出售单价
                } else {
                    if (!TextUtils.isEmpty(single_price) && !".".equals(single_price)) {
                        trade_price = UtilFormat.getInstance().formatPrice(number * Float.parseFloat(single_price));
                    }
                }
                if (mTradeSellingPost.type == 1 || !TextUtils.isEmpty(single_price)) {
                    trade_price_txt.setText(TextUtil.getHtmlTextview(context, "#e92e2d", "出售金额", trade_price + "", "元"));
                }
            }
        });
    }
}
