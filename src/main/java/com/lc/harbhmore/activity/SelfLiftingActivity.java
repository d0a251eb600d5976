/*
 * Lists self-pickup points for a store and lets the user filter them by keyword or by district.
 * The DistributionInsInfo extra supplies the store id and coordinates for SelfLiftingListPost.
 * Each successful list load fills the adapter, then asks ProvineCityPost for the districts of the
 * returned city_id. The district response rebuilds the shared name list and, when it first
 * arrives, builds the bottom picker; choosing in the picker sets the area filter and reloads the
 * list. The keyword, area, list and position values are shared by the two callbacks, the picker
 * and onClick.
 */
package com.lc.harbhmore.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ProvineCityPost;
import com.lc.harbhmore.conn.SelfLiftingListPost;
import com.lc.harbhmore.deleadapter.SelfLiftingAdapter;
import com.lc.harbhmore.entity.SelfLiftingItem;
import com.lc.harbhmore.recycler.item.DistributionInsInfo;
import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SelfLiftingActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.self_rl_toptv)
    TextView mSelfRlToptv;
    @BindView(R.id.self_rl_topiv)
    ImageView mSelfRlTopiv;
    @BindView(R.id.self_rl_rec)
    RecyclerView mRecyclerview;
    @BindView(R.id.self_rl_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    public SelfLiftingAdapter selfLiftingAdapter;
    public DistributionInsInfo info;
    private OptionsPickerView pvCustomOptions;
    public SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
            // On code 0, the response list replaces the adapter's list as a whole. An empty list
            // also shows the no-pickup-point placeholder. Every successful load then requests
            // districts for the returned city_id with type 5, so the picker's names follow the
            // city of the latest result.
            if (info.code == 0) {
                selfLiftingAdapter.list = info.list;
                selfLiftingAdapter.notifyDataSetChanged();

                //空数据加载
                if (info.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.coupon_no);
                    asyList.list.add(R.string.no_ztd);
                    AsyActivityView.nothing(context, SelfLiftingListPost.class, asyList);
                }
                provineCityPost.parent_id = info.city_id;
                provineCityPost.type = 5;
                provineCityPost.execute();
            }
        }
    });
    /**
     * Index into list of the district whose name matches the top label. setDia uses it as the
     * picker's starting selection.
     */
    public int position = 0;
    private ProvineCityPost.Info proInfo;

    public ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            // The name list is cleared and rebuilt on each response. position changes only when a
            // name equals the current top-label text; otherwise it keeps its earlier value.
            proInfo = info;
            list.clear();
            for (int i = 0; i < info.list.size(); i++) {
                ExpressAddressItem item = info.list.get(i);
                if (item.name.equals(mSelfRlToptv.getText().toString().trim())) {
                    position = i;
                }
                list.add(item.name);
            }
            // setDia builds the picker only while pvCustomOptions is null, so later responses
            // refresh list without rebuilding the picker.
            setDia();
        }
    });
    /**
     * District names shared with the picker. onOptionsSelect treats index 0 as the whole city and
     * uses the name at any other index as the area.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_self_lifting);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setRightName("搜索");
        mTitleKeyword.setHint("请输入自提点名称/所在地");
        virtualLayoutManager = new VirtualLayoutManager(this);
        // The caller must pass a DistributionInsInfo under "info"; its store_id, address
        // coordinates and list are read below without checks.
        info = (DistributionInsInfo) getIntent().getSerializableExtra("info");
        // Starts with the whole-city label and an empty area, which matches picker index 0.
        mSelfRlToptv.setText("全市");
        selfLiftingListPost.store_id = info.store_id;
        selfLiftingListPost.lat = "" + info.address.lat;
        selfLiftingListPost.lng = "" + info.address.lng;
        selfLiftingListPost.area = "";
        selfLiftingListPost.keyword = "";
        // The response writes into selfLiftingAdapter, which is created a few lines further down
        // in this method.
        selfLiftingListPost.execute();

        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerview.setLayoutManager(virtualLayoutManager);
        // Choosing a pickup point only finishes the activity.
        selfLiftingAdapter = new SelfLiftingAdapter(context, info.list, new SelfLiftingAdapter.OnZtdChoose() {
            @Override
            public void onZtd(SelfLiftingItem selfLiftingItem) {
                finish();
            }
        });
        adapter.addAdapter(selfLiftingAdapter);
        mRecyclerview.setAdapter(adapter);

        ChangeUtils.setTextColor(mSelfRlToptv);
        ChangeUtils.setImageColor(mSelfRlTopiv);

        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_right_name, R.id.self_rl_toptv, R.id.self_rl_topiv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                // Search replaces only the keyword and keeps the current area filter. An empty box
                // sends an empty keyword, which is also the starting value.
                selfLiftingListPost.keyword = mTitleKeyword.getText().toString().trim();
                selfLiftingListPost.execute();
                break;
            case R.id.self_rl_topiv:
            case R.id.self_rl_toptv:
                // Until the first district response the picker does not exist, so a tap fetches
                // districts and setDia then builds the picker. After that, a tap only shows it.
                if (pvCustomOptions == null) {
                    provineCityPost.type = 5;
                    provineCityPost.execute();
                } else {
                    pvCustomOptions.show();
                }
                break;

        }
    }

    private void setDia() {
        if (pvCustomOptions == null) {
            pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 == 0) {
                        //全市的时候
                        selfLiftingListPost.area = "";
                        // Index 0 is the whole-city choice, so the area filter is cleared along
                        // with the label.
                        mSelfRlToptv.setText("全市");
                    } else {
                        // Any other index uses the name at that position in list. For example,
                        // index 2 filters by list.get(2) and shows that name in the top label.
                        selfLiftingListPost.area = list.get(options1);
                        selfLiftingListPost.area = list.get(options1);
                        mSelfRlToptv.setText(selfLiftingListPost.area);
                    }

                    // Reloads with the new area and keeps the current keyword.
                    selfLiftingListPost.execute();

                }
            })
                    .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // These views come from the custom dialog_tcsd_time layout. The finish
                            // button commits the wheels through returnData, which calls
                            // onOptionsSelect; cancel dismisses without selecting.
                            TextView tx_finish = (TextView) v.findViewById(R.id.tx_finish);
                            final WheelView mWva = (WheelView) v.findViewById(R.id.options1);
                            final WheelView mWvb = (WheelView) v.findViewById(R.id.options2);
                            TextView dialog_tv_cancle = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                            TextView dialog_tv_title = (TextView) v.findViewById(R.id.dialog_tv_title);

                            tx_finish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvCustomOptions.returnData();
                                    pvCustomOptions.dismiss();
                                }
                            });

                            dialog_tv_cancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvCustomOptions.dismiss();
                                }
                            });


                        }
                    })

                    .setDividerColor(getResources().getColor(R.color.cb))  //设置分割线的颜色
                    .setTextColorCenter(getResources().getColor(R.color.s56))  //设置选中项的颜色
                    .setBgColor(getResources().getColor(R.color.ed))    //设置整体背景颜色
                    .setContentTextSize(17)    //滚轮文字大小
                    .setLineSpacingMultiplier(2.2f)    //设置两横线之间的间隔倍数
                    .isDialog(true)
                    .build();
            // When the picker runs as a dialog, its container is stretched to full width with no
            // side margins and pinned to the bottom of the screen.
            Dialog mDialog = pvCustomOptions.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
                // Runs the screen-scaling helper over the dialog's decor view so its contents are
                // scaled like the rest of the app.
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) dialogWindow.getDecorView());
            }
            // Gives the picker the district names and opens it on the index matched against the
            // top label.
            pvCustomOptions.setPicker(list);
            pvCustomOptions.setSelectOptions(position);

        }

    }
}
