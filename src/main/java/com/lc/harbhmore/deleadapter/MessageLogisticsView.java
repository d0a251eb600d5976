/*
 * Supplies the logistics-message rows of a vlayout DelegateAdapter list, one row per
 * MessageLogisticsItem in a single column. onCreateViewHolder inflates item_message_logistics, and
 * the holder's binding fills its five view fields. onBindViewHolder fills in the title,
 * description, reformatted date, waybill number and image, then sets a click handler that opens a
 * screen chosen by jump_state. The item list is shared by reference through a public field.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CollageDetailsActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.HotDetailsActivity;
import com.lc.harbhmore.activity.IntegralOrderDetailsActivity;
import com.lc.harbhmore.activity.LotteryOrderDetailActivity;
import com.lc.harbhmore.activity.MemberActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.activity.MyTeamActivity;
import com.lc.harbhmore.activity.RefundDetailsActivity;
import com.lc.harbhmore.activity.ShopAdmissionActivity;
import com.lc.harbhmore.recycler.item.MessageLogisticsItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageLogisticsView extends DelegateAdapter.Adapter<MessageLogisticsView.ViewHolder> {
    private Context mContext;
    private LayoutHelper layoutHelper;
    /**
     * The list is kept by reference, so changes made by the caller show up only after the adapter
     * is notified.
     */
    public List<MessageLogisticsItem> logisticsItems;
    public MessageLogisticsView(Context mContext, List<MessageLogisticsItem> logisticsItems) {
        this.mContext = mContext;
        // The same LinearLayoutHelper instance is returned by every onCreateLayoutHelper call.
        layoutHelper = new LinearLayoutHelper();
        this.logisticsItems = logisticsItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row. The layout's root must be a
        // ViewGroup for the cast to succeed.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_message_logistics, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageLogisticsItem item=logisticsItems.get(position);
        holder.type.setText(item.title);
        holder.des.setText(item.describe);
        // replace swaps every hyphen, so "a-b-c" becomes "a/b/c". A null date_time throws here.
        holder.time.setText(item.date_time.replace("-","/"));
        // String concatenation puts a fixed label before the express number and prints a null
        // number as "null".
        holder.number.setText("运单编号: "+item.express_number);
        GlideLoader.getInstance().get(mContext,item.file,holder.pic);
        // The listener is replaced on every bind and captures the current item, so recycled rows
        // open their own item.
        holder.itemView.setOnClickListener(v->{
            // A null jump_state throws on tap. The states 1, 3 and 12, and any unlisted value, do
            // nothing, and no intent flags are set, so mContext must be able to start activities
            // directly.
            if (item.jump_state.equals("0")) {
                mContext.startActivity(new Intent(mContext, MyOrderDetailsActivity.class).putExtra("integral_order_id", item.attach_id));
            } else if (item.jump_state.equals("1")) {

            } else if (item.jump_state.equals("2")) {
                // Unlike the discount adapter, state 2 opens the collage screen and passes the id
                // under integral_order_id.
                mContext.startActivity(new Intent(mContext, CollageDetailsActivity.class).putExtra("integral_order_id", item.attach_id));
            }else if (item.jump_state.equals("3")) {

            }else if (item.jump_state.equals("4")) {
                // The goods screen is opened through its own static helper, which receives
                // attach_id.
                GoodDeatilsActivity.StartActivity(mContext, item.attach_id);
            }else if (item.jump_state.equals("5")) {
                // The hot screen alone reads the id under order_id; the other id-carrying screens
                // here use integral_order_id.
                mContext.startActivity(new Intent(mContext, HotDetailsActivity.class).putExtra("order_id", item.attach_id));

            }else if (item.jump_state.equals("6")) {
                mContext.startActivity(new Intent(mContext, RefundDetailsActivity.class).putExtra("integral_order_id", item.attach_id));

            }else if (item.jump_state.equals("7")) {
                // The states 7, 8 and 9 open screens that are started without extras.
                mContext.startActivity(new Intent(mContext, MyTeamActivity.class));

            }else if (item.jump_state.equals("8")) {
                mContext.startActivity(new Intent(mContext, MemberActivity.class));

            }else if (item.jump_state.equals("9")) {
                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));

            }else if (item.jump_state.equals("10")) {
                mContext.startActivity(new Intent(mContext, LotteryOrderDetailActivity.class).putExtra("integral_order_id", item.attach_id));

            }else if (item.jump_state.equals("11")) {
                mContext.startActivity(new Intent(mContext, IntegralOrderDetailsActivity.class).putExtra("integral_order_id", item.attach_id));

            }else if (item.jump_state.equals("12")) {



            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, and a null list throws.
        return logisticsItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every logistics row reports type 0, which differs from the 3 and 2 used by the discount
        // and notice adapters.
        return 0;
    }

    /**
     * The fields are package-private so that the binding class in this package can set and clear
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.message_logistics_type)
        TextView type;
        @BindView(R.id.message_logistics_time)
        TextView time;
        @BindView(R.id.message_logistics_des)
        TextView des;
        @BindView(R.id.message_logistics_number)
        TextView number;
        @BindView(R.id.message_logistics_pic)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are bound once, at holder creation, and reused on every later bind.
            ButterKnife.bind(this,itemView);
        }
    }
}
