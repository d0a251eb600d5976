/*
 * Binds each BankCardItem to an item_bank_card_view row, showing the bank name and a masked card
 * number.
 */
package com.lc.harbhmore.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.BankCardItem;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    public BandCardAdapter(Context context, @Nullable List<BankCardItem> data) {
        super(R.layout.item_bank_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BankCardItem item) {
        helper.setText(R.id.item_bank_name_tv, item.card_bank_name);
        // The card_number_enc value is appended as is after a fixed masked prefix, so "1234" shows
        // as "**** **** **** 1234".
        helper.setText(R.id.item_bank_cardId_tv, "**** **** **** " + item.card_number_enc);
    }
}
