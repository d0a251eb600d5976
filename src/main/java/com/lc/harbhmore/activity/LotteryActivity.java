/*
 * Shows the current prizes as text rows loaded by LotteryHomePost, and runs LotteryResultPost on
 * each tap of the draw button. The prize_id in the draw result is looked up in the stored prize
 * list to pick the Prize that LotteryCouponDialog shows next to the result. Both requests start
 * from onAsyLayoutInit after prizes has been looked up, so the callbacks can fill it.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.LotteryHomePost;
import com.lc.harbhmore.conn.LotteryResultPost;
import com.lc.harbhmore.dialog.LotteryCouponDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖：活动的奖品，点“抽奖”抽一次，中奖的奖品在 LotteryCouponDialog 中显示
 */
public class LotteryActivity extends BaseActivity {

    private LinearLayout prizes;

    /**
     * Starts empty, so a draw reply that comes before the prize list has loaded matches nothing
     * and opens no dialog.
     */
    private List<LotteryHomePost.Prize> list = new ArrayList<>();

    private LotteryHomePost lotteryHomePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryHomePost.Info info) throws Exception {
            list = info.list;
            // Clearing first lets a second load replace the rows instead of adding a copy of them.
            prizes.removeAllViews();
            for (LotteryHomePost.Prize prize : list) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_red_pocket, prizes, false);
                row.setText(prize.prize_title);
                prizes.addView(row);
            }
        }
    });

    private LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryResultPost.Info info) throws Exception {
            // Every prize whose id equals the drawn one opens its own dialog, so two prizes with
            // the same id would show two dialogs. A prize_id that is not in the list shows
            // nothing.
            for (LotteryHomePost.Prize prize : list) {
                if (prize.prize_id.equals(info.prize_id)) {
                    new LotteryCouponDialog(context, info, prize).show();
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed draw shows the server's message as a short toast; the prize rows are left
            // as they are.
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        prizes = findViewById(R.id.lottery_prizes);
        findViewById(R.id.lottery_draw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new draw request. Nothing stops a second tap while one is still
                // pending.
                lotteryResultPost.execute(context);
            }
        });
        setTitleName(getResources().getString(R.string.xycj));
        lotteryHomePost.execute(context);
    }
}
