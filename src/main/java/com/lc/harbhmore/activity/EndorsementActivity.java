/*
 * Collects an endorsement application from six form fields and submits it through one
 * DistributionBecomePost held for the activity's life. The submit click copies each trimmed field
 * into that request's public fields and runs it. The callback shows the reply's message in every
 * case. Only on code 0 does it open ApplyEndorsementActivity through startVerifyActivity and close
 * this form, so a rejected application leaves the entries on screen for another try.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.DistributionBecomePost;
import com.lc.harbhmore.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 申请代言: the endorsement application form of a member who is no endorser yet (the tile's "form",
 * the rule's audit_status 2), sent with DistributionBecomePost; once taken, the application is under review.
 */
public class EndorsementActivity extends BaseActivity {

    private EditText realName, phone, wechatNo, idCard, address;
    private RadioGroup sex;

    /**
     * One request object is reused across clicks; each click overwrites all six fields before
     * execute, so nothing from an earlier attempt is carried over.
     */
    private DistributionBecomePost becomePost = new DistributionBecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startVerifyActivity(ApplyEndorsementActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement);
        setTitleName(getString(R.string.sqdy));
        realName = findViewById(R.id.endorsement_real_name);
        sex = findViewById(R.id.endorsement_sex);
        phone = findViewById(R.id.endorsement_phone);
        wechatNo = findViewById(R.id.endorsement_wechat_no);
        idCard = findViewById(R.id.endorsement_id_card);
        address = findViewById(R.id.endorsement_address);
        // Nothing is checked before sending: an empty field goes out as an empty string, and any
        // rejection reaches the user only as the message shown in onSuccess.
        findViewById(R.id.endorsement_submit).setOnClickListener(v -> {
            becomePost.real_name = realName.getText().toString().trim();
            // 1 男, 0 女, as the app reads a member's sex; "" while none is chosen
            becomePost.sex = sex.getCheckedRadioButtonId() == R.id.endorsement_man ? "1" : sex.getCheckedRadioButtonId() == R.id.endorsement_woman ? "0" : "";
            becomePost.phone = phone.getText().toString().trim();
            becomePost.wechat_no = wechatNo.getText().toString().trim();
            becomePost.id_card = idCard.getText().toString().trim();
            becomePost.address = address.getText().toString().trim();
            becomePost.execute(context, true);
        });
    }
}
