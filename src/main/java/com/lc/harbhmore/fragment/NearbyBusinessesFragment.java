/*
 * Reads the saved latitude and longitude, requests the stores near them, and shows one text row
 * per store in a LinearLayout. Tapping a row opens StoreAMapActivity with that store's
 * coordinates, address and name.
 */
package com.lc.harbhmore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.StoreAMapActivity;
import com.lc.harbhmore.conn.NearbyStorePost;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

/** 附近商家: the stores near the position the app saved, nearest first; a tap shows the store on the map. */
public class NearbyBusinessesFragment extends AppV4Fragment {

    private LinearLayout list;

    private NearbyStorePost nearbyStorePost = new NearbyStorePost(new AsyCallBack<List<NearbyStorePost.Store>>() {
        @Override
        public void onSuccess(String toast, int type, List<NearbyStorePost.Store> stores) throws Exception {
            // The response can arrive after the fragment has left its activity. Inflating then has
            // no context, so the rows are skipped.
            if (getActivity() == null) {
                return;
            }
            // Cleared first, so a repeated response replaces the rows.
            list.removeAllViews();
            for (final NearbyStorePost.Store store : stores) {
                TextView row = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_text_row, list, false);
                // Row text is the name, two spaces and the distance, then the address on a second
                // line, for example "Store  1.2km" over "Some Road 5".
                row.setText(store.store_name + "  " + store.distance + "\n" + store.address);
                row.setOnClickListener(v -> StoreAMapActivity.launchActivity(getActivity(), store.lat, store.lng, store.address, store.store_name));
                list.addView(row);
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.activity_text_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.title_name)).setText(R.string.nearby_store);
        // Set in onViewCreated before the request is sent, so the callback always finds the
        // container.
        list = view.findViewById(R.id.text_list);
        nearbyStorePost.lat = BaseApplication.BasePreferences.readLat();
        nearbyStorePost.lng = BaseApplication.BasePreferences.readLng();
        nearbyStorePost.execute(getActivity(), true);
    }
}
