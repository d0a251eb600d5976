// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * ListView/GridView adapter whose row holder H is read from the subclass's type arguments, made by reflection
 * with (adapter), given its layout from resourceId() and its @BindView fields from its _ViewBinding.
 */
public class AppHolderAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {
    private final Context context;
    protected List<T> list = new ArrayList<>();

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View view, ViewGroup parent) {
        H holder;
        if (view == null) {
            holder = newHolder();
            view = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else holder = (H) view.getTag();
        holder.load(context, position, view, list.get(position));
        return view;
    }

    /** The first type argument naming a ViewHolder class, from the runtime class up. */
    @SuppressWarnings("unchecked")
    private H newHolder() {
        for (Class<?> c = getClass(); c != AppHolderAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        Constructor<?> constructor = ((Class<?>) arg).getDeclaredConstructor(AppHolderAdapter.class);
                        constructor.setAccessible(true);
                        return (H) constructor.newInstance(this);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot make " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException(getClass() + " names no holder class");
    }

    /** A row holder: names its layout and fills the row view from the item at a position. */
    public static abstract class ViewHolder<T> {
        protected AppHolderAdapter adapter;

        protected ViewHolder(AppHolderAdapter adapter) {
            this.adapter = adapter;
        }

        protected abstract void load(Context context, int position, View view, T item);

        protected abstract int resourceId();
    }
}
