/*
 * Shows a list of goods as a dialog pinned to the bottom of the screen that closes when the user
 * taps outside it. A vlayout DelegateAdapter drives the recycler view and holds one
 * DynamicDialogView sub-adapter built from the passed data. When the list has more than three
 * items, the background panel is given a fixed height from the scale helper.
 */
package com.lc.harbhmore.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.deleadapter.DynamicDialogView;
import com.lc.harbhmore.entity.HotDetailsBean;
import com.lc.harbhmore.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class DynamicGoodsDialog extends BaseDialog {

   @BindView(R.id.dynamic_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.dynamic_good_bg)
    LinearLayout bg;
    /**
     * Public field; it holds the single sub-adapter added at the end of the constructor.
     */
    public DelegateAdapter adapter;
    public DynamicGoodsDialog(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> data) {
        super(activity);
        setContentView(R.layout.dynamic_good_dia);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Binding must come after setContentView, or the bound ids would not be found in the
        // window.
        ButterKnife.bind(this);
        ScaleScreenHelperFactory.getInstance().loadViewMaxHeight(bg, 884);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(virtualLayoutManager);
        // The view pool is created per dialog, and up to 10 recycled views of view type 0 are
        // kept.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        DynamicDialogView dynamicDialogView = new DynamicDialogView(activity,data);
        adapter.addAdapter(dynamicDialogView);

        try {
            // With four or more goods the panel height becomes getWidthHeight(884); with three or
            // fewer it keeps its layout height. Any exception, such as a failed cast of the layout
            // params, is swallowed so the dialog still opens.
            if (data.size()>3){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                layoutParams.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(884);
                bg.setLayoutParams(layoutParams);
            }
        }catch (Exception e){

        }
    }
}
