/*
 * A dialog showing the result of a red bag, with title and content text taken from a
 * HomeRedBagModel. Tapping the get button calls the subclass's onGet. Touching outside the dialog
 * cancels it.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.HomeRedBagModel;

public abstract class HomeRedBagResultDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.title_txt2)
    TextView title_txt2;
    public HomeRedBagResultDialog(Context context, HomeRedBagModel mHomeModel) {
        super(context);
        setContentView(R.layout.dialog_home_red_bag_result);
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();

        // Keeps the keyboard from resizing or panning the dialog window.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        //点击外部可以消失，默认为true
        setCanceledOnTouchOutside(true);
        title_txt.setText(mHomeModel.title);
        title_txt2.setText(mHomeModel.content);
    }

    @OnClick(R.id.get_btn)
    @Override
    public void onClick(View view) {
        // The get button is the only view routed here, so any other id does nothing. The dialog is
        // not dismissed here either.
        switch (view.getId()) {
            case R.id.get_btn:
                onGet();
                break;
        }
    }

    public abstract void onGet();
}
