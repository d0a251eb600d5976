/*
 * Lists the user's reviews, one row per MyEvaluateInfo.Evaluate in the public wntjItem list. Each
 * bind reads the entry at the row's position and fills a holder whose views were found once in its
 * constructor. The review time and text come from myEvalauateTimeItem; the stars, title,
 * attributes, price and picture come from goodItem.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.MyEvaluateInfo;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * My reviews, one row each: the time, the stars and the words of the review and the goods it is about.
 */
public class MyEvalauateAdapter extends DelegateAdapter.Adapter<MyEvalauateAdapter.ViewHolder> {

    private Context context;
    /**
     * Public, and read afresh by getItemCount and onBindViewHolder on every call. Code that
     * changes or replaces the list must notify the adapter so RecyclerView re-reads the count.
     */
    public List<MyEvaluateInfo.Evaluate> wntjItem;

    public MyEvalauateAdapter(Context context, List<MyEvaluateInfo.Evaluate> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes wntjItem directly, so the rows keep the list's order.
        MyEvaluateInfo.Evaluate evaluate = wntjItem.get(position);
        // An entry without a time item shows blank time and review text instead of failing.
        holder.time.setText(evaluate.myEvalauateTimeItem == null ? "" : evaluate.myEvalauateTimeItem.time);
        holder.content.setText(evaluate.myEvalauateTimeItem == null ? "" : evaluate.myEvalauateTimeItem.evaluate);
        // The stars come from the goods item, not from the review item.
        holder.star.setRating(evaluate.goodItem.star);
        holder.title.setText(evaluate.goodItem.title);
        holder.attr.setText(evaluate.goodItem.attr);
        // For example, a shop_price of 12.50 shows as ¥12.50; the value is printed as it is, with
        // no formatting.
        holder.price.setText("¥" + evaluate.goodItem.shop_price);
        GlideLoader.getInstance().get(context, evaluate.goodItem.thumb_img, holder.image);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView content;
        RatingBar star;
        ImageView image;
        TextView title;
        TextView attr;
        TextView price;

        /**
         * Views are found once here and reused on every later bind of this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.my_evaluate_time);
            content = itemView.findViewById(R.id.my_evaluate_content);
            star = itemView.findViewById(R.id.my_evaluate_star);
            image = itemView.findViewById(R.id.my_evaluate_image);
            title = itemView.findViewById(R.id.my_evaluate_title);
            attr = itemView.findViewById(R.id.my_evaluate_attr);
            price = itemView.findViewById(R.id.my_evaluate_price);
        }
    }
}
