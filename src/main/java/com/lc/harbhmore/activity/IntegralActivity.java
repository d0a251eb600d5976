/*
 * Shows the member's nickname and points, plus an optional advertisement text, from one
 * IntegralHome2Post request. The layout inflates asynchronously, so the views are looked up and
 * the request is sent in onAsyLayoutInit. The callback then walks the returned items and handles
 * each by its class.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.IntegralHome2Post;
import com.lc.harbhmore.entity.Adv;
import com.lc.harbhmore.recycler.item.IntegralNoSignInItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 积分首页：我的积分和广告位（IntegralHome2Post 的行）
 */
public class IntegralActivity extends BaseActivity {

    private TextView nickname;
    private TextView points;
    /**
     * Made visible only when an Adv item arrives.
     */
    private TextView adv;

    private IntegralHome2Post integralHome2Post = new IntegralHome2Post(new AsyCallBack<IntegralHome2Post.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHome2Post.Info info) throws Exception {
            // Items are matched by runtime class, and the reply's code is not checked. If several
            // items of one kind arrive, the last one is what the screen shows.
            for (Item item : info.arrayList) {
                if (item instanceof IntegralNoSignInItem) {
                    nickname.setText(((IntegralNoSignInItem) item).nickname);
                    points.setText(((IntegralNoSignInItem) item).integral);
                } else if (item instanceof Adv) {
                    adv.setVisibility(View.VISIBLE);
                    adv.setText(((Adv) item).content);
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        nickname = findViewById(R.id.integral_nickname);
        points = findViewById(R.id.integral_points);
        adv = findViewById(R.id.integral_adv);
        setTitleName(getResources().getString(R.string.jfsc));
        // Sent only after the views are found, because the callback writes to them.
        integralHome2Post.execute(context);
    }
}
