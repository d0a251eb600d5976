// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Multi-type list: each item class is registered with the holder class that shows it. Holders are made by
 * reflection with (adapter, context, row), get their layout from resourceId() and their @BindView fields from
 * their _ViewBinding.
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    /** The Activity, Fragment or Context the adapter was made with, handed on to the holders. */
    final Object object;
    private final List<Class<? extends Item>> items = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holders = new ArrayList<>();
    private List<Item> list = new ArrayList<>();
    /** The layout manager of the RecyclerView showing this adapter, known once it makes its first row. */
    protected RecyclerView.LayoutManager layoutManager;

    public AppRecyclerAdapter(Object object) {
        this.object = object;
    }

    public void addItemHolder(Class<? extends Item> item, Class<? extends ViewHolder> holder) {
        items.add(item);
        holders.add(holder);
    }

    /** Shows the given list (kept, not copied, so changes to its items show on the next refresh). */
    @SuppressWarnings("unchecked")
    public void setList(List<? extends Item> list) {
        this.list = (List<Item>) list;
        notifyDataSetChanged();
    }

    public List<Item> getList() {
        return list;
    }

    /** Hands the items of the callback's type T to it: the index-th of them to onItem, or all to onItemList. */
    @SuppressWarnings("unchecked")
    public <T> void getItem(GetItemCallBack<T> callBack) {
        Class<?> type = (Class<?>) ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        List<T> found = new ArrayList<>();
        for (Item item : list) if (type.isInstance(item)) found.add((T) item);
        if (callBack.index < 0) callBack.onItemList(found);
        else if (callBack.index < found.size()) callBack.onItem(found.get(callBack.index));
    }

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = items.indexOf(list.get(position).getClass());
        if (type < 0) throw new IllegalStateException("No holder registered for " + list.get(position).getClass());
        return type;
    }

    /** The row is a frame made first, so the holder exists to name its layout; the layout is inflated into it. */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutManager = ((RecyclerView) parent).getLayoutManager();
        FrameLayout row = new FrameLayout(parent.getContext());
        ViewHolder holder;
        try {
            holder = holders.get(viewType).getConstructor(AppRecyclerAdapter.class, Context.class, View.class)
                    .newInstance(this, parent.getContext(), row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + holders.get(viewType), e);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(holder.resourceId(), row, false);
        row.addView(view);
        row.setLayoutParams(new RecyclerView.LayoutParams(view.getLayoutParams().width, view.getLayoutParams().height));
        ButterKnife.bind(holder, row);
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.load(position, list.get(position));
    }

    /** Asks the adapter for items of type T, read from the anonymous subclass's type argument. */
    public static abstract class GetItemCallBack<T> {
        final int index;

        public GetItemCallBack() {
            this(-1);
        }

        public GetItemCallBack(int index) {
            this.index = index;
        }

        public void onItem(T item) {
        }

        public void onItemList(List<T> list) {
        }
    }
}
