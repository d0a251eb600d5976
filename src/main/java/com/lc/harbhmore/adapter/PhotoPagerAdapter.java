/*
 * Builds the pages of a ViewPager from one AdvertItem, with one page per entry in its list. Each
 * page inflates the same layout, which holds an image and a JzvdStd player. Page 0 switches to the
 * player when the first entry has a video URL. Tapping a page's image opens MedioPhoneActivity
 * with the whole AdvertItem and an index into it. Pages are added to the container when created
 * and removed when destroyed, and the page view itself is the key the pager tracks.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.MedioPhoneActivity;
import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class PhotoPagerAdapter extends PagerAdapter {
    /**
     * Source of every page: getCount and each lookup read its list field, and the click intent
     * also reads its videos field.
     */
    private AdvertItem mlist;
    private Context mContext;

    public PhotoPagerAdapter(AdvertItem mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View v = View.inflate(mContext, R.layout.item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        ImageView imageView = v.findViewById(R.id.vp_iv);
        JzvdStd player = (JzvdStd) v.findViewById(R.id.videoplayer);
        //播放视频
        if (position == 0 && ! TextUtil.isNull(mlist.list.get(0).videoUrl)) {
            // Reached only for page 0 when the first entry's videoUrl is not empty. The image is
            // hidden, the player is shown, and the first entry's picUrl becomes the player's
            // thumbnail.
            imageView.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
            // 设置视频地址和窗口模式
            player.setUp(mlist.list.get(0).videoUrl
                    , "", JzvdStd.SCREEN_WINDOW_NORMAL);
            Log.e("视频videourl==",mlist.list.get(0).videoUrl);
            // 加载第一帧（如果设置了地址）
            GlideLoader.getInstance().get(mlist.list.get(0).picUrl, player.thumbImageView);
            player.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        //点击图片查看大图
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index sent depends on mlist.videos. With no videos it is the page position;
                // otherwise it is one less, so page 3 sends 2.
                mContext.startActivity(new Intent(mContext, MedioPhoneActivity.class)
                        .putExtra("position", mlist.videos.size() == 0 ? position : position - 1)
                        .putExtra("shop_goods", mlist));
            }
        });
        // Runs for every page, including page 0 when it shows the player, so the image view always
        // holds that entry's picture.
        GlideLoader.getInstance().get(mlist.list.get(position).picUrl, imageView);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mlist.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return view == object;
    }
}
