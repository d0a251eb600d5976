/*
 * Shows the avatars of the members in a group as a list capped at six cells until expanded. Above
 * six members, the sixth collapsed cell becomes a see-more icon. The expanded list adds a hide
 * icon after the last member. mOpen is the single switch read by getItemCount and getItemViewType,
 * and each icon tap flips it and calls notifyDataSetChanged so both are re-evaluated.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.CollinglItem;
import com.lc.harbhmore.view.CircleImageView;

import java.util.List;

public class CollingBroAdapter extends BaseQuickAdapter<CollinglItem.GroupMember, BaseViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SEE_MORE = 1;
    private static final int TYPE_HIDE = 2;
    /**
     * Starts collapsed; only the two toggle cells change this value.
     */
    private boolean mOpen = false;
    public OnItemClickListener onItemClickListener;


    public CollingBroAdapter(Context context, @Nullable List<CollinglItem.GroupMember> data) {
        super(R.layout.item_collage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollinglItem.GroupMember item) {
        CircleImageView view1 = (CircleImageView) helper.getView(R.id.rounded_img3);

        // Only a normal cell with a member loads an avatar. The trailing hide cell lies past the
        // data and has no member to show.
        if (item != null && getItemViewType(helper.getLayoutPosition()) == TYPE_NORMAL) {

            Glide.with(mContext)
                    .load(item.avatar)
                    .asBitmap()
                    .encoder(new BitmapEncoder(Bitmap.CompressFormat.PNG, 100))
                    .centerCrop()
                    .placeholder(R.mipmap.my_default_big)
                    .error(R.mipmap.my_default_big)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存Result
                    .dontAnimate()
                    .animate(R.anim.alphaanim)
                    .into(view1);
        } else {
            // Clearing stops a pending avatar load on a recycled view, so the icon set below is
            // not overwritten.
            Glide.clear(view1);
        }
        if (getItemViewType(helper.getLayoutPosition()) == TYPE_HIDE) {
            view1.setImageResource(R.mipmap.shouqi);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpen = false;
                    notifyDataSetChanged();
                }
            });
        } else if (getItemViewType(helper.getLayoutPosition()) == TYPE_SEE_MORE) {
            view1.setImageResource(R.mipmap.gengduo);
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOpen = true;
                    notifyDataSetChanged();
                }
            });
        } else {
            // A do-nothing listener replaces any toggle listener left on a recycled view.
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (getData() == null || getData().size() == 0) {
            return 0;
        }
        if (getData().size() > 6) {
            // With 8 members, the collapsed list shows 6 cells and the expanded list shows 9,
            // adding the hide cell.
            return mOpen ? getData().size()+1 : 6;
        } else {
            return getData().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (getData().size() <= 6) {
            return TYPE_NORMAL;
        }
        if (mOpen) {
            // When expanded, position getData().size() is the hide cell; for 8 members that is
            // position 8.
            return position == getData().size() ? TYPE_HIDE : TYPE_NORMAL;
        } else {
            // When collapsed, position 5 is the see-more cell, so only members 0 to 4 show
            // avatars.
            return position == 5 ? TYPE_SEE_MORE : TYPE_NORMAL;
        }

    }



    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(CollinglItem.GroupMember item);
    }
}
