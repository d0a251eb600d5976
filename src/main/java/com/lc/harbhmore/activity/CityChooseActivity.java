/*
 * Lets the user pick a city and returns it through a static callback. StartActivity stores the
 * callback and opens the screen, and onCreate fetches the city list. The response is flattened
 * into a column of TextViews: headers are plain labels, and cities are clickable rows that pass
 * their name back and finish.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CityChooseGet;
import com.lc.harbhmore.recycler.item.CityItem;
import com.lc.harbhmore.recycler.item.HotCityItem;
import com.lc.harbhmore.recycler.item.LetterItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 选择城市: the hot cities, then every city under its initial; a tap hands the city to the
 * callback given to StartActivity and closes the screen.
 */
public class CityChooseActivity extends BaseActivity {
    LinearLayout list;

    /**
     * Static like ScanQRCodeActivity.qrCode: kept until the next StartActivity replaces it.
     */
    public static AddressCallBack addressCallBack;

    public static void StartActivity(Context context, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    public interface AddressCallBack {
        void onAddress(String address);
    }

    private CityChooseGet cityChooseGet = new CityChooseGet(new AsyCallBack<CityChooseGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, CityChooseGet.Info info) throws Exception {
            // Clearing first keeps a repeated response from stacking the rows twice.
            list.removeAllViews();
            for (Item item : info.list) {
                // A HotCityItem becomes its header followed by its cities. A city listed there and
                // again under its letter gets two rows. Items of any other type are skipped.
                if (item instanceof HotCityItem) {
                    addRow(getString(R.string.home_hot_city), false);
                    for (CityItem city : ((HotCityItem) item).cityItems) {
                        addRow(city.name, true);
                    }
                } else if (item instanceof LetterItem) {
                    addRow(((LetterItem) item).name, false);
                } else if (item instanceof CityItem) {
                    addRow(((CityItem) item).name, true);
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        list = findViewById(R.id.city_choose_list);
        setTitleName(getString(R.string.home_city_choose));
        cityChooseGet.execute();
    }

    private void addRow(final String name, boolean city) {
        // city picks the clickable row layout, otherwise the header layout. The row is inflated
        // without attaching so that addView below adds it exactly once.
        TextView row = (TextView) LayoutInflater.from(this).inflate(city ? R.layout.item_home_row_text : R.layout.item_home_row_label, list, false);
        row.setText(name);
        if (city) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback set, the tap still closes the screen, just without
                    // reporting the name.
                    if (addressCallBack != null) {
                        addressCallBack.onAddress(name);
                    }
                    finish();
                }
            });
        }
        list.addView(row);
    }
}
