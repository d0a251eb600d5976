// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/** A dialog with up to three option columns (the WheelViews of the custom layout, in order). */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final FrameLayout contentContainer;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<List<T>> linkedOptions2;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout dialogView = new FrameLayout(options.context);
        contentContainer = new FrameLayout(options.context);
        contentContainer.setBackgroundColor(options.bgColor);
        View layout = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(layout);
        // Here the columns are the layout's WheelViews, taken in tree order. Android-PickerView
        // instead finds them by the ids options1, options2 and options3.
        findWheels(layout);
        dialogView.addView(contentContainer);
        dialog.setContentView(dialogView);
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            WheelView wheel = (WheelView) view;
            wheel.setStyle(options.dividerColor, options.textColorCenter, options.textSize, options.lineSpacingMultiplier);
            wheels.add(wheel);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** One column. */
    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    /** Two linked columns: options2.get(i) is the second column while the first shows item i. */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        linkedOptions2 = options2;
        setItems(0, options1);
        setItems(1, options2 == null || options2.isEmpty() ? null : options2.get(0));
        setItems(2, null);
        if (options2 != null) {
            // Here the second column is relinked only when the first wheel reports an item click.
            // Android-PickerView relinks it whenever the first wheel's selected item changes.
            wheels.get(0).setOnItemClickListener((parent, view, position, id) -> setItems(1, options2.get(position)));
        }
    }

    /** Independent columns; a null list hides its column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linkedOptions2 = null;
        setItems(0, options1);
        setItems(1, options2);
        setItems(2, options3);
    }

    private void setItems(int column, List<T> items) {
        if (column < wheels.size()) {
            wheels.get(column).setVisibility(items == null ? View.GONE : View.VISIBLE);
            wheels.get(column).setItems(items == null ? new ArrayList<T>() : items);
        }
    }

    public void setSelectOptions(int option1) {
        wheels.get(0).setCurrentItem(option1);
        if (linkedOptions2 != null && option1 < linkedOptions2.size()) {
            setItems(1, linkedOptions2.get(option1));
        }
    }

    /** Reports the current item of each column (0 for a missing column) to the select listener. */
    public void returnData() {
        int[] current = new int[3];
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            current[i] = wheels.get(i).getCurrentItem();
        }
        options.optionsSelectListener.onOptionsSelect(current[0], current[1], current[2], null);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
