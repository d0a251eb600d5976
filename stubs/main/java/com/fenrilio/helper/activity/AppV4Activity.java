// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import butterknife.ButterKnife;

/** The framework's activity: layouts are scaled to the screen and bound with ButterKnife when set. */
public class AppV4Activity extends AppCompatActivity {

    /** This activity. */
    protected Activity context = this;

    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /** Sets the layout, scales it and binds this activity's ButterKnife fields and listeners. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (root instanceof ViewGroup) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) root);
        }
        ButterKnife.bind(this);
    }

    /** Sets the layout as setContentView does, then calls onAsyLayoutInit (at once, on the main thread). */
    protected void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        onAsyLayoutInit(savedInstanceState);
    }

    /** Called once the layout given to setContentViewAsy is in place. */
    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    /** Opens that activity. */
    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
