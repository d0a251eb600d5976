/*
 * Each row's article titles are built by hand inside a LinearLayout, not with a nested list. Every
 * bind clears that container and inflates one TextView per article.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.HelpCenterList;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/** The help centre: one row a category, its title and the titles of its articles under it. */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {
    private Context context;
    private List<HelpCenterList.ResultBean> list;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Created once, so onCreateLayoutHelper always returns this same helper.
     */
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public HelpCenterAdapter(Context context, List<HelpCenterList.ResultBean> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HelpCenterList.ResultBean item = list.get(position);
        holder.title.setText(item.title);
        // Recycled holders still contain the article views of the category they last showed;
        // without this clear, old titles would stay in the row.
        holder.articles.removeAllViews();
        // An empty article list leaves only the category title. A null list throws.
        for (HelpCenterList.ResultBean.ArticleBean article : item.article) {
            // Inflated with the container as parent but not attached, so the container's layout
            // params apply before addView. The layout's root must be a TextView, or the cast
            // throws.
            TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.item_help_center_article, holder.articles, false);
            text.setText(article.title);
            holder.articles.addView(text);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout articles;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.help_center_title);
            articles = itemView.findViewById(R.id.help_center_articles);
        }
    }
}
