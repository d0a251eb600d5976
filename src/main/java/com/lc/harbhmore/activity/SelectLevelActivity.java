/*
 * Lets the user pick one of three fixed agent levels from a list. The items are built locally with
 * ids "1" to "3". Tapping one posts that SelectLevelItem on the default EventBus and closes the
 * screen, so the choice reaches any subscriber for SelectLevelItem.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.basequick.SelectLevelAdapter;
import com.lc.harbhmore.entity.SelectLevelItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectLevelActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    SelectLevelAdapter mSelectLevelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_level);
        ButterKnife.bind(this);
        setTitleName("代理等级");

        initRecyclerview();

    }

    private void initRecyclerview() {
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty and gets its data only after the select listener is attached,
        // so every shown item already has a handler.
        mSelectLevelAdapter = new SelectLevelAdapter(context, new ArrayList<>());
        mSelectLevelAdapter.setItemSelectListener(new SelectLevelAdapter.ItemSelectListener() {
            @Override
            public void onItemSelect(SelectLevelItem item) {
                // The item is posted before finish, so subscribers receive it while this screen
                // closes.
                EventBus.getDefault().post(item);
                finish();
            }
        });
        recycler_view.setAdapter(mSelectLevelAdapter);
        mSelectLevelAdapter.setNewData(getData());
    }

    /**
     * Builds the fixed list: id "1" is the provincial agent, "2" the city agent and "3" the
     * district/county agent. Ids are strings, and the order in this list sets the display order.
     */
    private List<SelectLevelItem> getData() {
        List<SelectLevelItem> datas = new ArrayList<>();
        SelectLevelItem item1 = new SelectLevelItem();
        item1.id = "1";
        item1.title = "省级代理";
        datas.add(item1);
        SelectLevelItem item2 = new SelectLevelItem();
        item2.id = "2";
        item2.title = "市级代理";
        datas.add(item2);
        SelectLevelItem item3 = new SelectLevelItem();
        item3.id = "3";
        item3.title = "区/县级代理";
        datas.add(item3);
        return datas;
    }


}
