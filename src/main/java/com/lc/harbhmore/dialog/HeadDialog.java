/*
 * A dialog anchored to the bottom of the screen that offers album, camera and cancel choices.
 * Subclasses implement onAlbum and onCamera. The layout and the three click listeners are set up
 * in onCreate, and every click dismisses the dialog after the matching callback has run.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.harbhmore.R;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {
    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_head);

        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();

        // Keeps the keyboard from resizing or panning the dialog window.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        //底部出现
        dialogWindow.setGravity(Gravity.BOTTOM);

        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel matches no case, so that click only reaches the dismiss below.
        switch (view.getId()) {
            case R.id.head_album:
                onAlbum();
                break;
            case R.id.head_camera:
                onCamera();
                break;
        }
        dismiss();
    }

    protected abstract void onAlbum();

    protected abstract void onCamera();
}
