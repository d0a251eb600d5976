// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.activity.AppV4Activity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import butterknife.ButterKnife;

/** The framework's fragment: its view is layoutId(), scaled to the screen and bound with ButterKnife. */
public abstract class AppV4Fragment extends Fragment {

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        if (view instanceof ViewGroup) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    /** Hands on to the host's startVerifyActivity when it is an AppV4Activity, else opens that activity. */
    public void startVerifyActivity(Class<?> cls) {
        if (getActivity() instanceof AppV4Activity) {
            ((AppV4Activity) getActivity()).startVerifyActivity(cls);
        } else {
            startActivity(new Intent(getActivity(), cls));
        }
    }
}
