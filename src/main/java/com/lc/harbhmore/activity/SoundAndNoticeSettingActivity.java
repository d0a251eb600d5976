/*
 * Shows a settings screen with one switch whose state is kept in private shared preferences.
 * onCreate sets the layout, binds views with ButterKnife and sets the title, and only then calls
 * initViews, which needs open_btn to be bound already.
 */
package com.lc.harbhmore.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.view.AddressVisibleView;

public class SoundAndNoticeSettingActivity extends BaseActivity{

    /**
     * ButterKnife assigns this field directly from the generated binding class, so it cannot be
     * private.
     */
    @BindView(R.id.open_btn)
    AddressVisibleView open_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_and_notice_setting);
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.soundandbro));

        initViews();
    }

    private void initViews() {
        // The switch shows the saved setting (on until turned off) and saves each change.
        SharedPreferences saved = getSharedPreferences("sound_and_notice", MODE_PRIVATE);
        // The default true applies when the key has never been saved, for example on first launch.
        open_btn.setCheck(saved.getBoolean("notice", true));
        // apply() writes in the background, so each toggle stores the new state without blocking
        // the UI thread.
        open_btn.setOnCheckedChangeListener((button, checked) -> saved.edit().putBoolean("notice", checked).apply());
        boolean check = open_btn.isCheck();
    }
}
