/*
 * Rows come from the list l held by BaseCarAdapter, and each element is cast to ContentItem when
 * bound. The isDeleteType flag, also inherited, switches two things per row: whether the tick box
 * shows, and whether a tap ticks the row through goodSelect or opens HotDetailsActivity for the
 * article. The tick box is drawn from each item's isDelete flag, so the row state lives on the
 * items themselves.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.HotDetailsActivity;
import com.lc.harbhmore.recycler.item.ContentItem;
import com.lc.harbhmore.view.CheckView;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

/**
 * Rows of the collected articles: picture, title and date. A tap opens the article; in delete
 * mode it ticks the row instead.
 */
public class ContentView extends BaseCarAdapter<ContentView.ViewHolder> {

    public ContentView(ArrayList<GoodItem> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_content_view, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, 3, whatever the position.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The cast throws ClassCastException if the list holds any other GoodItem subtype, so the
        // list handed to the constructor must hold only ContentItem.
        final ContentItem item = (ContentItem) l.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.image);
        holder.title.setText(item.title);
        holder.date.setText(item.date_time);
        // Outside delete mode the box is GONE and takes no space. Its checked state is still set
        // from isDelete, so it is correct when the mode is switched on.
        holder.check.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        holder.check.setCheck(item.isDelete, false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the inverse of the current flag. For example, an unticked row (isDelete
                // false) calls goodSelect(item, true).
                if (isDeleteType) {
                    goodSelect(item, !item.isDelete);
                } else {
                    // The article id goes under the extra key "order_id", which HotDetailsActivity
                    // has to read.
                    context.startActivity(new Intent(context, HotDetailsActivity.class).putExtra("order_id", item.article_id));
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckView check;
        ImageView image;
        TextView title;
        TextView date;

        public ViewHolder(View view) {
            super(view);
            check = (CheckView) view.findViewById(R.id.content_item_check);
            image = (ImageView) view.findViewById(R.id.content_item_image);
            title = (TextView) view.findViewById(R.id.content_item_title);
            date = (TextView) view.findViewById(R.id.content_item_date);
        }
    }
}
