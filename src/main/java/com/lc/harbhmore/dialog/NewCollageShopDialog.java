/*
 * Confirmation dialog that offers a single option and a "more" option that needs a number entered;
 * subclasses supply onAffirm to act on confirmation. Both choice buttons and the confirm and
 * cancel views share one click handler. That handler keeps is_single, the check images, the text
 * colours and the number row in step. The constructor clicks the single button itself, so the
 * dialog always opens in single mode.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.ChangeUtils;

public abstract class NewCollageShopDialog extends BaseDialog implements View.OnClickListener {
    private ImageView single_img, more_img;
    private TextView single_txt, more_txt;
    private LinearLayout more_bottom_ll;
    /**
     * True in single mode; only the two choice buttons in onClick set it.
     */
    private boolean is_single;
    private EditText num_edit;
    private TextView affirmTv;
    private FrameLayout affirmBg;

    public NewCollageShopDialog(Context context, String content) {
        super(context);
        setContentView(R.layout.dialog_new_collage_affirm);

        single_img = findViewById(R.id.single_img);
        more_img = findViewById(R.id.more_img);
        single_txt = findViewById(R.id.single_txt);
        more_txt = findViewById(R.id.more_txt);
        more_bottom_ll = findViewById(R.id.more_bottom_ll);
        num_edit = findViewById(R.id.num_edit);
        affirmTv = findViewById(R.id.affirm_affirm);
        affirmBg = findViewById(R.id.affirm_iv_bg);
        // Taps on the confirm background frame, not on the confirm label, start the confirm path.
        affirmBg.setOnClickListener(this);
        ChangeUtils.setViewColor(affirmBg);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
        findViewById(R.id.single_btn).setOnClickListener(this);
        findViewById(R.id.more_btn).setOnClickListener(this);
        // Runs after the listeners are attached so that onClick actually selects single mode.
        // Without it, is_single would stay at its default of false and the number row's visibility
        // would depend on the layout alone.
        findViewById(R.id.single_btn).performClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.affirm_cancel:
                dismiss();
                break;
            case R.id.affirm_iv_bg:
                // In the more mode, an empty or whitespace-only number blocks confirmation and the
                // field's hint is shown as the toast. Single mode skips this check.
                if (!is_single && TextUtils.isEmpty(num_edit.getText().toString().trim())) {
                    ToastUtils.showLong(num_edit.getHint());
                    return;
                }
                // Shows the chosen count: "1" in single mode, otherwise the trimmed entry, so " 3
                // " shows as "3". onAffirm runs before dismiss.
                ToastUtils.showLong(is_single ? "1" : num_edit.getText().toString().trim());
                onAffirm();
                dismiss();
                break;
            case R.id.more_btn:
                is_single = false;
                // Switching modes swaps the check images, puts the chosen label in red, and shows
                // the number row with its divider only in the more mode.
                single_img.setImageResource(R.mipmap.public_check_off);
                more_img.setImageResource(R.mipmap.public_check_img);
                more_txt.setTextColor(Color.parseColor("#f23030"));
                single_txt.setTextColor(Color.parseColor("#000000"));
                more_bottom_ll.setVisibility(View.VISIBLE);
                findViewById(R.id.more_bottom_line).setVisibility(View.VISIBLE);
                break;
            case R.id.single_btn:
                is_single = true;
                single_img.setImageResource(R.mipmap.public_check_img);
                more_img.setImageResource(R.mipmap.public_check_off);
                single_txt.setTextColor(Color.parseColor("#f23030"));
                more_txt.setTextColor(Color.parseColor("#000000"));
                more_bottom_ll.setVisibility(View.GONE);
                findViewById(R.id.more_bottom_line).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Changes only the label text; the background frame remains the click target.
     */
    public void setAffirmText(String s) {
        affirmTv.setText(s);
    }

    public abstract void onAffirm();
}
