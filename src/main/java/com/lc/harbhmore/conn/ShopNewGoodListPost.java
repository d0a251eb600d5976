package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.ShopNewGoodInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 店铺新品: a store's goods as ShopGoodListPost has them, the newest first.
 */
@HttpInlet(Conn.STORE_NEW_PRODUCT)
public class ShopNewGoodListPost extends ShopGoodListPost {

    public ShopNewGoodListPost(AsyCallBack<ShopNewGoodInfo> callBack) {
        super(callBack);
    }
}
