/*
 * Shows a bottom-anchored exchange offer using a second layout. It binds eleven views and fills
 * the price, threshold, title, integral cost and remaining-integral text from one ExchangeDetails
 * record. It loads up to three images and registers itself as the click listener on seven views.
 * onClick turns the clicked id into one of six abstract callbacks and then dismisses the dialog.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CouponExchangeNowPost;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

public abstract class InteExchangeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.change_good_dia_delete)
    RelativeLayout changeGoodDiaDelete;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_use_limit)
    TextView tvUseLimit;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv0)
    ImageView iv0;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl)
    RelativeLayout rl;

    public InteExchangeDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails data) {
        super(context);
        setContentView(R.layout.dialog_coupon_exchange_bg);
        // Binding follows setContentView so that the views exist in the decor view, and it comes
        // before every field use below.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Only an empty list hides rl. With one or two images, the remaining image views keep
        // their visibility and simply get no image, because the failing get calls are caught.
        if (data.list.size() == 0) {
            rl.setVisibility(View.GONE);
        }
        tvMoney.setText("¥" + data.actual_price);
        tvUseLimit.setText("满" + data.price + "可用");
        tvText.setText(data.title);
        tvExchange.setText("花" + data.integral + "积分兑换");
        tv.setText("你的账号还有" + data.member_integral + "个积分,去领积分 >");
        ChangeUtils.setViewColor(tvExchange);

        // the list may hold fewer than three images; missing ones are skipped
        try {
            GlideLoader.getInstance().get(context, data.list.get(0), iv0);
        } catch (Exception e) {
        }
        try {
            GlideLoader.getInstance().get(context, data.list.get(1), iv1);
        } catch (Exception e) {
        }
        try {
            GlideLoader.getInstance().get(context, data.list.get(2), iv2);
        } catch (Exception e) {
        }
        // Listeners are set here by hand because the binding only assigns fields. These are plain
        // listeners with no debouncing.
        changeGoodDiaDelete.setOnClickListener(this);
        iv0.setOnClickListener(this);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
        tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The delete view has no case, so a tap on it matches nothing and reaches only the dismiss
        // below. Every other listed view runs its callback first.
        switch (view.getId()) {
            case R.id.iv0:
                onPic1();
                break;
            case R.id.iv1:
                onPic2();
                break;
            case R.id.iv2:
                onPic3();
                break;
            case R.id.tv_all:
                onLooKAllGood();
                break;
            case R.id.tv_exchange:
                onDuiHuan();
                break;
            case R.id.tv:
                onGetInte();
                break;
        }
        dismiss();
    }

    public abstract void onGetInte();

    public abstract void onDuiHuan();

    public abstract void onLooKAllGood();

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();
}
