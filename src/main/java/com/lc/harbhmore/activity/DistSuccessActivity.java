/*
 * Confirmation screen whose one button, dist_success, closes it. The layout is set through
 * setContentViewAsy. View binding, the title and the ChangeUtils colouring of the button happen in
 * onAsyLayoutInit rather than in onCreate.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.ChangeUtils;

public class DistSuccessActivity extends BaseActivity {
    @BindView(R.id.dist_success)
    TextView dist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_dist_success);
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.godist));
        ChangeUtils.setViewColor(dist);
    }
    @OnClick({R.id.dist_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dist_success:
                // Tapping the button just finishes the activity, returning to the screen beneath
                // it.
                finish();
                break;
        }
    }
}
