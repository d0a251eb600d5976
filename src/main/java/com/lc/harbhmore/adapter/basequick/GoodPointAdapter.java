/*
 * Binds each point-goods DataBean to an item_point_good_list_layout row that shows only an image,
 * loaded through GlideLoader.
 */
package com.lc.harbhmore.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.PointGoodListModel;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {
    public GoodPointAdapter(@Nullable List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {
        // Only the image view R.id.iv is filled: the item's file value goes to the loader again on
        // every bind, so a recycled row is reloaded rather than keeping the previous picture.
        GlideLoader.getInstance().get(item.getFile(), helper.<ImageView>getView(R.id.iv));
    }
}
