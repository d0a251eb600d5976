/*
 * Feeds a list or grid widget through the BaseAdapter API, one cell per AssistantData entry in the
 * given list. getView inflates a cell, passes it through ScaleScreenHelperFactory's loadViewGroup,
 * loads the icon through GlideLoader and sets the title. Taps go to the OnCustomListen passed in.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.MineModle;
import com.lc.harbhmore.listener.OnCustomListen;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

/**
 * The my tab's tool grid (小助手, info.data.assistant): icon and title a cell; a tap hands the cell's
 * position and entry on as "xzs", which MyFragment routes by the entry's key.
 */
public class MineXzsChildAdapter extends BaseAdapter {

    private Context context;
    private OnCustomListen onCustomListen;
    /**
     * Held by reference, not copied. Changes the caller makes to this list appear once the widget
     * asks for the count and views again.
     */
    private ArrayList<MineModle.AssistantData> assistantList;

    public MineXzsChildAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.AssistantData> assistantList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.assistantList = assistantList;
    }

    @Override
    public int getCount() {
        // Counts the list when called, so an empty list gives no cells.
        return assistantList.size();
    }

    @Override
    public MineModle.AssistantData getItem(int position) {
        return assistantList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever the list order does.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is not used, so nothing from an
        // earlier cell carries over.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_xzs_child_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ImageView img = (ImageView) view.findViewById(R.id.mine_xzs_child_img);
        TextView name = (TextView) view.findViewById(R.id.mine_xzs_child_name);
        final MineModle.AssistantData item = assistantList.get(position);
        // A null or empty img skips the load and leaves the layout's default picture. Otherwise
        // img is appended to a fixed base address; for example, a path of icons/a.png is fetched
        // as that base followed by icons/a.png.
        if (!TextUtils.isEmpty(item.img)) {
            GlideLoader.getInstance().get("http://shop.example/" + item.img, img);
        }
        name.setText(item.title);
        // The listener goes on the inner click view rather than the cell root, so only that area
        // reacts. position and item are the final values captured for this cell.
        view.findViewById(R.id.mine_xzs_child_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(position, "xzs", item);
            }
        });
        return view;
    }
}
