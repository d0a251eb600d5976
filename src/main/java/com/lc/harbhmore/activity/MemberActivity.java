package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MyGetInStatePost;
import com.lc.harbhmore.entity.MyStateModel;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 会员: the signed-in user's identity and how far its opening has got (MyGetInStatePost), where a
 * message names it. No extras.
 */
public class MemberActivity extends BaseActivity {

    // The states as MyGetInStatePost lists them, by number.
    private static final String[] STATES = {"会员 已开通", "会员 审核中", "会员 立即开通", "创客 已开通", "创客 审核中",
            "创客 立即开通", "微商 已开通", "微商 审核中", "微商 提交审核"};

    private TextView memberState;

    private MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, MyStateModel model) throws Exception {
            if (model.code == 0) {
                memberState.setText(STATES[Integer.parseInt(model.result.state)]);
            } else {
                memberState.setText(model.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        memberState = findViewById(R.id.member_state);
        setTitleName(getString(R.string.mytab_member_title));
        myGetInStatePost.execute();
    }
}
