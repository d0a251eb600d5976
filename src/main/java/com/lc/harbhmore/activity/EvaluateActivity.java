/*
 * Builds one review row per ordered goods from the "goods" extra, then gathers text and stars into
 * an EvaluateReportPost on submit. The lists goods and contents stay index-aligned: row i's
 * EditText is contents.get(i) and belongs to goods.get(i), which the submit loop relies on. Star
 * changes are written straight into the MyOrderGoodItem objects and the EvaluateBottomItem as they
 * happen, while text is read only at submit time. On code 0 an OrderItem event is posted,
 * EvaluateSuccessActivity is opened and this screen closes.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.EvaluateReportPost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.recycler.item.EvaluateBottomItem;
import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评价: an order's review, opened from a row of the goods waiting for one (extra "goods", the order's lines):
 * each goods its words and stars, then the delivery's words and the store's service and delivery stars
 * (EvaluateBottomItem). 提交 sends EvaluateReportPost; once taken, 评价成功.
 */
public class EvaluateActivity extends BaseActivity {

    private List<MyOrderGoodItem> goods;
    /**
     * One EditText per goods, added in the same order as goods.
     */
    private List<EditText> contents = new ArrayList<>();
    /**
     * Holds the store and delivery stars between rating changes and submit; a new one is created
     * with each instance of the activity.
     */
    private EvaluateBottomItem bottomItem = new EvaluateBottomItem();
    private EditText express;

    private EvaluateReportPost evaluateReportPost = new EvaluateReportPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The lists of orders and reviews reload.
                EventBus.getDefault().post(new OrderItem());
                startActivity(new Intent(context, EvaluateSuccessActivity.class).putExtra("status", "1"));
                finish();
            }
        }
    });

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        setTitleName(getString(R.string.fbpj));
        // The extra is required: the loop below iterates it with no null check.
        goods = (List<MyOrderGoodItem>) getIntent().getSerializableExtra("goods");
        LinearLayout list = findViewById(R.id.evaluate_goods);
        for (final MyOrderGoodItem item : goods) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_evaluate_goods, list, false);
            ((TextView) row.findViewById(R.id.evaluate_goods_name)).setText(item.goods_name + " " + item.attr);
            contents.add((EditText) row.findViewById(R.id.evaluate_goods_content));
            RatingBar star = row.findViewById(R.id.evaluate_goods_star);
            // Each bar starts from the item's current star. The listener casts the float rating to
            // int, so a half star is cut off; for example 3.5 is stored as 3.
            star.setRating(item.star);
            star.setOnRatingBarChangeListener((bar, rating, fromUser) -> item.star = (int) rating);
            list.addView(row);
        }
        express = findViewById(R.id.evaluate_express_content);
        RatingBar storeStar = findViewById(R.id.evaluate_store_star);
        storeStar.setRating(bottomItem.storeStar);
        // Same truncation as the goods stars; the values stay on bottomItem until submit reads
        // them.
        storeStar.setOnRatingBarChangeListener((bar, rating, fromUser) -> bottomItem.storeStar = (int) rating);
        RatingBar frightStar = findViewById(R.id.evaluate_fright_star);
        frightStar.setRating(bottomItem.frightStar);
        frightStar.setOnRatingBarChangeListener((bar, rating, fromUser) -> bottomItem.frightStar = (int) rating);
        findViewById(R.id.evaluate_submit).setOnClickListener(v -> {
            try {
                // A fresh array on each click, so a second submit after a failed one does not
                // repeat earlier entries.
                evaluateReportPost.goods_set = new JSONArray();
                for (int i = 0; i < goods.size(); i++) {
                    MyOrderGoodItem item = goods.get(i);
                    // The typed text is also stored back on the item, not only sent.
                    item.content = contents.get(i).getText().toString().trim();
                    evaluateReportPost.goods_set.put(new JSONObject().put("order_goods_id", item.order_goods_id)
                            .put("goods_id", item.goods_id).put("content", item.content).put("star_num", item.star));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bottomItem.express_content = express.getText().toString().trim();
            evaluateReportPost.express_content = bottomItem.express_content;
            // Stars go out as strings, for example 4 becomes "4"; a bar the user never touched
            // sends bottomItem's starting value.
            evaluateReportPost.store_star_num = String.valueOf(bottomItem.storeStar);
            evaluateReportPost.express_star_num = String.valueOf(bottomItem.frightStar);
            evaluateReportPost.execute(context, true);
        });
    }
}
