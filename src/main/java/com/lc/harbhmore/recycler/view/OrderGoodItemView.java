/*
 * Binds one order item to a single thumbnail ImageView, loading the picture through GlideLoader
 * and setting a margin that depends on the item's position.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class OrderGoodItemView extends ViewHolder<OrderGoodItem> {

    @BindView(R.id.pay_type_image)
    ImageView image;

    public OrderGoodItemView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, OrderGoodItem data) {
        GlideLoader.getInstance().get(object, data.thumb_img, image);
        // Position 0 gets the scaled value of 26 as its first margin and every later position gets
        // 16. Both branches set the margin, so a recycled holder never keeps the margin of its
        // previous position.
        if(position == 0){
            ScaleScreenHelperFactory.getInstance().loadViewMargin(image, ScaleScreenHelperFactory.getInstance().getWidthHeight(26) , 0, 0, 0);
        }else {
            ScaleScreenHelperFactory.getInstance().loadViewMargin(image, ScaleScreenHelperFactory.getInstance().getWidthHeight(16) , 0, 0, 0);
        }
    }

    @Override
    public int resourceId() {
        return R.layout.item_pay_type;
    }
}
