/*
 * Shows one store's cart lines in a bottom sheet and keeps them in step with the server through
 * EventBus. Each start registers for CarRefresh events and fetches the list, choosing the
 * logged-in or the guest request by whether a token is stored. Any CarRefresh, such as the one the
 * delete requests post on success, fetches it again. Both list replies feed lines(), which hands
 * the items to CarDialogAdapter and recomputes the count and total at the bottom. The dialog
 * unregisters on stop, so events posted while it is hidden do not reach it.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.CarDialogAdapter;
import com.lc.harbhmore.adapter.CarGoodItem;
import com.lc.harbhmore.conn.CarListNoLoginPost;
import com.lc.harbhmore.conn.CarListPost;
import com.lc.harbhmore.conn.DeleteGoodNoLoginPost;
import com.lc.harbhmore.conn.DeleteGoodPost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.CarRefresh;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A store's cart lines over its page (CarDialogAdapter rows: plus, minus, remove at 1), with the
 * number of goods and their total; the lines and totals are read again after each change.
 */
public class NewShopCarDialog extends BaseDialog {
    private final String storeId;
    private CarDialogAdapter carDialogAdapter;
    private TextView total;

    /**
     * Delete request for a logged-in cart. On success it toasts the server's message and posts
     * CarRefresh(0); while this dialog is started, that event comes back through onEvent and
     * reloads the list.
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            EventBus.getDefault().post(new CarRefresh(0));
        }
    });

    /**
     * Guest-cart counterpart of deleteGoodPost, with the same success path: a toast, then
     * CarRefresh(0).
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            EventBus.getDefault().post(new CarRefresh(0));
        }
    });

    /**
     * Both list requests end in lines(), so the rows and the total are rebuilt from the returned
     * list rather than patched.
     */
    private CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            lines(info.list);
        }
    });

    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(new AsyCallBack<CarListNoLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListNoLoginPost.Info info) throws Exception {
            lines(info.list);
        }
    });

    public NewShopCarDialog(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        setContentView(R.layout.dialog_new_shop_car);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        total = (TextView) findViewById(R.id.new_shop_car_total);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.new_shop_car_rec);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter starts empty and is filled by lines(). It also receives this dialog, the
        // context and the layout manager.
        adapter.addAdapter(carDialogAdapter = new CarDialogAdapter(this, new ArrayList<Item>(), context, layoutManager));
        findViewById(R.id.new_shop_car_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Register and unregister are paired in onStart and onStop, so each show and hide stays
        // balanced. EventBus throws if the same subscriber is registered twice without
        // unregistering in between.
        EventBus.getDefault().register(this);
        // Loads on every start, so reopening the dialog shows the current cart.
        refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any CarRefresh triggers a reload, whatever its argument. With no threadMode given, the
     * handler runs on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(CarRefresh refresh) {
        refresh();
    }

    private void refresh() {
        // An empty or null token selects the guest request; otherwise the account's cart is
        // fetched. Both requests carry the store id.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            carListNoLoginPost.store_id = storeId;
            carListNoLoginPost.execute(getContext(), false);
        } else {
            carListPost.store_id = storeId;
            carListPost.execute(getContext(), false);
        }
    }

    /**
     * count adds up the quantities, and sum adds number × price for each line; for example, lines
     * of 2 × 3.5 and 1 × 10 give 3 goods and 17.0. Each item is cast to CarGoodItem, so the list
     * must hold only those. An empty list gives 0 and 0.
     */
    private void lines(java.util.List<Item> list) {
        carDialogAdapter.setList(list);
        int count = 0;
        float sum = 0;
        for (Item item : list) {
            count += ((CarGoodItem) item).number;
            sum += ((CarGoodItem) item).number * ((CarGoodItem) item).price;
        }
        // car_total is a format string that takes the count and the formatted total.
        total.setText(getContext().getString(R.string.car_total, count, UtilFormat.getInstance().formatPrice(sum)));
    }
}
