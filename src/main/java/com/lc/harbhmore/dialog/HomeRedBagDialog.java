/*
 * A full-screen, transparent dialog that shows a red bag from a HomeRedBagModel: an avatar loaded
 * from its url, a title and content text. A tap on the get button calls the subclass's onGet, and
 * a tap on the parent layout shows a toast. Touching outside does not cancel it, and onClick never
 * dismisses, so the dialog stays open unless the subclass closes it.
 */
package com.lc.harbhmore.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.HomeRedBagModel;
import com.lc.harbhmore.view.CircleImageView;
import com.fenrilio.helper.glide.GlideLoader;

public abstract class HomeRedBagDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.title_txt2)
    TextView title_txt2;
    @BindView(R.id.parent)
    LinearLayout parent;

    public HomeRedBagDialog(Activity context, HomeRedBagModel redBagModel) {
        // Builds the dialog with the Transparent_Dialog style instead of the default theme.
        super(context, R.style.Transparent_Dialog);

        setContentView(R.layout.dialog_home_red_bag);
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        // A transparent background with match-parent width and height makes the window cover the
        // screen, with only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.getAttributes();

        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Outside touches do not close it. Since the window is match-parent, there is little
        // outside area anyway.
        setCanceledOnTouchOutside(false);

        GlideLoader.getInstance().get(redBagModel.url, iv_avatar, R.mipmap.my_default_big);

        title_txt.setText(redBagModel.title);
        title_txt2.setText(redBagModel.content);
    }
    /**
     * Both ids are routed to this one handler, which tells them apart by view id.
     */
    @OnClick({R.id.get_btn,R.id.parent})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_btn:
                onGet();
                break;
            case R.id.parent:
                ToastUtils.showLong("test");
                break;
        }
    }

    public abstract void onGet();
}
