/*
 * Binds one hot-brand entry in a list driven by AppHolderAdapter. The row uses the classfy_twoitem
 * layout and loads the entry's thump image into its picture view through GlideLoader. When tapped,
 * it opens SearchResultActivity for that entry.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.SearchResultActivity;
import com.lc.harbhmore.recycler.item.ClssfyHotBrandItemItem;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.glide.GlideLoader;

public class ClassfiHotViewHolder extends AppHolderAdapter.ViewHolder<ClssfyHotBrandItemItem.ClassfyBrand> {
    @BindView(R.id.classfy_two_item_pic)
    ImageView pic;
    protected ClassfiHotViewHolder(AppHolderAdapter adapter) {
        super(adapter);
    }


    @Override
    protected int resourceId() {
        return R.layout.classfy_twoitem;
    }

    @Override
    protected void load(final Context context, int position, View view, final ClssfyHotBrandItemItem.ClassfyBrand type) {
        GlideLoader.getInstance().get(context,type.thump,pic);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search opens with status 0, the entry's id as goods_classify_id and an empty
                // goods_name; the entry used is the one bound in this call.
                context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status",0).putExtra("goods_classify_id",type.id)
                        .putExtra("goods_name",""));

            }
        });
    }
}
