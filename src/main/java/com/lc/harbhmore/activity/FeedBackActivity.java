/*
 * Sends a feedback text and an optional contact through FeedBackPost, showing the reply's message
 * and closing the screen only when its code is 0.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.FeedBackPost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

/** 意见反馈: the member's opinion and contact, sent with FeedBackPost. */
public class FeedBackActivity extends BaseActivity {

    private EditText content, contact;

    /**
     * The message is shown even on failure, and the form stays open so the text is not lost.
     */
    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitleName(getString(R.string.feedback));
        content = findViewById(R.id.feedback_content);
        contact = findViewById(R.id.feedback_contact);
        findViewById(R.id.feedback_submit).setOnClickListener(v -> {
            // Empty or whitespace-only content stops the send and shows the field's own hint as
            // the toast. Contact is not checked and may go out empty.
            if (TextUtil.isNull(content.getText().toString().trim())) {
                ToastUtils.showShort(content.getHint());
                return;
            }
            feedBackPost.content = content.getText().toString().trim();
            feedBackPost.contact = contact.getText().toString().trim();
            feedBackPost.execute(context, true);
        });
    }
}
