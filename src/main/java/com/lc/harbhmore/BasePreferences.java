/*
 * Stores the app's per-device settings as strings and flags in one private SharedPreferences file
 * named "BasePreferences". Every string setter goes through put, and every string getter except
 * getDistributionId goes through get, so each key is spelled once in a getter and once in its
 * setter, and the two must stay in step. Writes use apply, so a read made right after a save
 * already sees the new value. The colour getters parse the stored theme string again on each call;
 * nothing is cached in the object.
 */
package com.lc.harbhmore;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The saved login, member, location and theme settings. A string never saved reads as "" (the distribution id as
 * "0", not bound), a flag as false.
 */
public class BasePreferences {

    /**
     * The one handle, obtained in the constructor, backs every read and write; because the file
     * name is fixed, instances built from different Contexts see the same stored values.
     */
    private final SharedPreferences preferences;

    public BasePreferences(Context context) {
        preferences = context.getSharedPreferences("BasePreferences", Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as the empty string, never null, so callers test with isEmpty, as
     * BaseActivity.startVerifyActivity does for the token.
     */
    private String get(String key) {
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        // apply updates memory at once and queues the disk write; unlike commit it returns no
        // success result, so a failed write is not reported to the caller.
        preferences.edit().putString(key, value).apply();
    }

    public String getDistributionId() {
        // Read directly rather than through get because its default is "0" instead of "".
        return preferences.getString("distribution_id", "0");
    }

    public void saveDistributionId(String value) {
        put("distribution_id", value);
    }

    /**
     * The theme colour from the server, as "#RRGGBB"; "" when there is none.
     */
    public String getMainTextColorString() {
        return get("main_text_color");
    }

    public void saveMainTextColor(String value) {
        put("main_text_color", value);
    }

    /**
     * The parts of the theme colour (callers check that one is saved).
     */
    public int getRed() {
        // Example: a saved "#FF8000" gives 255 here, 128 from getGreen and 0 from getBlue;
        // Color.parseColor throws IllegalArgumentException for "" or any text it cannot read.
        return Color.red(Color.parseColor(getMainTextColorString()));
    }

    public int getGreen() {
        return Color.green(Color.parseColor(getMainTextColorString()));
    }

    public int getBlue() {
        return Color.blue(Color.parseColor(getMainTextColorString()));
    }

    public String getToken() {
        return get("token");
    }

    public void saveToken(String value) {
        put("token", value);
    }

    public String getPhone() {
        return get("phone");
    }

    public void savePhone(String value) {
        put("phone", value);
    }

    public String readUid() {
        return get("uid");
    }

    public void saveUid(String value) {
        put("uid", value);
    }

    public String readMemberId() {
        return get("member_id");
    }

    public void saveMemberId(String value) {
        put("member_id", value);
    }

    public String readAvatar() {
        return get("avatar");
    }

    public void saveAvatar(String value) {
        put("avatar", value);
    }

    public void saveNickname(String value) {
        put("nickname", value);
    }

    public String readSex() {
        return get("sex");
    }

    public void saveSex(String value) {
        put("sex", value);
    }

    public String getSuperiorId() {
        return get("superior_id");
    }

    public void saveSuperiorId(String value) {
        put("superior_id", value);
    }

    public String getYYToken() {
        return get("yy_token");
    }

    public void saveYYToken(String value) {
        put("yy_token", value);
    }

    public String getParamter() {
        return get("paramter");
    }

    public void saveParamter(String value) {
        put("paramter", value);
    }

    public String readContact() {
        return get("contact");
    }

    public void saveContact(String value) {
        put("contact", value);
    }

    public String getImageColor() {
        return get("image_color");
    }

    public void saveImageColor(String value) {
        put("image_color", value);
    }

    public void saveSecondColor(String value) {
        put("second_color", value);
    }

    public String getSecondColorString() {
        return get("second_color");
    }

    public String getJianbianColorString() {
        return get("jianbian_color");
    }

    public void saveJianbianColor(String value) {
        put("jianbian_color", value);
    }

    public String readLat() {
        return get("lat");
    }

    public void saveLat(String value) {
        put("lat", value);
    }

    public String readLng() {
        return get("lng");
    }

    public void saveLng(String value) {
        put("lng", value);
    }

    public void saveCountry(String value) {
        put("country", value);
    }

    public String readProvince() {
        return get("province");
    }

    public void saveProvince(String value) {
        put("province", value);
    }

    public String readCity() {
        return get("city");
    }

    public void saveCity(String value) {
        put("city", value);
    }

    public String readDistrict() {
        return get("district");
    }

    public void saveDistrict(String value) {
        put("district", value);
    }

    public boolean readIsAgreement() {
        // Flags default to false, so on a fresh install every flag reads as unset until its save
        // method has run.
        return preferences.getBoolean("is_agreement", false);
    }

    public void saveIsAgreement(boolean value) {
        // The boolean setters write through the editor directly because put only takes strings.
        preferences.edit().putBoolean("is_agreement", value).apply();
    }

    public boolean readIsGuide() {
        return preferences.getBoolean("is_guide", false);
    }

    public void saveIsGuide(boolean value) {
        preferences.edit().putBoolean("is_guide", value).apply();
    }

    public void saveIsDistribution(boolean value) {
        preferences.edit().putBoolean("is_distribution", value).apply();
    }

    public void saveIsBindDistribution(boolean value) {
        preferences.edit().putBoolean("is_bind_distribution", value).apply();
    }
}
