/*
 * A bottom sheet that lists the given coupons and returns the user's selection. The constructor
 * sets the layout, then hosts a ConfirmOrderCouponAdapter inside a DelegateAdapter on a
 * VirtualLayoutManager. Each time the selection changes, the adapter pushes the new list into
 * chooseList through OnChoose. Tapping the complete button hands chooseList to the subclass's
 * onComplete, and then the dialog closes.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.deleadapter.ConfirmOrderCouponAdapter;
import com.lc.harbhmore.recycler.item.GoodCouponItem;
import com.lc.harbhmore.utils.ChangeUtils;

import java.util.List;

public abstract class ConfirmOrderCouponDialog extends BaseDialog implements View.OnClickListener {
    public RecyclerView recyclerView;
    /**
     * Stays null until the adapter first reports a selection, so onComplete can receive null if
     * the user confirms without choosing.
     */
    public List<GoodCouponItem.Coupon> chooseList;
    public TextView complete;

    public ConfirmOrderCouponDialog(Context context, List<GoodCouponItem.Coupon> coupons) {
        super(context);
        setContentView(R.layout.confirm_order_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView title = findViewById(R.id.confirm_coupon_title);
        title.setText(context.getResources().getString(R.string.coupun));
        recyclerView = findViewById(R.id.confirm_coupon_rec);
        complete = findViewById(R.id.confirm_coupon_complete);
        complete.setOnClickListener(this);

        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(delegateAdapter);
        // Each OnChoose callback replaces chooseList with the list the adapter passes rather than
        // merging into it.
        delegateAdapter.addAdapter(new ConfirmOrderCouponAdapter(context, coupons, new ConfirmOrderCouponAdapter.OnChoose() {
            @Override
            public void date(List<GoodCouponItem.Coupon> newData) {
                chooseList = newData;
            }
        }));
        ChangeUtils.setViewBackground(complete);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
       // Only the complete button triggers onComplete, but dismiss below runs for every click
       // routed here.
       if (id == R.id.confirm_coupon_complete) {
            onComplete(chooseList);
        }
        this.dismiss();
    }

    /**
     * Receives chooseList as it stands at the tap, which may be null.
     */
    abstract public void onComplete(List<GoodCouponItem.Coupon> data);
}
