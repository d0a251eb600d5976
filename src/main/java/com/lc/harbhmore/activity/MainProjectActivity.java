/*
 * Lists the categories returned by MainProjectPost as tappable rows. A caller opens the screen
 * with StartActivity, which stores its callback in a static field; a tap passes the chosen
 * ClassilyItem to that callback and closes the screen. onDestroy clears the field, so the callback
 * is only held while the screen exists.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MainProjectPost;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

/** 主营项目: the categories (MainProjectPost); the one tapped goes back through the callback. */
public class MainProjectActivity extends BaseActivity {

    /**
     * Static, so it carries the callback from StartActivity to the new instance. It is a single
     * slot shared by every instance.
     */
    public static CompanyCallBack companyCallBack;
    private LinearLayout list;

    private MainProjectPost mainProjectPost = new MainProjectPost(new AsyCallBack<List<ClassilyItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<ClassilyItem> items) throws Exception {
            list.removeAllViews();
            for (final ClassilyItem item : items) {
                TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text_row, list, false);
                row.setText(item.title);
                row.setOnClickListener(v -> {
                    // A screen opened with a plain intent has no callback, so a tap only closes
                    // it.
                    if (companyCallBack != null) {
                        companyCallBack.onAddress(item);
                    }
                    finish();
                });
                list.addView(row);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);
        setTitleName(getString(R.string.main_project));
        list = findViewById(R.id.text_list);
        mainProjectPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the static field does not keep the caller's listener
        // after this screen is gone.
        companyCallBack = null;
        super.onDestroy();
    }

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }

    public interface CompanyCallBack {
        void onAddress(ClassilyItem item);
    }
}
