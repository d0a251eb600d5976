/*
 * Presents a dialog anchored to the bottom of the screen for one ExchangeDetails record. It shows
 * up to three images, the actual price, a threshold line, the title, the integral cost and the
 * member's remaining integral. ButterKnife binds the views, and its listeners send clicks on seven
 * views to onClick. onClick maps the view id to one of six abstract callbacks that a subclass must
 * implement, and every click ends by dismissing the dialog.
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
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CouponExchangeNowPost;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_dia_pic1)
    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;

    @BindView(R.id.change_good_dia_rl)
    ImageView bg;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;
    @BindView(R.id.change_good_price)
    TextView price;

    /**
     * data and data.list are dereferenced without checks, so neither may be null. The size of the
     * list decides which image holders stay visible.
     */
    public InteChangeGoodDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails data) {
        super(context);
        setContentView(R.layout.dialog_inte_change_good);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // An empty list hides all three holders. With two images, for example, only rl_pic3 is
        // hidden, and the later get(2) throws and is caught.
        if (data.list.size() == 0) {
            rl_pic1.setVisibility(View.GONE);
        }
        if (data.list.size() < 2) {
            rl_pic2.setVisibility(View.GONE);
        }
        if (data.list.size() < 3) {
            rl_pic3.setVisibility(View.GONE);
        }
        // the list may hold fewer than three images; missing ones are skipped
        try {
            GlideLoader.getInstance().get(context, data.list.get(0), mChangeGoodDiaPic1);
        } catch (Exception e) {
        }
        try {
            GlideLoader.getInstance().get(context, data.list.get(1), mChangeGoodDiaPic2);
        } catch (Exception e) {
        }
        try {
            GlideLoader.getInstance().get(context, data.list.get(2), mChangeGoodDiaPic3);
        } catch (Exception e) {
        }
        // Each label concatenates fixed text with a field of data: actual_price passed through
        // MoneyUtils.clearD, price, title, integral and member_integral.
        mChangeGoodDiaMoney.setText(MoneyUtils.clearD(data.actual_price));
        price.setText("满" + data.price + "可用");
        mChangeGoodDiaType.setText(data.title);
        mChangeGoodDiaDuihuan.setText("花" + data.integral + "积分兑换");
        mChangeGoodDiaZjf.setText("你的账号还有" + data.member_integral + "个积分、去领积分>");
        ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);
    }


    @Override
    @OnClick({R.id.change_good_dia_delete, R.id.change_good_dia_pic1, R.id.change_good_dia_pic2, R.id.change_good_dia_pic3, R.id.change_good_dia_lookall, R.id.change_good_dia_duihuan, R.id.change_good_dia_zjf})
    public void onClick(View v) {
        // Every branch, delete included, reaches the dismiss after the switch, so the dialog
        // closes once the subclass callback returns.
        switch (v.getId()) {
            case R.id.change_good_dia_delete:
                dismiss();
                break;
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            case R.id.change_good_dia_lookall:
                onLooKAllGood();
                break;
            case R.id.change_good_dia_duihuan:
                onDuiHuan();
                break;
            case R.id.change_good_dia_zjf:
                onGetInte();
                break;
        }
        dismiss();
    }

    /**
     * Subclasses supply the action for the remaining-integral text. The other abstract methods
     * serve, in the same way, the exchange button, the view-all text and the three images in
     * order.
     */
    public abstract void onGetInte();

    public abstract void onDuiHuan();

    public abstract void onLooKAllGood();

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();
}
