/*
 * The section is a vertical list of an article's goods. Each row shows a picture, a name and one
 * price, chosen by the goods' group, bargain and limited-time flags. A tap first posts a new
 * GoodItem carrying only the goods id to the default EventBus, and then opens GoodDeatilsActivity
 * for that id.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.HotDetailsBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The goods of an article, in its goods dialog: picture, name, price. A tap opens the goods and
 * posts a GoodItem, which closes the dialog.
 */
public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.ViewHolder> {
    private Activity activity;
    private List<HotDetailsBean.ResultBean.GoodsBean> list;

    public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_dynamic_dialog_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener keeps the goods bound at this position.
        final HotDetailsBean.ResultBean.GoodsBean goods = list.get(position);
        GlideLoader.getInstance().get(activity, goods.file, holder.image);
        holder.title.setText(goods.goods_name);
        // The flags are checked in order group, bargain, limit, and the first one equal to "1"
        // wins; if none is "1", shop_price is used. Example: is_group "0", is_bargain "1" and
        // is_limit "1" give cut_price. "1".equals(...) also treats a null flag as not set.
        String price = "1".equals(goods.is_group) ? goods.group_price
                : "1".equals(goods.is_bargain) ? goods.cut_price
                : "1".equals(goods.is_limit) ? goods.time_limit_price : goods.shop_price;
        // The currency sign is added before the text is passed to MoneyUtils.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + price));
        ChangeUtils.setTextColor(holder.price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only id is set on the posted object, so subscribers can rely on nothing else in
                // it.
                GoodItem goodItem = new GoodItem();
                goodItem.id = goods.goods_id;
                EventBus.getDefault().post(goodItem);
                // Runs after the post, so EventBus subscribers are called before the new screen is
                // started.
                GoodDeatilsActivity.StartActivity(activity, goods.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 0.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;

        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.dynamic_dialog_image);
            title = (TextView) view.findViewById(R.id.dynamic_dialog_title);
            price = (TextView) view.findViewById(R.id.dynamic_dialog_price);
        }
    }
}
