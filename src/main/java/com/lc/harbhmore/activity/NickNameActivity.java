/*
 * Lets the user edit their nickname. It pre-fills the field from the "nickname" intent extra, then
 * on save checks the trimmed input and sends it through ChangeSexAndNicknamePost. On success it
 * stores the name locally, broadcasts the change over EventBus, and leaves the screen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ChangeSexAndNicknamePost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.MyInfomationChange;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends BaseActivity {
    //修改昵称界面
    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;
    /**
     * The success callback reads the nickname back from the request object. That value was set in
     * onClick just before execute, so the saved and broadcast name is exactly the one sent. Any
     * code other than 0 only shows the server's toast and keeps the screen open for another try.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(toast);
            if (info.code == 0) {
                BaseApplication.BasePreferences.saveNickname(sexAndNicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));
                NickNameActivity.this.onBackPressed();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding and setup happen later in
        // onAsyLayoutInit and not here.
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.nickname));
        ChangeUtils.setViewColor(mEditNicknameSave);
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
        // Places the cursor after the pre-filled text. For example, an extra of "Tom" puts the
        // cursor at position 3.
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());
    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:
                // A blank or whitespace-only entry shows the field's hint as the message instead
                // of sending the request.
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditNicknameName.getHint());
                    return;
                }
                if (!check(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.invalid_nickname_msg));
                    return;
                }
                // other selects which profile attribute the shared post updates.
                sexAndNicknamePost.other = "nickname";
                sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                sexAndNicknamePost.execute(context, true);
                break;
        }
    }

    /**
     * 验证用户名
     */
    public boolean check(String cs) {
        // Accepts one or more ASCII letters, digits, underscores or CJK ideographs in U+4E00 to
        // U+9FA5. For example, "张三_01" matches, while "a b" fails on the space and "a-b" fails on
        // the hyphen. Input is trimmed before this check, so only inner spaces reject a name.
        String regex = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        return Pattern.compile(regex).matcher(cs).matches();
    }
}
