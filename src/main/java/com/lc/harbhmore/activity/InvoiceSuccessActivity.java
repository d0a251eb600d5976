/*
 * Shows the invoice success screen with its title and a styled view-order button. Tapping the
 * button posts an OrderItem event for any subscriber to act on, then closes this screen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

public class InvoiceSuccessActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invosucc_lookorder)
    TextView mInvosuccLookorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoice_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.kjfp));

        // Applies the shared background style to the button.
        ChangeUtils.setViewBackground(mInvosuccLookorder);
    }

    @OnClick(R.id.invosucc_lookorder)
    public void onClick() {
        // Posted before finish so subscribers get it while this screen closes.
        EventBus.getDefault().post(new OrderItem());
        finish();
    }
}
