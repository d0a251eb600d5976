/*
 * Builds the tag views shown in a MyFlowLayout from a list of strings, and restyles them as they
 * become selected or deselected. getView inflates and styles each tag, then passes it to
 * onSelected for the first position and to unSelected for every other one, so the first tag starts
 * highlighted. Both styling methods read colours from BaseApplication.BasePreferences, so a tag's
 * look follows the stored theme colours.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.flowlayout.MyFlowLayout;
import com.lc.harbhmore.view.flowlayout.MyTagAdapter;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CommenttagAdapter extends MyTagAdapter<String> {

    /**
     * Used for inflating views and loading resources and drawables; LayoutInflater.from needs it
     * to be non-null before getView runs.
     */
    public Context context;

    public CommenttagAdapter(Context context,List<String> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public View getView(MyFlowLayout parent, int position, String s, int lp) {
        // Inflated with a null parent, so the flow layout attaches the returned view itself;
        // padding is scaled 22 units left and right and 10 units top and bottom.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, null, false);
        ScaleScreenHelperFactory.getInstance().loadViewPadding(tv, ScaleScreenHelperFactory.getInstance().getWidthHeight(22), ScaleScreenHelperFactory.getInstance().getWidthHeight(10), ScaleScreenHelperFactory.getInstance().getWidthHeight(22), ScaleScreenHelperFactory.getInstance().getWidthHeight(10));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        // The scaled size is used as raw pixels.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(21));
        tv.setText(s);
        // Only position 0 begins selected; every other tag begins in the plain state.
        if (position == 0) {
            onSelected(position, tv);
        } else {
            unSelected(position, tv);
        }
        return tv;
    }

    @Override
    public void onSelected(int positon, View view) {
        TextView tv = (TextView) view;
        // setCompoundDrawables draws with the drawable's own bounds, so setBounds must come first
        // or the check icon would have no size; here it gets scaled 21 by 15 units.
        Drawable drawable= context.getResources().getDrawable(R.mipmap.comment_choose);
        drawable.setBounds(0,0, ScaleScreenHelperFactory.getInstance().getWidthHeight(21), ScaleScreenHelperFactory.getInstance().getWidthHeight(15));
        tv.setCompoundDrawables(drawable,null,null,null);
        tv.setCompoundDrawablePadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(8));
        tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);

        // With a stored image colour, the icon is tinted with SRC_IN (it keeps its shape and takes
        // the colour), and the background fill gets the stored RGB at alpha 30 of 255, about 12%
        // opacity, with a 1 px outline in the main text colour. Color.parseColor throws on a
        // string it cannot parse.
        if(!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())){
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()), PorterDuff.Mode.SRC_IN));
            // mutate gives this view its own drawable state, so recolouring it does not change
            // other views loaded from the same resource; the cast needs the background resource to
            // be a shape (GradientDrawable).
            GradientDrawable myGrad = (GradientDrawable)tv.getBackground().mutate();
            myGrad.setColor(Color.argb(30, BaseApplication.BasePreferences.getRed(),
                    BaseApplication.BasePreferences.getGreen(),
                    BaseApplication.BasePreferences.getBlue()));
            myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));

        }else{
            tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        }

        // Runs after the background is chosen, in both branches.
        ChangeUtils.setTextColor(tv);
    }

    @Override
    public void unSelected(int positon, View view) {
        TextView tv = (TextView) view;
        // Resets text colour and background first, undoing whatever onSelected applied to this
        // recycled or reused view.
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        // The faint fill here depends on the main text colour string being set; it uses the same
        // alpha 30 RGB values as onSelected, without an outline.
        if(!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())){
            GradientDrawable myGrad = (GradientDrawable)tv.getBackground().mutate();
            myGrad.setColor(Color.argb(30, BaseApplication.BasePreferences.getRed(),
                    BaseApplication.BasePreferences.getGreen(),
                    BaseApplication.BasePreferences.getBlue()));
        }else{
            tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        }

        // Removes the check icon that onSelected added.
        tv.setCompoundDrawables(null,null,null,null);
    }
}
