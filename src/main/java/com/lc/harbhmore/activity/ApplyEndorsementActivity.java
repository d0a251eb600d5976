/*
 * Shows a screen that plays the R.anim.endoresmentshz animation on mApplyEnZq at a constant rate
 * and tints the background image and a text view through ChangeUtils. It registers with EventBus
 * on setup and unregisters in onDestroy, and its only subscriber, for OrderItem, does nothing.
 * Tapping left_layout closes the screen and posts MainItem(0).
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.MainItem;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyEndorsementActivity extends BaseActivity {

    @BindView(R.id.apply_en_bg)
    ImageView mApplyEnBg;
    @BindView(R.id.apply_en_zq)
    ImageView mApplyEnZq;
    @BindView(R.id.apply_en_zgg)
    TextView mApplyEnZgg;
    @BindView(R.id.title_name)
    TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_apply_endoresement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.sqdy));
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.endoresmentshz);
        // A linear interpolator keeps the animation's rate constant instead of easing in and out.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        mApplyEnZq.startAnimation(operatingAnim);
        ChangeUtils.setViewColor(mApplyEnZgg);
        ChangeUtils.setImageColor(mApplyEnBg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem code){

    }


    @OnClick({R.id.left_layout})
    public void onClick() {
        // The screen finishes before MainItem(0) is posted, so subscribers handle the event after
        // this screen is already closing.
        finish();
        MainItem item = new MainItem(0);
        EventBus.getDefault().post(item);
    }
}
