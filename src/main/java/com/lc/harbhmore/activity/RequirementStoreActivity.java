/*
 * Hosts NearbyBusinessesFragment in the frame layout and has no logic of its own beyond placing it
 * there.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.fragment.NearbyBusinessesFragment;

public class RequirementStoreActivity extends BaseActivity {

    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;

    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirement_store);
        ButterKnife.bind(this);

        supportFragmentManager = getSupportFragmentManager();
        // Only a fresh start adds the fragment. On recreation the fragment manager restores the
        // one already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            fragmentTransaction = supportFragmentManager.beginTransaction();
            NearbyBusinessesFragment nearbyBusinessesFragment = new NearbyBusinessesFragment();
            fragmentTransaction.add(R.id.frame_layout,nearbyBusinessesFragment).commit();
        }
    }
}
