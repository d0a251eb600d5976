/*
 * Rebuilds a row of right-aligned text buttons from an order's status, invoice flag and after-sale
 * flag. Each tap is routed back by comparing the tapped button's label against the same strings.
 * Because add and onClick share these labels, a label changed in one place but not the other loses
 * its tap. The bar hides itself when no button applies.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.utils.ChangeUtils;

/**
 * The buttons under an order's details, by the order's status (utils.StateUtils codes): waiting for payment
 * cancel and pay; shipped the track and confirm receipt; done review and delete; failed delete; an invoiced
 * order its invoice; a paid order a refund, or the refund it has.
 */
public class OrderDetailFunctionBar extends LinearLayout implements View.OnClickListener {

    private OnOrderDetailCallBack callBack;

    public OrderDetailFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    public void setOnOrderDetailCallBack(OnOrderDetailCallBack callBack) {
        this.callBack = callBack;
    }

    public void setStatus(String status, String isInvoice, String saleAfter) {
        // Clears the old buttons first, so a repeated setStatus call replaces the row instead of
        // appending to it.
        removeAllViews();
        if ("1".equals(isInvoice)) {
            add("查看发票");
        }
        // An existing after-sale record takes precedence over offering a new refund. Statuses 3, 5
        // and 6 offer one only when saleAfter is not "1".
        if ("1".equals(saleAfter)) {
            add("退款详情");
        } else if ("5".equals(status) || "3".equals(status) || "6".equals(status)) {
            add("申请退款");
        }
        // Buttons appear in call order. With status "2", isInvoice "1" and saleAfter "0", the row
        // reads invoice, cancel, pay.
        if ("2".equals(status)) {
            add("取消订单");
            add("去支付");
        } else if ("3".equals(status)) {
            add("查看物流");
            add("确认收货");
        } else if ("6".equals(status)) {
            add("删除订单");
            add("去评价");
        } else if ("1".equals(status)) {
            add("删除订单");
        }
        // Status "5" with no flags still shows the refund button. An unlisted status with no flags
        // leaves the row empty and gone.
        setVisibility(getChildCount() == 0 ? GONE : VISIBLE);
    }

    private void add(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        // Padding is given in raw pixels.
        button.setPadding(32, 20, 32, 20);
        button.setOnClickListener(this);
        ChangeUtils.setTextColor(button);
        addView(button);
    }

    @Override
    public void onClick(View v) {
        if (callBack == null) {
            return;
        }
        // Dispatch is by exact label text, and a label not listed here does nothing.
        switch (((TextView) v).getText().toString()) {
            case "取消订单":
                callBack.onCancel();
                break;
            case "去支付":
                callBack.onPay();
                break;
            case "查看物流":
                callBack.onLogistics();
                break;
            case "确认收货":
                callBack.onTake();
                break;
            case "删除订单":
                callBack.onDelete();
                break;
            case "去评价":
                callBack.onEvaluate();
                break;
            case "查看发票":
                callBack.onLookInvoice();
                break;
            case "申请退款":
                callBack.onRefund();
                break;
            case "退款详情":
                callBack.onRefundDetails();
                break;
        }
    }

    public interface OnOrderDetailCallBack {
        void onCancel();

        void onPay();

        void onLogistics();

        void onTake();

        void onDelete();

        void onEvaluate();

        void onLookInvoice();

        void onRefund();

        void onRefundDetails();
    }
}
