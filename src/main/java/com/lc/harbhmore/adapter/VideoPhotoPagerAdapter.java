/*
 * Builds full-screen pages from a list of PicItem. Page 0 becomes a JzvdStd video player when the
 * first item has a video URL; every other page shows a zoomable PhotoView of the item's picture.
 * Tapping a photo finishes the hosting activity. Each page created overwrites the adapter's player
 * reference, which getPlayer returns.
 */
package com.lc.harbhmore.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.BaseActivity;
import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter {
    private List<AdvertItem.PicItem> mlist;
    private Context mContext;
    /**
     * Reassigned in every instantiateItem, even on photo pages where the player is hidden. After a
     * swipe it may therefore belong to a neighbouring page rather than the visible one.
     */
    private JzvdStd jzvdStd;

    /**
     * 获得最后创建的页面中的播放器
     */
    public JzvdStd getPlayer() {
        return jzvdStd;
    }

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }


    @TargetApi(21)
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View v = View.inflate(mContext, R.layout.vider_item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        jzvdStd = (JzvdStd) v.findViewById(R.id.jz_video);
        PhotoView photoView = (PhotoView) v.findViewById(R.id.img_photo);
        //播放视频
        if (position == 0 && ! TextUtil.isNull(mlist.get(0).videoUrl)) {
            // Reached only on page 0 when the first videoUrl is not empty. The thumbnail comes
            // from video_snapshot rather than picUrl.
            photoView.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            // 设置视频地址和窗口模式
            jzvdStd.setUp(mlist.get(0).videoUrl
                    , "", JzvdStd.SCREEN_WINDOW_NORMAL);

            // 加载第一帧（如果设置了地址）
            GlideLoader.getInstance().get(mlist.get(0).video_snapshot, jzvdStd.thumbImageView);
            jzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        else {
            //显示图片
            jzvdStd.setVisibility(View.GONE);
            // Also taken for page 0 when the first item has no video, so that page shows its
            // picture like any other.
            photoView.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext,mlist.get(position).picUrl,photoView);
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                // The cast requires mContext to be a BaseActivity; any other context would throw
                // ClassCastException on tap.
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((BaseActivity)mContext).finish();
                }
            });
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per list item, so page indexes match list indexes.
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
