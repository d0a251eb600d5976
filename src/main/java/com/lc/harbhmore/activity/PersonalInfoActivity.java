/*
 * Shows and edits the member's profile: the info request fills the nickname and head image, the
 * nickname row opens NickNameActivity with the current name, and a MyInfomationChange posted on
 * EventBus updates the nickname text. The head image row picks a picture from the album or the
 * camera; onActivityResult turns either one into a File and uploads it through AvatarPost, whose
 * answer saves the returned address and shows the image.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.AvatarPost;
import com.lc.harbhmore.conn.GetInfomationPost;
import com.lc.harbhmore.dialog.HeadDialog;
import com.lc.harbhmore.eventbus.MyInfomationChange;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 个人资料: the member's head image and nickname (GetInfomationPost). The head image row opens HeadDialog:
 * an image from the album or the camera is uploaded (AvatarPost); the nickname row opens NickNameActivity.
 */
public class PersonalInfoActivity extends BaseActivity {

    /**
     * Request codes that let onActivityResult tell an album pick from a camera shot.
     */
    private static final int ALBUM = 1, CAMERA = 2;
    private ImageView avatar;
    private TextView nickname;
    /**
     * Set only when the camera is chosen; the camera writes there, and a camera result uploads
     * this file.
     */
    private File photo;

    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info info) throws Exception {
            if (info.code == 0) {
                nickname.setText(info.nickname);
                GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_boy);
            }
        }
    });

    private AvatarPost avatarPost = new AvatarPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String url) throws Exception {
            // On success the returned address is saved in preferences and loaded into the head
            // image; a failure only shows its message.
            ToastUtils.showShort(toast);
            BaseApplication.BasePreferences.saveAvatar(url);
            GlideLoader.getInstance().get(context, url, avatar, R.mipmap.my_default_boy);
            setBroad(1);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Registered in onCreate and unregistered in onDestroy, so nickname changes reach this screen
     * only while it exists.
     */
    @Subscribe
    public void onEvent(MyInfomationChange change) {
        nickname.setText(change.nickname);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        setTitleName(getString(R.string.personal_info));
        avatar = findViewById(R.id.personal_avatar_image);
        nickname = findViewById(R.id.personal_nickname_text);
        EventBus.getDefault().register(this);
        findViewById(R.id.personal_nickname).setOnClickListener(v -> startActivity(
                new Intent(context, NickNameActivity.class).putExtra("nickname", nickname.getText().toString())));
        findViewById(R.id.personal_avatar).setOnClickListener(v -> new HeadDialog(context) {
            @Override
            protected void onAlbum() {
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), ALBUM);
            }

            @Override
            protected void onCamera() {
                // The external cache file goes to the camera through EXTRA_OUTPUT, so the shot is
                // written into photo.
                photo = new File(getExternalCacheDir(), "head.jpg");
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo)), CAMERA);
            }
        }.show());
        getInfomationPost.execute(context, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick uploads nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            File file = photo;
            // An album result is copied from its content uri into head.jpg in the cache dir, 8192
            // bytes at a time until read returns no more, because the upload takes a File;
            // otherwise file stays photo.
            if (requestCode == ALBUM && data != null && data.getData() != null) {
                file = new File(getCacheDir(), "head.jpg");
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
            avatarPost.avatar = file;
            avatarPost.execute(context, true);
        } catch (Exception e) {
            // A failed copy is printed and nothing is uploaded.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
