package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 未登录购物车列表: the cart of a visitor not signed in, the lines of one store (store_id; all when empty). Reply as
 * CarListPost's, each line's id being login_cart_id.
 */
@HttpInlet(Conn.ADD_GOOD_LIST_NOLOGIN)
public class CarListNoLoginPost extends CarListPost {

    public CarListNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected String idName() {
        return "login_cart_id";
    }
}
