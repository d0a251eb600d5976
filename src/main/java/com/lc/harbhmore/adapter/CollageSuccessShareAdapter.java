/*
 * Feeds the fixed share targets from ShareItem.GetList() into a holder adapter whose rows are
 * bound by ShareAdapter.Hodler.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;

import com.lc.harbhmore.adapter.ShareAdapter.Hodler;
import com.lc.harbhmore.entity.ShareItem;
import com.fenrilio.helper.adapter.AppHolderAdapter;

public class CollageSuccessShareAdapter extends AppHolderAdapter<ShareItem, Hodler> {
    public CollageSuccessShareAdapter(Context context) {
        super(context);
        setList(ShareItem.GetList());
    }

}
