/*
 * Lists exchange-record orders in a vlayout section, one row per ExchangeGoodItem in wntjItem.
 * Binding turns the item's status into a label and a set of visible action buttons, builds a price
 * line, and installs four click handlers: confirm receipt, view logistics, delete the order, and
 * open the order details. Confirm and delete first ask through an AffirmDialog and then send a
 * request; when the reply code is 0 they change the list, by setting status "3" or removing the
 * item, and call notifyDataSetChanged so every row is bound again from the updated data.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.IntegralOrderDetailsActivity;
import com.lc.harbhmore.activity.LogisticsDetailsActivity;
import com.lc.harbhmore.conn.IntegralConfirmTakePost;
import com.lc.harbhmore.conn.RecoveryDeletePost;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.entity.ExchangeGoodItem;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.recycler.item.LogisticsGoodItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExchangeRecordGoodAdapter extends DelegateAdapter.Adapter<ExchangeRecordGoodAdapter.ViewHolder> {
    /**
     * Held by reference from the constructor, so deletes here also shrink the caller's list; it
     * must not be null because getItemCount calls size.
     */
    public List<ExchangeGoodItem> wntjItem;
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * One request object serves every row. On success the message is always toasted; only code 0
     * removes object from wntjItem, and List.remove(Object) drops the first entry equal to it.
     */
    public RecoveryDeletePost recoveryDeletePost = new RecoveryDeletePost(new AsyCallBack<Info>(){
        @Override
        public void onSuccess(String toast, int what, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                wntjItem.remove(object);
                notifyDataSetChanged();
            }
        }
    });
    public ExchangeRecordGoodAdapter(Activity activity, List<ExchangeGoodItem> item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = item;


    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.exchange_good_record, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // plateItem and logisticsGoodItem are captured by the listeners set below; since the
        // listeners are replaced on each bind, a recycled holder acts on the item it shows now.
        ExchangeGoodItem plateItem = wntjItem.get(position);
        // A fresh LogisticsGoodItem per bind collects the picture, name and price text handed to
        // the logistics screen.
        final LogisticsGoodItem logisticsGoodItem = new LogisticsGoodItem();
        // The assignment inside the call stores the file in thumb and passes the same value to
        // Glide.
        GlideLoader.getInstance().get(activity, logisticsGoodItem.thumb = plateItem.file, holder.mRecordGoodPic);
        holder.mRecordGoodGooddes.setText(logisticsGoodItem.title = plateItem.goods_name);


        ChangeUtils.setTextColor(holder.qrsh);
        ChangeUtils.setstroke(holder.qrsh, 1);
        // Status "1" hides the whole bottom bar; "2" shows it with confirm receipt and without
        // delete; "3" shows it with delete and without confirm. ckwl is never toggled, so it is
        // visible whenever the bar is. Any other status sets nothing here, leaving the label and
        // visibilities from the holder's previous bind.
        if (plateItem.status.equals("1")) {
            holder.mRecordGoodType.setText("待发货");
            holder.bottom.setVisibility(View.GONE);
        } else if (plateItem.status.equals("2")) {
            holder.mRecordGoodType.setText("待收货");

            holder.bottom.setVisibility(View.VISIBLE);
            holder.qrsh.setVisibility(View.VISIBLE);
            holder.scdd.setVisibility(View.GONE);
        }else if (plateItem.status.equals("3")){
            holder.qrsh.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
            holder.mRecordGoodType.setText("已完成");
            holder.scdd.setVisibility(View.VISIBLE);
        }
        ChangeUtils.setTextColor(holder.mRecordGoodType);
        holder.mRecordGoodAttr.setText(plateItem.attr);
        holder.mRecordGoodIntegral.setText(plateItem.total_contribution);
        ChangeUtils.setTextColor(holder.mRecordGoodIntegral);
        String leix;
        if (plateItem.leixing.equals("1")){
            leix = "福利红包";
        }else {
            leix = "福利卡";
        }
        holder.integral_txt.setText(leix);
        Log.i("i", "onBindViewHolder: "+leix);

        // The zero test compares text, so only an empty value or exactly "0.00" hides the money
        // views. For use_contribution "100" and total_price "15.00", the logistics price reads
        // "100" + leix + "+¥15.00".
        if (TextUtil.isNull(plateItem.total_price) || plateItem.total_price.equals("0.00")) {
            holder.mRecordGoodAdd.setVisibility(View.GONE);
            holder.mRecordGoodMoney.setVisibility(View.GONE);
            logisticsGoodItem.price = plateItem.use_contribution + leix;

        } else {
            holder.mRecordGoodAdd.setVisibility(View.VISIBLE);
            holder.mRecordGoodMoney.setVisibility(View.VISIBLE);
            holder.mRecordGoodMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥"+plateItem.total_price, .8f));
            logisticsGoodItem.price = plateItem.use_contribution + leix + "+" + "¥" + plateItem.total_price;
        }
        holder.number_txt.setText("x"+plateItem.number);


        ChangeUtils.setTextColor(holder.mRecordGoodMoney);

        // Each confirmation builds a new IntegralConfirmTakePost carrying the row's
        // order_attach_id.
        holder.qrsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity, "确认收到货物？") {
                    @Override
                    public void onAffirm() {
                        IntegralConfirmTakePost integralConfirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>() {
                            @Override
                            public void onSuccess(String toast, int what, Info info) throws Exception {
                                ToastUtils.showShort(info.message);
                                if (info.code == 0) {
                                    // Setting status to "3" locally makes the rebind show the
                                    // completed label and the delete button without reloading; the
                                    // OrderItem event goes to EventBus's default bus for any
                                    // subscriber.
                                    plateItem.status = "3";
                                    notifyDataSetChanged();
                                    EventBus.getDefault().post(new OrderItem());
                                }
                            }
                        });
                        integralConfirmTakePost.order_attach_id=plateItem.order_attach_id;
                        integralConfirmTakePost.execute(activity);
                    }
                }.show();
            }
        });
        holder.ckwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logistics screen takes a list of goods, so the one item is wrapped in a
                // single-element ArrayList; order_id goes in as integral_order_id and status as
                // "integral".
                ArrayList<LogisticsGoodItem> l = new ArrayList<>();
                l.add(logisticsGoodItem);
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class)
                        .putExtra("express_value", plateItem.express_value)
                        .putExtra("express_number", plateItem.express_number)
                        .putExtra("shop_goods",l)
                        .putExtra("integral_order_id",plateItem.order_id)
                        .putExtra("status", "integral")
                );
            }
        });
        // Delete is reachable only where the bar and scdd are visible, which the status branches
        // above set only for status "3".
        holder.scdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity,"确认删除订单？"){
                    @Override
                    public void onAffirm() {
                        // order_attach_id is set on the shared request just before execute. The
                        // row's item comes back in the success callback, which removes it.
                        recoveryDeletePost.order_attach_id=plateItem.order_attach_id;
                        recoveryDeletePost.execute(plateItem);
                    }
                }.show();
            }
        });

        // Tapping the row outside its buttons opens the order details with the same order_id used
        // for logistics.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, IntegralOrderDetailsActivity.class)
                        .putExtra("integral_order_id", plateItem.order_id)
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the live list, so after a delete callback removes an item the count drops by one
        // on the next layout.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows report view type 7, the same constant ExpressAddressAdapter returns.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_good_pic)
        ImageView mRecordGoodPic;
        @BindView(R.id.record_good_gooddes)
        TextView mRecordGoodGooddes;
        @BindView(R.id.record_good_type)
        TextView mRecordGoodType;
        @BindView(R.id.record_good_attr)
        TextView mRecordGoodAttr;
        @BindView(R.id.number_txt)
        TextView number_txt;
        @BindView(R.id.record_good_integral)
        TextView mRecordGoodIntegral;
        @BindView(R.id.record_good_add)
        TextView mRecordGoodAdd;
        @BindView(R.id.record_good_money)
        TextView mRecordGoodMoney;
        @BindView(R.id.record_good_qrsh)
        TextView qrsh;
        @BindView(R.id.record_good_ckwl)
        TextView ckwl;
        @BindView(R.id.record_good_scdd)
        TextView scdd;
        @BindView(R.id.integral_txt)
        TextView integral_txt;
        @BindView(R.id.record_good_bottom)
        LinearLayout bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
