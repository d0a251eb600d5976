/*
 * Displays one ThemeBean as a banner image and sends taps to a static routing method that chooses
 * a destination screen from the bean's type. createView inflates the page and keeps its image
 * view, and onBind loads the image and wires the tap, which relies on createView having run first.
 * Because open is public and static, callers outside this holder can route a ThemeBean the same
 * way without a view.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.NewShopActivity;
import com.lc.harbhmore.activity.WebActivity;
import com.lc.harbhmore.recycler.item.ThemeBean;
import com.lc.harbhmore.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class BannerViewHolder implements MYViewHolder<ThemeBean> {
    private ImageView mImageView;


    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = (ImageView) view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // glide638_306 is passed as the loader's fallback image.
        GlideLoader.getInstance().get(context, homeBanenerItem.file, mImageView,R.mipmap.glide638_306);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to open so the same type-to-screen mapping is used here and by any
                // other caller of open.
                open(context, homeBanenerItem);
            }
        });
    }

    /** Where a tap on a banner (or the home's advert) leads, by the bean's type. */
    public static void open(Context context, ThemeBean homeBanenerItem) {
                // "0" opens a web page with title and content, "1" opens goods details for
                // content, and "2" opens NewShopActivity with content as "integral_order_id".
                // Unmatched values are ignored. The type must not be null, since switching on a
                // null String throws a NullPointerException.
                switch (homeBanenerItem.type) {
                    case "0":
                        WebActivity.startActivitys(context, homeBanenerItem.title, homeBanenerItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(context, homeBanenerItem.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.content));
                        break;

                }
    }

}
