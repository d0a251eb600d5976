/*
 * Shows one consignee row inside a vlayout list, built from the ExchangePost.Info the caller
 * passes in and may later replace through the public address field. The row is inflated once per
 * holder. Each bind chooses between the filled address block and the empty placeholder, so after
 * changing address the caller has to make the adapter rebind (for example with
 * notifyDataSetChanged) for the row to follow.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ExchangePost;

/**
 * The consignee row of an exchange: the address the exchange reply names, or the "no address" row while it
 * names none (or has not come yet).
 */
public class OrderConfirmAddressAdapter extends DelegateAdapter.Adapter<OrderConfirmAddressAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind, never copied here, so a new reply assigned to it shows at the next bind.
     */
    public ExchangePost.Info address;

    public OrderConfirmAddressAdapter(Context context, ExchangePost.Info address) {
        this.context = context;
        this.address = address;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_consignee, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both levels are checked, so a null reply and a reply whose address is null both fall to
        // the placeholder.
        boolean has = address != null && address.address != null;
        // Exactly one of the two blocks is visible, and GONE rather than INVISIBLE means the
        // hidden block takes no space.
        holder.itemView.findViewById(R.id.address_has).setVisibility(has ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.address_no).setVisibility(has ? View.GONE : View.VISIBLE);
        // The full address is the five parts joined with no separator, e.g. parts A, B, C, D and E
        // read "ABCDE".
        if (has) {
            ((TextView) holder.itemView.findViewById(R.id.address_name)).setText(address.address.name);
            ((TextView) holder.itemView.findViewById(R.id.address_phone)).setText(address.address.phone);
            ((TextView) holder.itemView.findViewById(R.id.address_address)).setText(address.address.province
                    + address.address.city + address.address.area + address.address.street + address.address.address);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not an address is present.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 50;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
