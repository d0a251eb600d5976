/*
 * Binds GoodItem products into item_collage_shop rows with a title and a formatted price. The
 * confirm button goes through a NewCollageShopDialog and then on to NewCollageShopShouYinActivity.
 * The list is typed as the generic Item, so each element must really be a GoodItem or the cast in
 * convert throws.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.NewCollageShopShouYinActivity;
import com.lc.harbhmore.dialog.NewCollageShopDialog;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.adapter.Item;

import java.util.List;

/**
 * 全部商品的适配器
 */
public class NewCollageShopAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    /**
     * The context is not stored here, and the dialog and activity launch use the mContext
     * inherited from BaseQuickAdapter.
     */
    public NewCollageShopAdapter(Context context, @Nullable List<Item> data) {
        super(R.layout.item_collage_shop, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        GoodItem mGoodItem = (GoodItem) item;
        //标题
        helper.setText(R.id.title_txt, mGoodItem.title+"贡献卡");
        //价格
        helper.setText(R.id.freight_price_txt, MoneyUtils.setMoneyAndSymbol2("¥"+mGoodItem.cut_price,0.8f));

        helper.getView(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NewCollageShopDialog(mContext,"") {
                    @Override
                    public void onAffirm() {
                        // The activity starts only from onAffirm, which means it runs only after
                        // the dialog is confirmed.
                        NewCollageShopShouYinActivity.StartActivity(mContext,"","","","100");
                    }
                }.show();
            }
        });

        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
