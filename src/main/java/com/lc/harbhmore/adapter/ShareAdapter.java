/*
 * Fills a holder-based list with share targets from ShareItem.GetList, which takes the boolean
 * passed to the constructor. Each row uses item_share and shows the item's image resource and
 * name.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.ShareItem;
import com.fenrilio.helper.adapter.AppHolderAdapter;

public class ShareAdapter extends AppHolderAdapter<ShareItem, ShareAdapter.Hodler> {


    public ShareAdapter(Context context, boolean type) {
        super(context);
        setList(ShareItem.GetList(type));
    }

    public static class Hodler extends ViewHolder<ShareItem> {

        /**
         * Filled by ShareAdapter$Hodler_ViewBinding from share_image and share_name, and set back
         * to null by its unbind.
         */
        @BindView(R.id.share_image)
        ImageView image;
        @BindView(R.id.share_name)
        TextView name;

        protected Hodler(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected void load(Context context, int position, View parent, ShareItem itemData) {
            image.setImageResource(itemData.imageId);
            name.setText(itemData.name);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_share;
        }
    }
}
