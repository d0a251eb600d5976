package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * 加价兑换的收银台：显示打开它的订单号（order_number）和要付的现金（price）
 */
public class JfShouYinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_jf_shou_yin);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getResources().getString(R.string.syt));
        ((TextView) findViewById(R.id.jf_shou_yin_number)).setText(getIntent().getStringExtra("order_number"));
        ((TextView) findViewById(R.id.jf_shou_yin_price)).setText("¥" + getIntent().getStringExtra("price"));
    }
}
