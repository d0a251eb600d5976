/*
 * Fetches the member's profile with GetInfomationPost and shows the avatar, nickname and username.
 * The three views are looked up in onCreate before execute(), so the callback finds them set.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.GetInfomationPost;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 会员信息: the signed-in member's avatar, nickname and account.
 */
public class MemberInfomationActivity extends BaseActivity {
    ImageView avatar;
    TextView nickname;
    TextView username;

    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info info) throws Exception {
            // Loads the avatar URL into the image view through GlideLoader, passing my_default_big
            // as the default image.
            GlideLoader.getInstance().get(info.avatar, avatar, R.mipmap.my_default_big);
            nickname.setText(info.nickname);
            username.setText(info.username);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_infomation);
        avatar = findViewById(R.id.member_avatar);
        nickname = findViewById(R.id.member_nickname);
        username = findViewById(R.id.member_username);
        setTitleName(getString(R.string.home_member));
        // Runs last, so the reply can never reach views that have not been looked up yet.
        getInfomationPost.execute();
    }
}
