/*
 * Reuses the home group-buy section unchanged except in two ways: row supplies the newer
 * horizontal adapter, and the view type becomes 4.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lc.harbhmore.entity.PinGoodsItem;

import java.util.List;

/**
 * 首页拼团(新): the new group-buy goods (pinz) in a sideways row, as HarbinMoreHomeGoodRecommendAdapter shows the others.
 */
public class NewHarbinMoreHomeGoodRecommendAdapter extends HarbinMoreHomeGoodRecommendAdapter {

    public NewHarbinMoreHomeGoodRecommendAdapter(Activity activity, List<PinGoodsItem> item) {
        super(activity, item);
    }

    @Override
    protected RecyclerView.Adapter<?> row(Activity activity, List<PinGoodsItem> item) {
        return new HarbinMoreNewGoodRecommendHorizontalAdapter(activity, item);
    }

    @Override
    public int getItemViewType(int position) {
        // Differs from the parent's 3 so holders of the two sections are kept apart.
        return 4;
    }
}
