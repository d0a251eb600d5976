package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.listener.ShopCarCallBack;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of goods rows that can be ticked: in delete mode a tick marks a row for removal
 * (isDelete), otherwise it selects it (isSelect). The screen hears of mode and select-all changes
 * through its ShopCarCallBack.
 */
public abstract class BaseCarAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> list, int count);
    }

    protected Context context;
    protected List l;
    protected boolean isDeleteType;
    protected VirtualLayoutManager layoutManager;
    private ShopCarCallBack shopCarCallBack;

    public BaseCarAdapter(List<? extends Item> list, Context context, VirtualLayoutManager layoutManager) {
        this.l = list;
        this.context = context;
        this.layoutManager = layoutManager;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return l.size();
    }

    public List getList() {
        return l;
    }

    @SuppressWarnings("unchecked")
    public void setList(List<? extends Item> list) {
        l.clear();
        l.addAll(list);
        accounting();
    }

    @SuppressWarnings("unchecked")
    public void addList(List<? extends Item> list) {
        l.addAll(list);
        accounting();
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    /** Enters or leaves delete mode; the marks for removal start empty each time. */
    public void deleteType(boolean isDeleteType) {
        this.isDeleteType = isDeleteType;
        for (Object o : l) {
            if (o instanceof GoodItem) {
                ((GoodItem) o).isDelete = false;
            }
        }
        if (shopCarCallBack != null) {
            shopCarCallBack.onDeleteTypeChange(isDeleteType);
        }
        accounting();
    }

    /** Ticks or unticks every row for the current mode. */
    public void selectAll(boolean select) {
        for (Object o : l) {
            if (o instanceof GoodItem) {
                if (isDeleteType) {
                    ((GoodItem) o).isDelete = select;
                } else {
                    ((GoodItem) o).isSelect = select;
                }
            }
        }
        accounting();
    }

    /** A row's tick changed. */
    public void goodSelect(GoodItem item, boolean select) {
        if (isDeleteType) {
            item.isDelete = select;
        } else {
            item.isSelect = select;
        }
        accounting();
    }

    /** Hands the ticked rows of the current mode and their total number. */
    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> selected = new ArrayList<>();
        int count = 0;
        for (Object o : l) {
            if (o instanceof GoodItem) {
                GoodItem item = (GoodItem) o;
                if (isDeleteType ? item.isDelete : item.isSelect) {
                    selected.add(item);
                    count += Math.max(item.number, 1);
                }
            }
        }
        callBack.onSelected(selected, count);
    }

    public void deleteGood(GoodItem item) {
        l.remove(item);
        accounting();
    }

    public void deleteGood(List list) {
        l.removeAll(list);
        if (l.isEmpty() && isDeleteType) {
            deleteType(false);
        }
        accounting();
    }

    /** Redraws the rows and tells the screen whether every row is ticked. */
    public void accounting() {
        boolean all = !l.isEmpty();
        for (Object o : l) {
            if (o instanceof GoodItem && !(isDeleteType ? ((GoodItem) o).isDelete : ((GoodItem) o).isSelect)) {
                all = false;
            }
        }
        if (shopCarCallBack != null) {
            shopCarCallBack.onSelectAllChange(all);
        }
        notifyDataSetChanged();
    }
}
