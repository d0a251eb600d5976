/*
 * Shows the member's shipping addresses in a vlayout linear section, where each row can be made
 * the default, edited or deleted. Setting the default resends the whole address through one shared
 * UpdateAddressPost with is_default "Y". Delete first asks in a DeleteAddressDialog, then sends
 * DeleteAddressPost. Both posts share the changed callback, which shows the reply's message and,
 * on code 0, posts AddressResult(0, null) on EventBus. When fromOrder is set, tapping a row hands
 * the address to AddressActivity.AddressCallBack and closes the screen.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AddAddressActivity;
import com.lc.harbhmore.activity.AddressActivity;
import com.lc.harbhmore.conn.DeleteAddressPost;
import com.lc.harbhmore.conn.UpdateAddressPost;
import com.lc.harbhmore.dialog.DeleteAddressDialog;
import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.AddressResult;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The shipping addresses: each row its consignee, phone and full address, with set default, edit and delete.
 * Opened from an order (fromOrder), a tap on a row hands the address back and closes the list.
 * Each change posts AddressResult type 0, which reloads the list.
 */
public class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {
    private Activity activity;
    /**
     * The adapter draws straight from this public list, and getItemCount follows its size.
     */
    public List<Address> list;
    /**
     * True when the list was opened to pick an address for an order; the flag is also passed on to
     * the edit screen.
     */
    private boolean fromOrder;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    /**
     * Shared by both posts: the toast shows for every reply, but the reload event goes out only on
     * code 0.
     */
    private AsyCallBack<Info> changed = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddressResult(0, null));
            }
        }
    };
    /**
     * One post object of each kind is reused for every row, so its fields are overwritten on each
     * tap before execute.
     */
    private DeleteAddressPost deleteAddressPost = new DeleteAddressPost(changed);
    private UpdateAddressPost updateAddressPost = new UpdateAddressPost(changed);

    public AddressAdapter(Activity activity, List<Address> list, boolean fromOrder) {
        this.activity = activity;
        this.list = list;
        this.fromOrder = fromOrder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_address, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Address item = list.get(position);
        holder.name.setText(item.name);
        holder.phone.setText(item.phone);
        // The four parts are joined with no separator between them.
        holder.address.setText(item.province + item.city + item.area + item.address);
        // Only "Y" counts as the default; null or any other value shows the set-default label.
        boolean isDefault = "Y".equals(item.is_default);
        holder.isDefault.setText(isDefault ? R.string.address_default : R.string.address_set_default);
        holder.isDefault.setSelected(isDefault);
        holder.isDefault.setOnClickListener(v -> {
            // A tap on the label of the address that is already the default does nothing.
            if (!isDefault) {
                updateAddressPost.member_address_id = item.member_address_id;
                updateAddressPost.name = item.name;
                updateAddressPost.phone = item.phone;
                updateAddressPost.province = item.province;
                updateAddressPost.city = item.city;
                updateAddressPost.area = item.area;
                updateAddressPost.address = item.address;
                // The other fields are copied from the row, so the update keeps them as they are
                // while making this address the default.
                updateAddressPost.is_default = "Y";
                updateAddressPost.execute(activity, true);
            }
        });
        holder.edit.setOnClickListener(v -> activity.startActivity(new Intent(activity, AddAddressActivity.class)
                .putExtra("fromOrder", fromOrder).putExtra("address", item)));
        holder.delete.setOnClickListener(v -> new DeleteAddressDialog(activity, activity.getString(R.string.delete_address_tip),
                activity.getString(R.string.dialog_cancel), activity.getString(R.string.address_delete)) {
            @Override
            public void onDelete() {
                deleteAddressPost.member_address_id = item.member_address_id;
                deleteAddressPost.execute(activity, true);
                // The dialog closes right after the request is sent; the list reloads only when a
                // successful reply posts AddressResult.
                dismiss();
            }
        }.show());
        holder.itemView.setOnClickListener(v -> {
            // Outside order picking, or with no callback registered, a tap on the row does
            // nothing.
            if (fromOrder && AddressActivity.AddressCallBack != null) {
                AddressActivity.AddressCallBack.onAddress(item);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, address, isDefault, edit, delete;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.address_item_name);
            phone = itemView.findViewById(R.id.address_item_phone);
            address = itemView.findViewById(R.id.address_item_address);
            isDefault = itemView.findViewById(R.id.address_item_default);
            edit = itemView.findViewById(R.id.address_item_edit);
            delete = itemView.findViewById(R.id.address_item_delete);
        }
    }
}
