/*
 * Adapter section that shows a single group-buy rules row. The row is inflated, scaled and bound
 * in the holder. Binding can replace the bottom note and makes the container open the rules
 * article in WebActivity. The is_zidong flag is fixed at construction, and the one-argument
 * constructor leaves it false.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.WebActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CollageRuleView extends DelegateAdapter.Adapter<CollageRuleView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private  boolean is_zidong;

    public CollageRuleView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    public CollageRuleView(Activity activity,boolean is_zidong) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.is_zidong=is_zidong;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.collage_good_play_rule_item, parent, false));
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // When the flag is false the label is not written, so it keeps the text the layout gives
        // it. When true it shows the note about drawing one friend to ship to.
        if (is_zidong){
            holder.bottom_tag.setText("(抽取1名好友发货)");
        }
        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens with a fixed title and a fixed article address; nothing from the row or
                // the flag changes them.
                WebActivity.startActivitys(activity,"拼团规则","http://web.example/v2.0/html/article_view?article_id=20");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so the position passed to bind is never used.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 11;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collage_rule_ll)
        LinearLayout rule;
        @BindView(R.id.bottom_tag)
        TextView bottom_tag;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
