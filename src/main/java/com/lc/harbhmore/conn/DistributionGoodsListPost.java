package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.ShopNewGoodInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * The goods an endorser promotes (distribution goods), a page of them, in the reply ShopGoodListPost reads.
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class DistributionGoodsListPost extends ShopGoodListPost {

    public DistributionGoodsListPost(AsyCallBack<ShopNewGoodInfo> callBack) {
        super(callBack);
    }
}
