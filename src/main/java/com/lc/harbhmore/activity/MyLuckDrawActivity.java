/*
 * Shows page 1 of the user's prize records from MyLuckDrawPost as text rows. Tapping a row opens
 * LotteryOrderDetailActivity with that record's order_id as integral_order_id. An empty-state view
 * is shown when the reply has no records.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MyLuckDrawPost;
import com.lc.harbhmore.entity.MyLuckDrawBean;
import com.lc.harbhmore.recycler.item.MyLuckDrawItem;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 我的抽奖：中奖记录，点一行看中奖详情
 */
public class MyLuckDrawActivity extends BaseActivity {

    private LinearLayout list;
    private TextView empty;

    private MyLuckDrawPost myLuckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>() {
        @Override
        public void onSuccess(String toast, int type, MyLuckDrawBean bean) throws Exception {
            // Clearing first keeps a reload from adding the rows twice.
            list.removeAllViews();
            for (final MyLuckDrawItem item : bean.data.data) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_red_pocket, list, false);
                // Each row is the prize title, two spaces, then the time of the record.
                row.setText(item.prize_title + "  " + item.create_time);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is final, so each row's listener opens its own record's order.
                        startActivity(new Intent(context, LotteryOrderDetailActivity.class).putExtra("integral_order_id", item.order_id));
                    }
                });
                list.addView(row);
            }
            // Shown only when there are no records; otherwise hidden, which frees its space.
            empty.setVisibility(bean.data.data.size() == 0 ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_luck_draw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        list = findViewById(R.id.luck_draw_list);
        empty = findViewById(R.id.luck_draw_empty);
        setTitleName(getResources().getString(R.string.wdcj));
        // Only page 1 is ever requested; the screen has no paging.
        myLuckDrawPost.page = 1;
        myLuckDrawPost.execute(context);
    }
}
