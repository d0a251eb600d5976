package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * The quantity control: minus, number, plus. The buttons tell the callback the number shown; the
 * callback decides the new number (setNumber).
 */
public class CalculateView extends LinearLayout {

    public interface OnCalculateCallBack {
        void addNum(int number);

        void delNum(int number);
    }

    private TextView minus;
    private TextView number;
    private TextView plus;
    private OnCalculateCallBack onCalculateCallBack;
    private int maxNumber;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_calculate, this);
        minus = (TextView) findViewById(R.id.calculate_minus);
        number = (TextView) findViewById(R.id.calculate_number);
        plus = (TextView) findViewById(R.id.calculate_plus);
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = Integer.parseInt(getNubmer());
                if (maxNumber > 0 && current >= maxNumber) {
                    return;
                }
                if (onCalculateCallBack != null) {
                    onCalculateCallBack.addNum(current);
                } else {
                    setNumber((current + 1) + "");
                }
            }
        });
        setOnDelClickListener();
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    public String getNubmer() {
        return number.getText().toString();
    }

    public void setNumber(String value) {
        number.setText(value);
        minus.setEnabled(Integer.parseInt(value) > 1);
    }

    /**
     * The most the plus button goes to; 0 leaves it open. The type says whose limit it is (2: a
     * group buy's); the view keeps the limit alike for each.
     */
    public void setMaxNumber(int max, int type) {
        this.maxNumber = max;
    }

    /** The minus button lowers the number again. */
    public void setOnDelClickListener() {
        minus.setEnabled(true);
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = Integer.parseInt(getNubmer());
                if (onCalculateCallBack != null) {
                    onCalculateCallBack.delNum(current);
                } else if (current > 1) {
                    setNumber((current - 1) + "");
                }
            }
        });
    }

    /** The minus button does nothing (the number is at its least). */
    public void setOnDelClickNull() {
        minus.setEnabled(false);
        minus.setOnClickListener(null);
    }
}
