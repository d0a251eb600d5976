/*
 * Builds a one-row vlayout section holding a ViewPager whose pages come from the ThemeBean list.
 * Each bind installs a fresh anonymous PagerAdapter over that list. The pager calls
 * instantiateItem for each page it needs, which builds a BannerViewHolder view, binds the banner
 * at that position and attaches it; destroyItem detaches it again. The page view itself serves as
 * the page key, which is why isViewFromObject compares by identity.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.BannerViewHolder;
import com.lc.harbhmore.recycler.item.ThemeBean;

import java.util.List;

/**
 * 首页轮播: one row paging through the banners, each page a BannerViewHolder (a tap opens what its type names).
 */
public class HomeSingleCommonBanner extends DelegateAdapter.Adapter<HomeSingleCommonBanner.ViewHolder> {

    private Activity activity;
    private List<ThemeBean> list;

    public HomeSingleCommonBanner(Activity activity, List<ThemeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new adapter on every bind drops the old pages. getCount reads list.size() live, so the
        // pager sees the caller's list itself, and an empty list gives a pager with no pages.
        holder.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets its own BannerViewHolder; nothing is reused between pages, so
                // each created view is bound exactly once, with the banner at its own position.
                BannerViewHolder page = new BannerViewHolder();
                View view = page.createView(activity);
                page.onBind(activity, position, list.get(position));
                // The page has to be in the container before it is returned, because the pager
                // only keeps the returned key and never attaches it itself.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view that instantiateItem returned, which is also the key object the
                // pager passes back.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One pager row holds the whole list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the banner row, apart from the numbers of the other sections.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewPager pager;

        ViewHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.home_banner_pager);
        }
    }
}
