/*
 * Pages full screen through the list of the AdvertItem passed as "shop_goods", using
 * VideoPhotoPagerAdapter, and starts at the "position" extra, which defaults to 0.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.VideoPhotoPagerAdapter;
import com.lc.harbhmore.recycler.item.AdvertItem;

/**
 * A goods' pictures and video full screen ("shop_goods": the AdvertItem), from "position" on.
 */
public class MedioPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        AdvertItem advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        ViewPager viewPager = (ViewPager) findViewById(R.id.medio_phone_pager);
        viewPager.setAdapter(new VideoPhotoPagerAdapter(advertItem.list, this));
        // Set after the adapter so that the index refers to its items; ViewPager limits an index
        // outside the list to the nearest valid page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
