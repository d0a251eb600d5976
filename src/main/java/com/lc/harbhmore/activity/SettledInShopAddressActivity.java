/*
 * Lets the user pick a province, then a city, then an area from up to three stacked lists, and
 * hands the picks back to whoever launched the screen. Each list level is filled by the shared
 * ProvineCityPost request. Its type and parent_id are set just before every execute, and the type
 * comes back in onSuccess to choose the list. Taps on list rows arrive as ExpressAddressItem
 * events on the main thread. onEvent clears the lower lists and either requests the next level or,
 * at the deepest level allowed by level_id, calls the static CompanyCallBack and finishes. The
 * callback must be stored by StartActivity before launch and is cleared in onDestroy.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ProvineCityPost;
import com.lc.harbhmore.deleadapter.CityView;
import com.lc.harbhmore.deleadapter.ProvinceView;
import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.lc.harbhmore.recycler.view.CityProvinceView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址选择界面
 */

public class SettledInShopAddressActivity extends BaseActivity {
    /**
     * Replaced in onCreate by the "level_id" extra when present. "1", "2" or "3" sets how many lists are built
     * and on which level a pick is returned to the caller.
     */
    private String level_id="";
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Each delegate exists only if intRecy built its list. With level_id "1" only provincedelegate
     * is set, and that holds up because a province pick then returns instead of requesting cities.
     */
    private DelegateAdapter provincedelegate,citydelegate,areadegate;
    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    private CityProvinceView provinceAdapter;
    private CityView cityAdapter;
    public ProvinceView areaAdapter;
    public static CompanyCallBack companyCallBack;
    /**
     * These are set from the item passed to execute once its child list arrives. So province
     * refers to the last province whose cities loaded, and it stays the old one while a new city
     * request is pending.
     */
    private ExpressAddressItem province,city;
    private ProvineCityPost provineCityPost=new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, ProvineCityPost.Info data) throws Exception {
            // A nonzero code is ignored, leaving that list empty. Each success adds a fresh
            // adapter. For types 2 and 3 the previous adapter stays in the delegate, but onEvent
            // has already emptied it.
            if (data.code==0){
                if (type==1){
                    provinceAdapter=new CityProvinceView(SettledInShopAddressActivity.this,data.list,level_id);
                    provincedelegate.addAdapter(provinceAdapter);
                }else if (type==2){
                    province= (ExpressAddressItem) object;
                    cityAdapter=new CityView(SettledInShopAddressActivity.this,data.list,level_id);
                    citydelegate.addAdapter(cityAdapter);
                }else if (type==3){
                    city= (ExpressAddressItem) object;
                    areaAdapter=new ProvinceView(SettledInShopAddressActivity.this,data.list,level_id);
                    areadegate.addAdapter(areaAdapter);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settled_in_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));
        // A missing extra keeps the default. Values other than "1", "2" or "3" set up no list.
        String extraLevel=getIntent().getStringExtra("level_id");
        if (extraLevel!=null){
            level_id=extraLevel;
        }
        if(level_id.equals("1")){
            intRecy(recyclerviewProvice,0);
        }else if(level_id.equals("2")){
            intRecy(recyclerviewProvice,0);
            intRecy(recyclerviewCity,1);
        }else if(level_id.equals("3")){
            intRecy(recyclerviewProvice,0);
            intRecy(recyclerviewCity,1);
            intRecy(recyclerviewArea,2);
        }


        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Provinces are the top level, requested with parent "0" and no picked item, so object is
        // null in type 1 replies.
        provineCityPost.type = 1;//先请求省份
        provineCityPost.parent_id="0";
        provineCityPost.execute(provineCityPost.type);
    }

    /**
     * Gives one list its own layout manager and view pool, and stores the new delegate in the
     * field chosen by type: 0 for province, 1 for city, 2 for area.
     */
    private void intRecy(MyRecyclerview myrecyclerview,int type){
        //recycler实例化
        //重点 -- VirtualLayoutManager是必须的
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        myrecyclerview.setLayoutManager(virtualLayoutManager);
        //重点 -- RecycledViewPool可以供嵌套的RecyclerView公用
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        myrecyclerview.setRecycledViewPool(viewPool);
        //建议将scrap-heap的容量设置适当增大，保证嵌套中能够有充足的view处于scrap-heap中
        viewPool.setMaxRecycledViews(0,10);
        //重点 -- 该delegate对应最外层的RecyclerView
        if (type==0){
            provincedelegate =new DelegateAdapter(virtualLayoutManager);
            myrecyclerview.setAdapter(provincedelegate);
        }else if (type==1){
            citydelegate =new DelegateAdapter(virtualLayoutManager);
            myrecyclerview.setAdapter(citydelegate);
        }else if (type==2){
            areadegate=new DelegateAdapter(virtualLayoutManager);
            myrecyclerview.setAdapter(areadegate);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem data){
        Log.i("i", "onEvent: "+province+"&&"+city+"&&"+cityAdapter+"&&"+areaAdapter+"&&"+data.name);
         // The city and area lists are cleared first so rows from the previous province don't show
         // while the new cities load.
         if (data.type==1){//选省
            if (cityAdapter!=null){
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }
            if (areaAdapter!=null){
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            // At level "1" no child list is ever loaded, so the province and city fields are still
            // null and the caller gets (null, null, pickedProvince).
            if (level_id.equals("1")){
                if (companyCallBack!=null){
                    companyCallBack.onAddress(province,city,data);
                    finish();
                }
            }else {
                provineCityPost.type=2;
                provineCityPost.parent_id=data.id;
                provineCityPost.execute(provineCityPost.type,data);
            }

        }else if (data.type==2){//选市
            if (areaAdapter!=null){
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            // At level "2" a pick returns (province, null, pickedCity). The city field is set only
            // when an area list loads, which never happens at this level.
            if (level_id.equals("2")){
                if (province!=null&&companyCallBack!=null){
                    companyCallBack.onAddress(province,city,data);
                    finish();
                }
            }else {
                provineCityPost.type=3;
                provineCityPost.parent_id=data.id;
                provineCityPost.execute(provineCityPost.type,data);
            }
        }else if (data.type==3){ //选区
            // Both fields must be set, meaning a city list and an area list have loaded. If
            // companyCallBack is null, the screen stays open and nothing is returned.
            if (province!=null&&city!=null&&companyCallBack!=null){
                companyCallBack.onAddress(province,city,data);
                finish();
            }
        }
    }
    /**
     * No level_id extra is added, so level_id stays empty.
     */
    public static void StartActivity(Context context, CompanyCallBack callBack) {
        SettledInShopAddressActivity.companyCallBack=callBack;
        Intent intent=new Intent(context, SettledInShopAddressActivity.class);
        context.startActivity(intent);
    }
    /**
     * The callback goes in a static field rather than the intent, so a later launch replaces it
     * for any instance still open.
     */
    public static void StartActivity(Context context,String level_id, CompanyCallBack callBack) {
        SettledInShopAddressActivity.companyCallBack=callBack;
        Intent intent=new Intent(context, SettledInShopAddressActivity.class);
        intent.putExtra("level_id",level_id);
        context.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        // Dropping the static reference here stops the finished screen from keeping the caller
        // reachable.
        companyCallBack=null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * The argument slots are fixed and the picked item always comes last. At levels "1" and "2" it
     * therefore sits in the area slot.
     */
    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province,ExpressAddressItem city,ExpressAddressItem area);
    }
}
