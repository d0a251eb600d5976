/*
 * Shows a three-page intro from a guide view; when it ends, it records that the guide was seen and
 * moves on to the main screen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.view.GuideView;
import com.fenrilio.helper.pager.Guide;

public class GuideActivity extends CheckPermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The layout is inflated asynchronously, so views are looked up here rather than in
        // onCreate.
        GuideView guideView = (GuideView) findViewById(R.id.guide_guide_view);

        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                // The flag is saved before leaving; finish() takes this screen off the back stack,
                // so Back does not return to it.
                BaseApplication.BasePreferences.saveIsGuide(true);
                startVerifyActivity(MainActivity.class);
                finish();
            }
        });
    }
}
