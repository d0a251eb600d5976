/*
 * Binds each PointClassfyModel.ResultBean to an item_classify_tab_layout tab, styled by the item's
 * isSelect flag.
 */
package com.lc.harbhmore.adapter.basequick;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {
    public PointClassifyAdapter(int layoutResId, @Nullable List<PointClassfyModel.ResultBean> data) {
        // The layout is always item_classify_tab_layout; the layoutResId argument is not passed
        // on.
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        final TextView textView = helper.getView(R.id.tv);
        // This adapter only reads isSelect: a selected tab gets main_color text and a visible
        // R.id.view indicator, others get s20 text and a hidden one, so callers must change the
        // flags and refresh.
        textView.setTextColor(item.isSelect()?mContext.getResources().getColor(R.color.main_color):mContext.getResources().getColor(R.color.s20));
        helper.setVisible(R.id.view, item.isSelect());
        textView.setText(item.getTitle());
    }
}
