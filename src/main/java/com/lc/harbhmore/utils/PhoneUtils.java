package com.lc.harbhmore.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

public class PhoneUtils {

    // 校验手机号: an empty or malformed number is told to the user and gives false
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }
        if (!phone.matches("1[3-9]\\d{9}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    // 13812345678 -> 138****5678
    public static CharSequence getAsteriskPhone(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
