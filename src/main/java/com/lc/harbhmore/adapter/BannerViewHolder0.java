/*
 * Shows a ThemeBean as a blurred background banner and routes taps by the bean's type, using the
 * same three cases as the other theme banners. createView inflates banner_item0 and stores the
 * image view, which onBind then loads through Glide with a transformation chain. onBind depends on
 * createView having set that field first.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.NewShopActivity;
import com.lc.harbhmore.activity.WebActivity;
import com.lc.harbhmore.recycler.item.ThemeBean;
import com.lc.harbhmore.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.transformations.BlurTransformation;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class BannerViewHolder0 implements MYViewHolder<ThemeBean> {
    /**
     * Filled by createView; onBind loads into it and attaches the click listener.
     */
    private ImageView mImageView;


    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item0, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mImageView = (ImageView) view.findViewById(R.id.banner0_image);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean homeBanenerItem) {
        // The transformations are listed blur first, then center crop. glide480_480 is shown while
        // loading, and no error image is set.
        Glide.with(context)
                .load(homeBanenerItem.file)
                .bitmapTransform(new BlurTransformation(context, 30, 4), new CenterCrop(context))
                .placeholder(R.mipmap.glide480_480)
                .into(mImageView);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // type "0" leads to the web page, "1" to goods details, and "2" to
                // NewShopActivity, each using content; other values do nothing. A null type throws
                // a NullPointerException on tap.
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
        });
    }

}
