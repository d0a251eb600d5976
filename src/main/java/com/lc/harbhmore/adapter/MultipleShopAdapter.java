/*
 * Single-selection list of shop entries. selectItem clears isSelect on every entry in the
 * inherited list and marks the chosen one. Then doComplete refreshes the views and reports the
 * choice and the shop flag through OnItemSeletcCallBack.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;

import com.lc.harbhmore.entity.MultipleShopView;
import com.lc.harbhmore.recycler.view.MultipleShopViewHolder;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.util.UtilAsyHandler;

public class MultipleShopAdapter extends AppHolderAdapter<MultipleShopView,MultipleShopViewHolder> {

    private OnItemSeletcCallBack onItemSeletcCallBack;

    public MultipleShopAdapter(Context context,OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    public void selectItem(MultipleShopView itemRootView,boolean shop) {
        new UtilAsyHandler() {

            @Override
            protected Object doHandler() {
                for (int i = 0; i < list.size(); i++) {
                    // Each entry is cleared in its own try, so one failing entry does not stop the
                    // rest.
                    try {
                        MultipleShopView view = list.get(i);
                        view.isSelect = false;
                    } catch (Exception o) {

                    }
                }
                // Set after the loop so the clearing pass cannot undo it; if itemRootView is not
                // in list, no listed entry ends selected.
                itemRootView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {

                // Views are refreshed before the callback is told of the choice.
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(itemRootView,shop);
            }
        };
    }
    public interface OnItemSeletcCallBack{
        void onItemClick(MultipleShopView itemRootView,boolean shop);
    }
}
