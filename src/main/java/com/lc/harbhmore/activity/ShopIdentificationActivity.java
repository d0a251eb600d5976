package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.harbhmore.conn.BusinessLicensePost;

/**
 * 资质信息 of the shop, opened from the settings and the my page's assistant: asks for the shop's licence images
 * and hands them on to ZhIdentificationActivity, which shows them.
 */
public class ShopIdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new BusinessLicensePost(new AsyCallBack<BusinessLicensePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, BusinessLicensePost.Info info) throws Exception {
                startActivity(new Intent(ShopIdentificationActivity.this, ZhIdentificationActivity.class)
                        .putExtra("business_file", info.business_file).putExtra("licence_file", info.licence_file));
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                ToastUtils.showShort(toast);
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                finish();
            }
        }).execute(this);
    }
}
