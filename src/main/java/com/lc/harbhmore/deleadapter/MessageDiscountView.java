/*
 * Supplies the discount-message rows of a vlayout DelegateAdapter list, one row per
 * MessageDiscountItem in a single linear column. onCreateViewHolder inflates
 * item_message_discount, and the ViewHolder's ButterKnife binding fills its view fields.
 * onBindViewHolder then copies the item's title, date text, description and image into those
 * views, shows or hides the overlay by comparing two times, and installs a click handler that
 * opens a screen chosen by jump_state. The list is held by reference in a public field, so a
 * caller that changes it must notify the adapter.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CutDetailsActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.HotDetailsActivity;
import com.lc.harbhmore.activity.IntegralOrderDetailsActivity;
import com.lc.harbhmore.activity.LotteryOrderDetailActivity;
import com.lc.harbhmore.activity.MemberActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.activity.MyTeamActivity;
import com.lc.harbhmore.activity.RefundDetailsActivity;
import com.lc.harbhmore.activity.ShopAdmissionActivity;
import com.lc.harbhmore.recycler.item.MessageDiscountItem;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.utils.TimeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MessageDiscountView extends DelegateAdapter.Adapter<MessageDiscountView.ViewHolder> {
    private Context mContext;
    private LayoutHelper layoutHelper;
    /**
     * The list is stored by reference, not copied; getItemCount and onBindViewHolder read it
     * directly, so a null list throws on first use.
     */
    public List<MessageDiscountItem> messageDiscountItems;
    public MessageDiscountView(Context mContext, List<MessageDiscountItem> messageDiscountItems) {
        this.mContext = mContext;
        // One LinearLayoutHelper is created per adapter, and every onCreateLayoutHelper call
        // returns it.
        layoutHelper = new LinearLayoutHelper();
        this.messageDiscountItems = messageDiscountItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so the RecyclerView can attach it itself.
        // The cast requires the layout's root to be a ViewGroup, and the scale helper receives the
        // view before the holder binds its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_message_discount, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the list directly, so the list must not shrink unless the adapter is
        // notified.
        MessageDiscountItem item=messageDiscountItems.get(position);
        // The overlay can show only when both times are present; otherwise it is hidden. After
        // TimeUtils.getTime3, each string must parse as an int, or parseInt throws NumberFormatException.
        if (!TextUtil.isNull(item.current_time)&&!TextUtil.isNull(item.end_time)){
            int dqTime = Integer.parseInt(TimeUtils.getTime3(item.current_time));
            int jsTime = Integer.parseInt(TimeUtils.getTime3(item.end_time));
            // Only a strictly greater current value shows the overlay: 20 against 15 gives
            // VISIBLE, while 15 against 15 gives GONE.
            holder.black.setVisibility(dqTime>jsTime?View.VISIBLE:View.GONE);
        }else {
            holder.black.setVisibility(View.GONE);
        }
        // GlideLoader receives item.file as the image source and loads it into pic, separately
        // from the text fields set below.
        GlideLoader.getInstance().get(mContext,item.file,holder.pic);
        holder.type.setText(item.title);
        holder.time.setText(item.date_time);
        holder.content.setText(item.describe);
        // The lambda captures this bind's item, so a recycled holder gets a new listener each time
        // and a tap never opens an earlier item.
        holder.itemView.setOnClickListener(v->{
            // jump_state.equals is called on the field itself, so a null jump_state throws when
            // the row is tapped. The states 1, 3 and 12, and any unlisted value, do nothing. No
            // intent flags are added, so mContext must be a context that can start activities
            // without FLAG_ACTIVITY_NEW_TASK.
            if (item.jump_state.equals("0")){
                // Order details receives attach_id under the key integral_order_id, while the cut
                // and hot screens below read it as order_id.
                mContext.startActivity(new Intent(mContext,MyOrderDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("1")){
            }else if (item.jump_state.equals("2")){
                // The status extra is sent as the boolean false alongside the order id.
                mContext.startActivity(new Intent(mContext,CutDetailsActivity.class)
                        .putExtra("order_id",item.attach_id)
                        .putExtra("status",false));
            }else if (item.jump_state.equals("3")){
            }else if (item.jump_state.equals("4")){
                // The goods screen is started through its own static helper, which receives
                // attach_id, instead of an Intent built here.
                GoodDeatilsActivity.StartActivity(mContext,item.attach_id);
            }else if (item.jump_state.equals("5")){
                mContext.startActivity(new Intent(mContext,HotDetailsActivity.class)
                        .putExtra("order_id",item.attach_id));
            }else if (item.jump_state.equals("6")){
                mContext.startActivity(new Intent(mContext, RefundDetailsActivity.class)
                        .putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("7")) {
                // The team, member and shop-admission screens (states 7 to 9) are started with no
                // extras.
                mContext.startActivity(new Intent(mContext, MyTeamActivity.class));
            }
            else if (item.jump_state.equals("8")) {
                mContext.startActivity(new Intent(mContext, MemberActivity.class));
            }
            else if (item.jump_state.equals("9")) {
                mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));
            }else if (item.jump_state.equals("10")){
                mContext.startActivity(new Intent(mContext, LotteryOrderDetailActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("11")) {
                mContext.startActivity(new Intent(mContext, IntegralOrderDetailsActivity.class).putExtra("integral_order_id",item.attach_id));
            }else if (item.jump_state.equals("12")) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list yields no rows.
        return messageDiscountItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every discount row reports type 3, which differs from the 0 and 2 that
        // MessageLogisticsView and MessageNoticeView return.
        return 3;
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign and
     * clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.message_discount_type)
        TextView type;
        @BindView(R.id.message_discount_time)
        TextView time;
        @BindView(R.id.message_discount_look)
        TextView look;
        @BindView(R.id.message_discount_content)
        TextView content;
        @BindView(R.id.message_discount_black)
        RelativeLayout black;
        @BindView(R.id.message_discount_pic)
        ImageView pic;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs once, when the holder is created, so onBindViewHolder can use the
            // fields without looking the views up again.
            ButterKnife.bind(this,itemView);
        }
    }
}
