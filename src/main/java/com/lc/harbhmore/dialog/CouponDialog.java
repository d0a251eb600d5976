/*
 * Shows a bottom-anchored coupon list. The constructor inflates the layout, fills the RecyclerView
 * through a GetCouponAdapter over the given coupons, and makes this dialog the completion button's
 * click listener. Subclasses supply onComplete, which runs before the dialog closes when that
 * button is tapped.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.deleadapter.GetCouponAdapter;
import com.lc.harbhmore.recycler.item.GoodCouponItem;
import com.lc.harbhmore.utils.ChangeUtils;

import java.util.List;

public abstract class CouponDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView complete;

    /**
     * The dialog keeps no reference to couponList of its own; only the adapter receives it.
     */
    public CouponDialog(Context context, List<GoodCouponItem.Coupon> couponList) {
        super(context);
        setContentView(R.layout.dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        this.recyclerView = (RecyclerView) findViewById(R.id.good_coupon_rec);
        complete = (TextView) findViewById(R.id.good_coupon_complete);
        complete.setOnClickListener(this);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(new GetCouponAdapter(context, couponList));
        ChangeUtils.setViewBackground(complete);
    }

    /**
     * Called on the UI thread from onClick, only for the completion button, before dismiss.
     */
    public abstract void onComplete();


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.good_coupon_complete) {
            onComplete();
        }
        // Runs for every click routed to this listener, so the completion button triggers the
        // callback and then closes the dialog.
        dismiss();
    }
}
