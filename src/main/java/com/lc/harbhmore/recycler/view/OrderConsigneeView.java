package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AddressActivity;
import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.eventbus.ConfirmOrderChange;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Consignee block of the confirm-order list: the chosen address, or the "no address" row when the order has
 * none. With pickup (payType "2") no address is needed, so the block is hidden. A tap picks another address
 * from the address list, which the confirm screen quotes again (ConfirmOrderChange).
 */
public class OrderConsigneeView extends ViewHolder<Address> {

    @BindView(R.id.address_name)
    TextView mAddressName;
    @BindView(R.id.address_phone)
    TextView mAddressPhone;
    @BindView(R.id.address_address)
    TextView mAddressAddress;
    @BindView(R.id.address_no)
    LinearLayout mAddressNo;
    @BindView(R.id.address_rl)
    RelativeLayout mAddressRl;
    @BindView(R.id.address_has)
    LinearLayout mAddressHas;
    @BindView(R.id.ll)
    LinearLayout ll;

    public OrderConsigneeView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, Address data) {
        ll.setVisibility("2".equals(data.payType) ? View.GONE : View.VISIBLE);
        if (TextUtil.isNull(data.member_address_id)) {
            mAddressNo.setVisibility(View.VISIBLE);
            mAddressHas.setVisibility(View.GONE);
        } else {
            mAddressNo.setVisibility(View.GONE);
            mAddressHas.setVisibility(View.VISIBLE);
            mAddressName.setText(data.name);
            mAddressPhone.setText(data.phone);
            mAddressAddress.setText(data.location_address);
        }
        mAddressRl.setOnClickListener(v -> AddressActivity.StartActivity(context, true, address -> {
            ConfirmOrderChange change = new ConfirmOrderChange();
            change.address = address;
            EventBus.getDefault().post(change);
        }));
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_consignee;
    }
}
