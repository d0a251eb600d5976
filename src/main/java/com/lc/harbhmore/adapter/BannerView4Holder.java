/*
 * Shows one ShopListItem as a banner page with a goods picture, a shop logo and the shop name.
 * Tapping the goods picture opens the shop page. createView inflates the layout and stores the
 * three views, and onBind fills them, so createView must be called first on the same instance.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.NewShopActivity;
import com.lc.harbhmore.entity.ShopListItem;
import com.lc.harbhmore.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class BannerView4Holder implements MYViewHolder<ShopListItem> {

    /**
     * These three views are found in createView and written in onBind.
     */
    private ImageView mGoodView;
    private ImageView mShopView;
    private TextView shopName;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item4, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mGoodView = (ImageView) view.findViewById(R.id.banner4_good_iv);
        mShopView = (ImageView) view.findViewById(R.id.banner4_shop_iv);
        shopName = (TextView) view.findViewById(R.id.banner4_shop_name);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ShopListItem homeBanenerItem) {
        // The goods picture goes through Glide directly, with glide480_480 as both placeholder and
        // error image, while the logo below uses the GlideLoader helper with glide180_180.
        Glide.with(context).load(homeBanenerItem.file).error(R.mipmap.glide480_480).placeholder(R.mipmap.glide480_480).into(mGoodView);
        GlideLoader.getInstance().get(context, homeBanenerItem.logo, mShopView, R.mipmap.glide180_180);
        shopName.setText(homeBanenerItem.store_name);

        // Only the goods picture gets a click listener; the logo and name are not clickable.
        mGoodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes store_id under the "integral_order_id" key, the same key the theme
                // banners use when type is "2".
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", homeBanenerItem.store_id));
            }
        });


    }

}
