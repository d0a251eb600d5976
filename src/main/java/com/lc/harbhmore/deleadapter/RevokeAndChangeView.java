/*
 * Shows one tappable row in the refund detail list. A tap sends RevokeRefundPost with the refund
 * id taken from the RevokeAndChangeItem. On a successful reply the server's message is toasted,
 * and only code 0 also posts an OrderItem event on the default EventBus, which is how other
 * screens learn to reload. The row does not change itself; it relies on those subscribers to
 * refresh the list.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.harbhmore.conn.RevokeRefundPost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.OrderItem;
import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.RevokeAndChangeItem;

/**
 * A pending request can be withdrawn (RevokeRefundPost); the screens of the order then reload (OrderItem).
 */
public class RevokeAndChangeView extends DelegateAdapter.Adapter<RevokeAndChangeView.ViewHolder> {

    private Context context;
    private RevokeAndChangeItem item;

    public RevokeAndChangeView(Context context, RevokeAndChangeItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_revoke_and_change, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Set on each bind, replacing the previous listener, so a recycled holder acts on this
        // adapter's current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds its own request and callback, so nothing is shared between taps.
                RevokeRefundPost revokeRefundPost = new RevokeRefundPost(new AsyCallBack<Info>() {
                    @Override
                    public void onSuccess(String toast, int type, Info info) throws Exception {
                        // Toasted whatever the code, so a refusal reaches the user as well as a
                        // success.
                        ToastUtils.showShort(info.message);
                        // Only code 0 counts as done; any other code leaves the order screens as
                        // they are.
                        if (info.code == 0) {
                            EventBus.getDefault().post(new OrderItem());
                        }
                    }
                });
                // The id is read at tap time, not at bind time, so the item's value at the moment
                // of the tap is what gets sent.
                revokeRefundPost.order_goods_refund_id = item.order_goods_refund_id;
                revokeRefundPost.execute(context, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 48;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
