/*
 * A bottom bar for list editing with a select-all toggle and an action button, both reporting
 * through one OnCollectAllCallBack. The toggle flips its own CheckView and then reports the
 * result. setCheck lets the list push its state back without a report, and setBottomText sets the
 * button's label.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * The bar under a list in delete mode: select all, and the button that removes what is selected.
 */
public class CollectionBarBottomView extends LinearLayout {

    public interface OnCollectAllCallBack {
        /**
         * Gets the tick state as it is after the flip.
         */
        void onCheckChange(boolean isVis);

        void onDelete();
    }

    private CheckView check;
    private TextView button;
    private OnCollectAllCallBack onCollectAllCallBack;

    public CollectionBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_collection_bar_bottom, this);
        check = (CheckView) findViewById(R.id.collection_bar_check);
        button = (TextView) findViewById(R.id.collection_bar_button);
        findViewById(R.id.collection_bar_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick flips before the report, so the callback reads the state the user now
                // sees.
                check.setCheck(!check.isCheck(), false);
                if (onCollectAllCallBack != null) {
                    onCollectAllCallBack.onCheckChange(check.isCheck());
                }
            }
        });
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, both taps only change the view and delete does nothing.
                if (onCollectAllCallBack != null) {
                    onCollectAllCallBack.onDelete();
                }
            }
        });
    }

    public void setBottomText(String text) {
        button.setText(text);
    }

    /** Shows the select-all tick as the list reports it. */
    public void setCheck(boolean isCheck) {
        // Does not call onCheckChange, so the list can sync the tick without triggering another
        // report.
        check.setCheck(isCheck, false);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
        this.onCollectAllCallBack = onCollectAllCallBack;
    }
}
