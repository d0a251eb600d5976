/*
 * Shows the result of a lottery draw that won a coupon-type prize. The constructor loads the prize
 * image and title into bound views and keeps the draw result. The click handler then uses that
 * result to decide where the confirm button leads. Views are bound with ButterKnife before any of
 * them is touched, so binding must stay ahead of the image and text setup.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CouponActivity;
import com.lc.harbhmore.activity.LotteryActivity;
import com.lc.harbhmore.conn.LotteryHomePost;
import com.lc.harbhmore.conn.LotteryResultPost;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {
    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLetteryGoodDismiss;
    /**
     * Draw result read by the confirm button; when it is null, confirm leaves the dialog open and
     * does nothing.
     */
    public LotteryResultPost.Info currentInfo;

    public LotteryCouponDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lottery_coupon);
        // Must come before the next two lines, which use bound fields that stay null until binding
        // runs.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLotteryCouponIv);
        mLotteryCouponName.setText(prize.prize_title);
        this.currentInfo = info;
        setBroad();
    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes the dialog with no navigation.
            case R.id.lottery_coupon_again://再来一次
                dismiss();
                break;
            case R.id.lottery_coupon_confirm://使用
                if (currentInfo != null) {
                    // Prize type "2" closes the lottery screen through the activity stack, and any
                    // other type opens the coupon screen. Either way the dialog is then dismissed.
                    if (currentInfo.prize_type.equals("2")) {
                        ActivityStack.finishActivity(LotteryActivity.class);
                    } else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    dismiss();
                }
                break;
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
        }
    }
}
