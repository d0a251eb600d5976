/*
 * Shows a single image row in the home vlayout list, built from the one ThemeBean given at
 * construction. Each bind sets the image's accessibility text from the theme's title, loads its
 * file through GlideLoader and attaches a click listener. That listener passes the same theme to
 * BannerViewHolder.open, so the navigation rules live there and not here.
 */
package com.lc.harbhmore.deleadapter.home_multiple_old;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.BannerViewHolder;
import com.lc.harbhmore.recycler.item.ThemeBean;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 首页广告: one full-width image, the first of adv_list; a tap leads where a banner's would.
 */
public class HomeOneImageAdapter extends DelegateAdapter.Adapter<HomeOneImageAdapter.ViewHolder> {

    private Activity activity;
    private ThemeBean themeBean;

    public HomeOneImageAdapter(Activity activity, ThemeBean themeBean) {
        this.activity = activity;
        this.themeBean = themeBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_one_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title becomes the content description, so screen readers can announce an ad that is
        // otherwise only a picture.
        holder.image.setContentDescription(themeBean.title);
        GlideLoader.getInstance().get(themeBean.file, holder.image);
        // The listener sits on the image view rather than the whole row, so only the picture
        // answers taps.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerViewHolder.open(activity, themeBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Kept distinct from the other home section types shown here (3 and 4) so no holder of
        // another layout is bound to this row.
        return 6;
    }

    /**
     * Static, and looks the image up once, so each bind only refreshes the picture and the
     * listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.home_one_image);
        }
    }
}
