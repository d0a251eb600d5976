/*
 * A full-screen, transparent popup showing the red bag layout. A tap anywhere on its content view
 * calls the subclass's onItemsClick and then dismisses the popup. The popup is outside-touchable
 * and focusable, so it can also close without onItemsClick being called.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lc.harbhmore.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public abstract class HomeRedPagWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;

    public HomeRedPagWindow(Context context) {
        super(context);
        this.context = context;

        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_red_pag, null, false);
        // The result of loadViewGroup replaces the inflated view, and that result is what the
        // popup shows.
        contentView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) contentView);
        setContentView(contentView);     //设置主View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT); //设置宽
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT); //设置高
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //设置背景透明
        setOutsideTouchable(true);  //触摸外部就消失
        setTouchable(true); //设置窗口可触摸
        // Being focusable lets the popup receive key events such as back while it is showing.
        setFocusable(true);  //获取焦点

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemsClick runs before dismiss, so the subclass acts while the popup is still
                // showing.
                onItemsClick();
                dismiss();
            }
        });
    }

    protected abstract void onItemsClick();

    public void show(View v) {
        // NO_GRAVITY with zero offsets places the popup at the top left of v's window. With
        // match-parent size, it then covers that window.
        showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * This handler only dismisses and never calls onItemsClick.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
