/*
 * A single-row section for one HotDetailsBean. It sets the title as text, loads the picture
 * through GlideLoader, and renders the article body as HTML in a WebView. The bean is read only
 * when the row is bound, so it must be filled before the section is shown.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.HotDetailsBean;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * The article page: its title, picture and content.
 */
public class DynamicDeatilsAdapter extends DelegateAdapter.Adapter<DynamicDeatilsAdapter.ViewHolder> {
    private Activity activity;
    private HotDetailsBean bean;

    public DynamicDeatilsAdapter(Activity activity, HotDetailsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_dynamic_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bean.result must be non-null here, or binding throws.
        holder.title.setText(bean.result.title);
        GlideLoader.getInstance().get(activity, bean.result.file, holder.image);
        // A null body becomes an empty string, so the WebView shows a blank page instead of
        // failing. With a null base URL, relative links in the HTML resolve against about:blank.
        holder.content.loadDataWithBaseURL(null, bean.result.web_content == null ? "" : bean.result.web_content, "text/html", "utf-8", null);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the bean holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        WebView content;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.dynamic_details_title);
            image = (ImageView) view.findViewById(R.id.dynamic_details_image);
            content = (WebView) view.findViewById(R.id.dynamic_details_content);
        }
    }
}
