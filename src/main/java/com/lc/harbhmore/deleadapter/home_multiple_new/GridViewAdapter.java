/*
 * Supplies one page of a paged grid of NewHomeBannerBean entries, each shown as a title and an
 * image. The full list is shared across pages. curIndex picks the page and pageSize sets its
 * length, and every position is shifted by curIndex*pageSize into the full list.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.NewHomeBannerBean;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private final LayoutInflater inflater;
    private List<NewHomeBannerBean> mList;
    private int curIndex;
    private int pageSize;

    public GridViewAdapter(Context context, List<NewHomeBannerBean> data, int curIndex, int pageSize){
        mContext=context;
        mList=data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Full pages return pageSize and the last page returns the remainder. With 10 items and
        // pageSize 8, page 0 gives 8 and page 1 gives 10-8=2. With exactly 16 items, page 1 also
        // gives 8.
        return mList.size() > (curIndex+1)*pageSize ? pageSize : (mList.size()-curIndex*pageSize);

    }

    @Override
    public Object getItem(int position) {
        return mList.get(position+curIndex*pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position+curIndex*pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Recycled rows reuse the holder stored in the view's tag, which skips inflation and view
        // lookups.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            mHolder = new ViewHolder();
            mHolder.tv = (TextView)convertView.findViewById(R.id.textView);
            mHolder.iv = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(mHolder);
        }else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // For example, page 1 with pageSize 8 maps position 0 to list index 8.
        int index = position + curIndex*pageSize;
        mHolder.tv.setText(mList.get(index).title);
        GlideLoader.getInstance().get(mList.get(index).img,mHolder.iv);
        return convertView;
    }

    class ViewHolder{
        public TextView tv ;
        public ImageView iv;
    }

}
