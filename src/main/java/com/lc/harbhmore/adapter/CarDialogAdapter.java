/*
 * Binds each cart item in the shop-cart dialog to a row with image, title, attributes, price,
 * count and add/minus controls, and sends count changes to the server. Each click picks the guest
 * or logged-in request object depending on whether a token is stored. The reply handlers adjust
 * the item's number, then post CarRefresh and ShopCarGood events so other screens redraw. All rows
 * share the four request fields at the bottom, so each click writes its cart id into the shared
 * request just before executing it.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.AddGoodNumberNoLoginPost;
import com.lc.harbhmore.conn.AddGoodNumberPost;
import com.lc.harbhmore.conn.ReduceGoodNumberNoLoginPost;
import com.lc.harbhmore.conn.ReduceGoodNumberPost;
import com.lc.harbhmore.deleadapter.BaseCarAdapter;
import com.lc.harbhmore.dialog.NewShopCarDialog;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.CarRefresh;
import com.lc.harbhmore.eventbus.ShopCarGood;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.view.CheckView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CarDialogAdapter extends BaseCarAdapter<CarDialogAdapter.ViewHolder> {
    /**
     * The dialog is kept so a minus tap on a single unit can use the dialog's own delete requests.
     */
    public CarDialogAdapter(NewShopCarDialog dialog, ArrayList<Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context, layoutManager);
        this.mDialog = dialog;
    }

    @Override
    public CarDialogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_shop_car_dialolg, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseholder, int position) {
        // The list is expected to hold CarGoodItem entries at every position, since the cast has
        // no check.
        final CarGoodItem goodItem = (CarGoodItem) l.get(position);
        final ViewHolder holder = (ViewHolder) baseholder;
        GlideLoader.getInstance().get(context, goodItem.thumb_img, holder.image);
        holder.title.setText(goodItem.title);
        holder.attr.setText(goodItem.attr);
        // The currency sign is prefixed before MoneyUtils formats the price text.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.price, 0.8f));
        ChangeUtils.setTextColor(holder.price);
        // The empty-string concatenation turns the int count into text; setText with a bare int
        // would be read as a resource id.
        holder.number.setText("" + goodItem.number);

        ChangeUtils.setImageColor(holder.minus);
        ChangeUtils.setViewColor(holder.add);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No stored token means a guest cart, addressed by login_cart_id; a logged-in cart
                // is addressed by cart_id.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    addGoodNumberNoLoginPost.login_cart_id = goodItem.cart_id;
                    addGoodNumberNoLoginPost.number = 1;
                    addGoodNumberNoLoginPost.execute(context, true, 1, goodItem);
                } else {
                    addGoodNumberPost.cart_id = goodItem.cart_id;
                    addGoodNumberPost.number = 1;
                    // The step of 1 and this row go to execute; the success handler adds its type
                    // to the number of the item it receives, so a count of 2 becomes 3 when the
                    // server answers with code 0.
                    addGoodNumberPost.execute(context, true, 1, goodItem);
                }


            }
        });

        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {

                    // At a count of 1 a reduce would leave 0, so the item is deleted through the
                    // dialog instead.
                    if (goodItem.number == 1) {
                        mDialog.deleteGoodNoLoginPost.login_cart_id = goodItem.cart_id;
                        mDialog.deleteGoodNoLoginPost.execute();
                    } else {
                        reduceNoLoginPost.login_cart_id = goodItem.cart_id;
                        reduceNoLoginPost.number = 1;
                        reduceNoLoginPost.execute(context, true, 1, goodItem);
                    }

                } else {


                    if (goodItem.number == 1) {
                        mDialog.deleteGoodPost.cart_id = goodItem.cart_id;
                        mDialog.deleteGoodPost.execute();
                    } else {
                        // Above 1 the count drops by one; for example 3 becomes 2 once the reply
                        // handler sees code 0.
                        reduceNumberPost.cart_id = goodItem.cart_id;
                        reduceNumberPost.number = 1;
                        reduceNumberPost.execute(context, true, 1, goodItem);
                    }
                }
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check state is read back after toggling, and that new value is what
                // goodSelect receives.
                holder.check.setCheck(!holder.check.isCheck());
                goodSelect(goodItem, holder.check.isCheck());
            }
        });
        // In delete mode the box mirrors the item's isDelete flag, otherwise its isSelect flag, so
        // switching modes needs a rebind to show the other flag.
        holder.check.setCheck((isDeleteType ? goodItem.isDelete : goodItem.isSelect), false);
        holder.layout.setVisibility(View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_shop_bottom_layout)
        View layout;
        @BindView(R.id.car_shop_bottom_check)
        CheckView check;
        @BindView(R.id.car_shop_bottom_image)
        ImageView image;
        @BindView(R.id.car_shop_bottom_title)
        TextView title;
        @BindView(R.id.car_shop_bottom_attr)
        TextView attr;
        @BindView(R.id.car_shop_bottom_price)
        TextView price;
        @BindView(R.id.car_shop_bottom_min)
        ImageView minus;
        @BindView(R.id.car_shop_bottom_number)
        TextView number;
        @BindView(R.id.car_shop_bottom_add)
        RelativeLayout add;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private final NewShopCarDialog mDialog;
    /**
     * The server message is toasted in every case, but the count changes only on code 0. The
     * refresh events are posted either way, so listeners re-read the cart even after a failed
     * change.
     */
    public AddGoodNumberNoLoginPost addGoodNumberNoLoginPost = new AddGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object items, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code==0){
                ((CarGoodItem) items).number+=type;
            }
            EventBus.getDefault().post(new CarRefresh(0));
            // The "0" tag goes with an increase; the reduce handlers post "1".
            EventBus.getDefault().post(new ShopCarGood((CarGoodItem) items, "0"));

        }
    });

    public AddGoodNumberPost addGoodNumberPost = new AddGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object items, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code==0){
                ((CarGoodItem) items).number+=type;
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood((CarGoodItem) items, "0"));

        }
    });


    public ReduceGoodNumberNoLoginPost reduceNoLoginPost = new ReduceGoodNumberNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object items, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code==0){
                ((CarGoodItem) items).number-=type;
            }
            // A reduce that brings the count to 0 removes the row through deleteGood before the
            // events are posted.
            CarGoodItem item = (CarGoodItem) items;
            if (item.number == 0) {
                deleteGood(item);
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood(item, "1"));
        }
    });

    /**
     * Same flow as the guest reduce handler, for a logged-in cart.
     */
    public ReduceGoodNumberPost reduceNumberPost = new ReduceGoodNumberPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object items, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code==0){
                ((CarGoodItem) items).number-=type;
            }

            CarGoodItem item = (CarGoodItem) items;
            if (item.number == 0) {
                deleteGood(item);
            }
            EventBus.getDefault().post(new CarRefresh(0));
            EventBus.getDefault().post(new ShopCarGood(item, "1"));

        }
    });
}
