package com.lc.harbhmore.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;

/**
 * Paints views in the shop's colours, which the colour request saves in the preferences. An
 * empty saved colour keeps what the layout gives. Backgrounds are mutated first, so views
 * sharing a drawable resource don't change with them.
 */
public class ChangeUtils {

    private static String main() {
        return BaseApplication.BasePreferences.getMainTextColorString();
    }

    public static void setTextColor(TextView view) {
        if (!TextUtils.isEmpty(main())) setTextColor(view, main());
    }

    public static void setTextColor(TextView view, String color) {
        view.setTextColor(Color.parseColor(color));
    }

    public static void setImageColor(ImageView view) {
        String color = BaseApplication.BasePreferences.getImageColor();
        if (!TextUtils.isEmpty(color)) view.setColorFilter(Color.parseColor(color));
    }

    public static void setImageColor(ImageView view, int color) {
        view.setColorFilter(color);
    }

    // 未选中的图标
    public static void setImageColorGray(ImageView view, int color) {
        view.setColorFilter(color);
    }

    // 显示图片原色
    public static void setImageColorNull(ImageView view) {
        view.clearColorFilter();
    }

    public static void setViewColor(View view) {
        if (!TextUtils.isEmpty(main())) setViewColor(view, Color.parseColor(main()));
    }

    // 填充色: the shape and corners of the background stay
    public static void setViewColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) ((GradientDrawable) background.mutate()).setColor(color);
        else view.setBackgroundColor(color);
    }

    // 渐变背景, from the gradient colour on the left to the main colour on the right
    public static void setViewBackground(View view) {
        if (TextUtils.isEmpty(main())) return;
        String start = BaseApplication.BasePreferences.getJianbianColorString();
        int end = Color.parseColor(main());
        Drawable background = view.getBackground();
        GradientDrawable gradient = background instanceof GradientDrawable ? (GradientDrawable) background.mutate() : new GradientDrawable();
        gradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradient.setColors(new int[]{TextUtils.isEmpty(start) ? end : Color.parseColor(start), end});
        view.setBackground(gradient);
    }

    // 副色
    public static void setViewBackgroundS(View view) {
        String color = BaseApplication.BasePreferences.getSecondColorString();
        if (!TextUtils.isEmpty(color)) setViewColor(view, Color.parseColor(color));
    }

    // 边框, width in pixels
    public static void setstroke(TextView view, int width) {
        if (!TextUtils.isEmpty(main())) setstrokecolor(view, width, main());
    }

    public static void setstrokecolor(TextView view, int width, String color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) ((GradientDrawable) background.mutate()).setStroke(width, Color.parseColor(color));
    }
}
