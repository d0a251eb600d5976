/*
 * Builds a dialog that, while it is being constructed, also opens a separate two-column option
 * picker from the pickerview library. The constructor loads the dialog layout, binds it, lets
 * outside taps cancel it and pins the window to the bottom. It then fills the picker's column data
 * with fixed strings, and only after that calls initCustomOptionPicker, which needs the data in
 * place. The picker reuses the same layout resource for its own body and shows itself at the end
 * of construction, whether or not the caller ever shows the dialog.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.harbhmore.R;

import java.util.ArrayList;
import java.util.List;

public class TcsdDialog extends BaseDialog {

    private OptionsPickerView pvCustomOptions;

    public TcsdDialog(final Context context) {
        super(context);
        setContentView(R.layout.dialog_tcsd_time);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);
        // This second gravity call replaces the CENTER set on the line above, so the window sits
        // at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        list.add("今天2018-06-18|周二");
        // The same list3 object is added to list2 on every pass, so all sixteen first-column
        // entries share one second-column list; by the time the picker is built, that list holds
        // sixteen time strings.
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        initCustomOptionPicker();
    }

    /**
     * Field initializers run before the constructor body, so these lists already exist when the
     * constructor fills them, even though they are declared below it.
     */
    private List<String> list = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    private List<List<String>> list2 = new ArrayList<>();

    /**
     * The cancel handler dismisses the picker, not this TcsdDialog, the enclosing class.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The view passed in is the picker's own inflated copy of the layout, so
                        // this lookup finds the cancel TextView inside the picker, not in the
                        // dialog's content view.
                        TextView cancle = v.findViewById(R.id.dialog_tv_cancle);
                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // pvCustomOptions is already assigned when this runs, because
                                // build() returns before any click can arrive.
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(true)
                .build();
        // The data has two levels: the first column shows list, and for a selected first-column
        // index i the second column shows list2.get(i).
        pvCustomOptions.setPicker(list, list2);
        // The picker is shown here, inside the constructor, and isDialog(true) puts it in a window
        // of its own.
        pvCustomOptions.show();
    }
}
