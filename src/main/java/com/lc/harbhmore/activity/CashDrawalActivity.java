/*
 * Runs the commission withdrawal screen: it loads the earnings summary for the distribution id
 * passed in the intent, lets the user pick one payout method, and submits the amount typed in.
 * After layout setup, profitHomePost runs first. Its success fills the balance text and numbered
 * notes, reveals rl_zfb or rl_wechat from the returned types, and then triggers bankCardListPost,
 * which preselects the first saved card. The chosen method is kept twice: as the int type, which
 * drives the check icons, and as applyPost.distribution_type, which is sent to the server. Each
 * successful selection updates both. Cards can also arrive through EventBus, which is registered
 * at init and unregistered on destroy.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.BankCardListPost;
import com.lc.harbhmore.conn.DistributionApplyPost;
import com.lc.harbhmore.conn.ProfitHomePost;
import com.lc.harbhmore.deleadapter.CashZysxView;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.dialog.CashDrawalDialog;
import com.lc.harbhmore.entity.BankCardItem;
import com.lc.harbhmore.entity.BankCardResult;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现-佣金界面
 */
public class CashDrawalActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_txmoney)
    EditText mCashTxmoney;
    @BindView(R.id.cash_dqsy)
    TextView mCashDqsy;
    @BindView(R.id.cash_txjl)
    TextView mCashTxjl;
    @BindView(R.id.cash_wxchat)
    ImageView mCashWxchat;
    @BindView(R.id.cash_qb)
    ImageView mCashQb;
    @BindView(R.id.cash_zfb)
    ImageView cash_zfb;
    @BindView(R.id.bank_qb)
    ImageView mBankQb;
    @BindView(R.id.cash_zysx)
    MyRecyclerview mCashZysx;
    @BindView(R.id.cash_tx)
    TextView mCashTx;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.rl_zfb)
    RelativeLayout rl_zfb;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;
    @BindView(R.id.cash_bank_card_layout)
    LinearLayout bankCardLayout;
    @BindView(R.id.cash_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.cash_card_number_tv)
    TextView cardNumberTv;
    /**
     * Selected payout method for the icons: -1 before any choice, 0 for mCashWxchat, 1 for
     * mCashQb, 2 for the bank card and 4 for cash_zfb. The simulated click in onAsyLayoutInit
     * moves it to 0 right away.
     */
    public int type = -1;
    public String price;
    /**
     * Numbered notes shown in mCashZysx; profitHomePost appends to this list on each successful
     * reply.
     */
    public List<String> list = new ArrayList<>();
    private Gson gson = new Gson();
    private String cardJson = "";
    /**
     * Card used for a bank withdrawal: the first card from bankCardListPost, replaced by any card
     * received in onBankCardEvent. While it is null, tapping rl_bank shows the add-card dialog
     * instead of selecting the bank method.
     */
    private BankCardItem bankCardItem;


    /**
     * Kept as a field so onDestroy can dismiss it if it is still on screen.
     */
    private AffirmDialog affirmDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding, EventBus registration and the first request happen in onAsyLayoutInit, not
        // here.
        setContentViewAsy(R.layout.activity_cash_drawal);
    }


    /**
     * Sends the withdrawal with whatever the selection and submit paths have put on it:
     * distribution_type, card_id, price, distribution_id and, for type "1", real_name and account.
     * The server message is toasted in every case; only code 0 opens CashSuccessActivity and
     * finishes this screen, so Back does not return to the filled form.
     */
    private DistributionApplyPost applyPost = new DistributionApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startVerifyActivity(CashSuccessActivity.class);
                finish();
            }
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the simulated click below and all the callbacks touch
        // bound views.
        ButterKnife.bind(this);
        // Registered here so onBankCardEvent receives cards posted while this screen exists.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cash));
        ChangeUtils.setViewColor(mCashTx);
        initRecyclerview(mCashZysx);
        // Simulates a tap on mCashWxchat so the screen opens with type 0 and distribution_type "2"
        // already chosen. Since type starts at -1, the type != 0 guard lets this first call
        // through.
        onClick(mCashWxchat);
        // The same "id" extra is reused for the record screen and for every withdrawal request.
        profitHomePost.distribution_id = getIntent().getStringExtra("id");
        profitHomePost.execute();
    }

    // 收益首页
    private ProfitHomePost profitHomePost = new ProfitHomePost(new AsyCallBack<ProfitHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProfitHomePost.Info info) throws Exception {
            if (info.code == 0) {
                // The card list is requested only after the summary succeeds, so bankCardItem
                // stays null until both replies have arrived.
                bankCardListPost.page = 1;
                bankCardListPost.execute(false);
                mCashDqsy.setText("当前余额:   ¥" + info.usable_money);
                price = info.close_brokerage;
                for (int i = 0; i < info.list.size(); i++) {
                    // i + 1 is evaluated before the string joins, so with i = 0 the note "A"
                    // becomes "1、A" rather than "01、A".
                    list.add(i + 1 + "、" + info.list.get(i));
                }
                setList(new CashZysxView(context, list));
                // Only the values "1" and "2" reveal a row; any other type is ignored, and no row
                // is hidden here.
                for(int i=0;i<info.types.size();i++) {
                    if (info.types.get(i).equals("1")) {
                        rl_zfb.setVisibility(View.VISIBLE);
                    } else if (info.types.get(i).equals("2")) {
                        rl_wechat.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    });

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult bankCardResult) throws Exception {
            if (bankCardResult.code == 0) {
                // An empty card list leaves bankCardItem unchanged, so a later rl_bank tap shows
                // the add-card dialog.
                if (bankCardResult.result.data.size() > 0) {
                    bankCardItem = bankCardResult.result.data.get(0);
                }
            }
        }
    });
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {

    }
    /**
     * Runs on the thread that posts the BankCardItem. It selects the bank method, points applyPost
     * at this card, and stores it in bankCardItem so a later rl_bank tap reuses it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBankCardEvent(BankCardItem item) {
        setBankQb();
        applyPost.distribution_type = "3";
        applyPost.card_id = item.card_id;
        bankCardItem = item;
        bankNameTv.setText(item.card_bank_name);
        // The shown number is a fixed mask followed by card_number_enc.
        cardNumberTv.setText("**** **** **** " + item.card_number_enc);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An open dialog is dismissed before the window goes away to avoid a leaked-window error.
        // Unregistering afterwards stops events from reaching a destroyed activity.
        if(affirmDialog!=null&&affirmDialog.isShowing()){
            affirmDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * All seven clickable views arrive here and are told apart by id. Each payout-method case
     * first checks type, so tapping the method that is already chosen changes nothing.
     */
    @OnClick({R.id.cash_txjl, R.id.cash_wxchat, R.id.cash_zfb,R.id.cash_qb, R.id.cash_tx, R.id.rl_bank,R.id.cash_bank_card_layout})
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cash_txjl://提现记录
            Intent intent = new Intent(CashDrawalActivity.this.context, CashRecordActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("id"));
            startActivity(intent);
            break;
        case R.id.cash_wxchat://微信
            if (type != 0) {
                type = 0;
                // When a stored image color exists, the check icon is tinted with it; otherwise
                // the plain syt_choose image is used.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                    mCashWxchat.setImageResource(R.mipmap.public_check_on);
                    mCashWxchat.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                } else {
                    mCashWxchat.setImageResource(R.mipmap.syt_choose);
                }

                // The other three icons are reset and their color filters cleared, so no tint from
                // an earlier choice stays visible.
                mCashQb.setImageResource(R.mipmap.syt_nochoose);
                mBankQb.setImageResource(R.mipmap.syt_nochoose);
                cash_zfb.setImageResource(R.mipmap.syt_nochoose);
                cash_zfb.setColorFilter(null);
                mCashQb.setColorFilter(null);
                mBankQb.setColorFilter(null);
                // This choice sends distribution_type "2" and hides the bank card row.
                applyPost.distribution_type = "2";
                bankCardLayout.setVisibility(View.GONE);
            }
            break;
        case R.id.cash_zfb:
            if (type != 4) {
                type = 4;
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                    cash_zfb.setImageResource(R.mipmap.public_check_on);
                    cash_zfb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                } else {
                    cash_zfb.setImageResource(R.mipmap.syt_choose);
                }
                mCashQb.setImageResource(R.mipmap.syt_nochoose);
                mBankQb.setImageResource(R.mipmap.syt_nochoose);
                mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
                mCashWxchat.setColorFilter(null);
                mCashQb.setColorFilter(null);
                mBankQb.setColorFilter(null);
                // cash_zfb and mCashQb both send distribution_type "1", which makes submit ask for
                // an account and real name first; only type tells the two apart.
                applyPost.distribution_type = "1";
                bankCardLayout.setVisibility(View.GONE);
            }
            break;
        case R.id.cash_qb://佣金
            if (type != 1) {
                type = 1;
                if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                    mCashQb.setImageResource(R.mipmap.public_check_on);
                    mCashQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
                } else {
                    mCashQb.setImageResource(R.mipmap.syt_choose);
                }
                mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
                mBankQb.setImageResource(R.mipmap.syt_nochoose);
                mBankQb.setColorFilter(null);
                mCashWxchat.setColorFilter(null);
                cash_zfb.setImageResource(R.mipmap.syt_nochoose);
                cash_zfb.setColorFilter(null);
                applyPost.distribution_type = "1";
                bankCardLayout.setVisibility(View.GONE);
            }
            break;
        case R.id.rl_bank://银行卡

            // With a known card, the bank method is selected and distribution_type "3" is sent
            // with that card's card_id. Without one, card_id is cleared, type and
            // distribution_type keep their values, and the dialog offers BankCardActivity with
            // isCash set to true.
            if (type != 2) {
                if(bankCardItem!=null) {
                    setBankQb();
                    bankNameTv.setText(bankCardItem.card_bank_name);
                    cardNumberTv.setText("**** **** **** " + bankCardItem.card_number_enc);
                    applyPost.distribution_type = "3";
                    applyPost.card_id = bankCardItem.card_id;
                }else{
                    applyPost.card_id = "";
                    affirmDialog = new AffirmDialog(context, "需要您添加一张储蓄卡") {
                        @Override
                        public void onAffirm() {
                            startActivity(new Intent(context, BankCardActivity.class).putExtra("isCash", true));
                        }
                    };
                    affirmDialog.show();
                }
            }
            break;
        case R.id.cash_bank_card_layout:
            // Opens the card screen in cash mode so the user can pick a different card.
            startActivity(new Intent(context, BankCardActivity.class).putExtra("isCash", true));
            break;
        case R.id.cash_tx://提现
            // The checks run in order: empty text, then unparseable text, then zero. Each one
            // toasts and returns without a request; for example "abc" fails the parse, and "0.00"
            // parses to 0 and is rejected.
            String txmoney = mCashTxmoney.getText().toString().trim();
            if (TextUtil.isNull(txmoney)) {
                ToastUtils.showShort(getResources().getString(R.string.qsrtxje));
                return;
            }
            float amount;
            try {
                amount = Float.valueOf(txmoney);
            } catch (NumberFormatException e) {
                ToastUtils.showShort(getResources().getString(R.string.qsrtxje));
                return;
            }
            if (amount == 0) {
                ToastUtils.showShort("提现金额不能为0");
                return;
            }
            // For distribution_type "1", the request is sent only from the dialog's onAffirm, once
            // account and real name are known. Other types send at once with just the id and
            // price. txmoney is captured by the dialog, so the amount sent is the one typed before
            // the tap.
            if(applyPost.distribution_type.equals("1")) {
                mCashDrawalDialog = new CashDrawalDialog(context, "需要您添加一张储蓄卡") {
                    @Override
                    public void onAffirm(String account, String realName) {
                        applyPost.distribution_id = getIntent().getStringExtra("id");
                        applyPost.price = txmoney;
                        applyPost.real_name = realName;
                        applyPost.account = account;
                        applyPost.execute();
                    }
                };
                mCashDrawalDialog.show();
            }else{
                applyPost.distribution_id = getIntent().getStringExtra("id");
                applyPost.price = txmoney;
                applyPost.execute();
            }
            break;
        default:
            break;
        }
    }
    /**
     * Replaced by a new dialog on each submit made with distribution_type "1".
     */
    CashDrawalDialog mCashDrawalDialog;

    /**
     * Shared by the rl_bank tap and onBankCardEvent: it tints the bank icon, clears the other
     * three icons, sets type to 2 and shows the card row. It leaves applyPost untouched, so
     * callers set distribution_type and card_id themselves.
     */
    public void setBankQb(){
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
            mBankQb.setImageResource(R.mipmap.public_check_on);
            mBankQb.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
        } else {
            mBankQb.setImageResource(R.mipmap.syt_choose);
        }
        mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
        mCashQb.setImageResource(R.mipmap.syt_nochoose);
        mCashWxchat.setColorFilter(null);
        mCashQb.setColorFilter(null);
        cash_zfb.setImageResource(R.mipmap.syt_nochoose);
        cash_zfb.setColorFilter(null);
        type = 2;
        bankCardLayout.setVisibility(View.VISIBLE);
    }
}
