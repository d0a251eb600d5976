/*
 * Rebuilds a row of right-aligned text buttons from four string flags and maps each tap back to
 * the callback by its label. Each flag is tested on its own, so several buttons can show at once.
 * setType decides which buttons exist, and an empty row is hidden.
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
 * The buttons under a points order's details. setType(state, type, invoice, refund): type "3" (sent by express)
 * offers the track; state "7" (on its way) confirming receipt; invoice "1" the invoice; refund "0" asking for a
 * refund and "1" the refund asked ("-1" neither).
 */
public class OrderFunctionBar extends LinearLayout implements View.OnClickListener {

    private OnOrderFunctionCallBack callBack;

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack callBack) {
        this.callBack = callBack;
    }

    public void setType(String state, String type, String invoice, String refund) {
        // Clears first, so repeated setType calls replace the buttons.
        removeAllViews();
        // For example, type "3", state "7", invoice "0" and refund "1" give track, confirm and
        // refund details, in that order.
        if ("3".equals(type)) {
            add("查看物流");
        }
        if ("7".equals(state)) {
            add("确认收货");
        }
        if ("1".equals(invoice)) {
            add("查看发票");
        }
        // The two refund buttons exclude each other. null or any other value adds neither.
        if ("0".equals(refund)) {
            add("申请退款");
        } else if ("1".equals(refund)) {
            add("退款详情");
        }
        // The row is gone when no flag matched, so it takes no space.
        setVisibility(getChildCount() == 0 ? GONE : VISIBLE);
    }

    private void add(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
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
        // Labels are matched as exact strings, so they must stay identical to those passed to add
        // in setType.
        switch (((TextView) v).getText().toString()) {
            case "查看物流":
                callBack.onLogistics();
                break;
            case "确认收货":
                callBack.onTake();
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

    public interface OnOrderFunctionCallBack {
        void onPay();

        void onDelete();

        void onLogistics();

        void onTake();

        void onDelivery();

        void onCancel();

        void onRefund();

        void onRefundDetails();

        void navigation();

        void onEvaluate();

        void onPoorGoods();

        void onLookInvoice();

        void onReplyInvoice();
    }
}
