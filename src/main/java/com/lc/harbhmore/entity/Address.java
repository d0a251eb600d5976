package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

/**
 * Address row; is_default is the text "Y" or "N", not a boolean.
 */
public class Address extends Item {
    public String member_address_id; //地址id
    public String name; //收货人
    public String phone; //手机号
    public String is_default; //是否默认地址：Y是 N否
    public String address; //详细地址
    public String payType; //1支付宝 2微信 3银联
    /**
     * Primitive, so an absent coordinate reads as 0.0, the same as a real zero.
     */
    public double lat; //纬度
    public double lng; //经度

    public String area; //区
    public String city; //市
    public String street; //街道
    public String province; //省
    public String location_address; //显示时：街道 + 详细地址 拼接
}
