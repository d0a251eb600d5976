/*
 * Shows a ThemeBean as a banner image whose tap always opens goods details for the bean's adv_id.
 * createView inflates banner_item_7 and stores its image view, which onBind then fills and makes
 * clickable, so the two calls must happen in that order.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.recycler.item.ThemeBean;
import com.lc.harbhmore.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class Banner7ViewHolder implements MYViewHolder<ThemeBean> {
    /**
     * Set by createView; onBind dereferences it without a check.
     */
    private ImageView mImageView;


    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_7, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        // Looks up the banner_image_3 id inside the banner_item_7 layout.
        mImageView = (ImageView) view.findViewById(R.id.banner_image_3);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // No fallback resource is passed to the loader here.
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type field is not consulted; every tap opens goods details for adv_id.
                GoodDeatilsActivity.StartActivity(context, homeBanenerItem.adv_id);
            }
        });
    }
}
