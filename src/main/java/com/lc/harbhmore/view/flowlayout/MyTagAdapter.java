package com.lc.harbhmore.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The tags of a MyFlowLayout: makes each tag's view and draws it chosen or not.
 */
public abstract class MyTagAdapter<T> {

    private List<T> mDatas;

    public MyTagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** The view of the tag at that position; lp is the width it may take, -1 when free. */
    public abstract View getView(MyFlowLayout parent, int position, T t, int lp);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
