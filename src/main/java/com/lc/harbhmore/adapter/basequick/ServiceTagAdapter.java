/*
 * Binds each TagEntity's name and content to two text views and recolours a dot image in each row
 * through ChangeUtils.
 */
package com.lc.harbhmore.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.TagEntity;
import com.lc.harbhmore.utils.ChangeUtils;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    public ServiceTagAdapter(int layoutResId, @Nullable List<TagEntity> data) {
        // The caller chooses the row layout; convert looks up tv_name, tv_content and iv_dot in
        // it.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.tv_name,item.name)
                .setText(R.id.tv_content,item.content);

        ImageView imageView = helper.getView(R.id.iv_dot);
        ChangeUtils.setImageColor(imageView);
    }
}
