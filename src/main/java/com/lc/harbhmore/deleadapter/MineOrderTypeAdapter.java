/*
 * Backs the order-type grid with one cell per OrderStatData, each showing an icon, a title and an
 * optional count badge. Each getView call inflates a new cell and fills it from the list entry at
 * position. Taps are reported to the OnCustomListen with the position, "订单选择" and the entry. The
 * list is the one passed in, so changes the caller makes to it appear when the grid redraws.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.MineModle;
import com.lc.harbhmore.listener.OnCustomListen;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineOrderTypeAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this initial empty list with its argument.
     */
    private ArrayList<MineModle.OrderStatData> orderStatList = new ArrayList<>();
    private OnCustomListen onCustomListen;
    /**
     * These four fields point at the cell most recently built by getView. The click listener
     * captures position, not these fields.
     */
    private RelativeLayout mine_order_type_click;
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name;
    private TextView mine_order_type_num;

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.OrderStatData> orderStatList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.orderStatList = orderStatList;
    }

    @Override
    public int getCount() {
        return orderStatList.size();
    }

    @Override
    public MineModle.OrderStatData getItem(int position) {
        return orderStatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is not read, so every call inflates a new cell.
        View view = LayoutInflater.from(context).inflate(R.layout.mine_order_type_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mine_order_type_click = (RelativeLayout) view.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = (ImageView) view.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = (TextView) view.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = (TextView) view.findViewById(R.id.mine_order_type_num);

        // The badge is hidden when count is "0" or "", while a count such as "3" shows it.
        if(orderStatList.get(position).count.equals("0") || orderStatList.get(position).count.equals("")){
            mine_order_type_num.setVisibility(View.GONE);
        }else{
            mine_order_type_num.setVisibility(View.VISIBLE);

            // mutate() gives this badge its own drawable state, so the stroke change does not
            // reach other views that share the background. The background must be a
            // GradientDrawable for the cast to succeed.
            GradientDrawable shape = (GradientDrawable) mine_order_type_num.getBackground().mutate();
            // When the stored colour string is empty, the layout's own stroke and text colour
            // stay. Otherwise both take that colour, with a stroke width of 2.
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()))
            {
                shape.setStroke(2, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
                mine_order_type_num.setTextColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            }

            mine_order_type_num.setText(orderStatList.get(position).count);


        }

        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCustomListen.setListen(position, "订单选择", orderStatList.get(position));
            }
        });

        // A non-empty img is appended to a fixed host prefix and loaded through GlideLoader. An
        // empty img falls back to the local duihuanjilu image, which is what the "duiHuan" entry
        // added by MineOrderAdapter gets.
        if (!TextUtils.isEmpty(orderStatList.get(position).img)) {
            GlideLoader.getInstance().get("http://shop.example/" + orderStatList.get(position).img, mine_order_type_img);
        } else {
            mine_order_type_img.setImageResource(R.mipmap.duihuanjilu);
        }
        mine_order_type_name.setText(orderStatList.get(position).title);
        return view;

    }
}
