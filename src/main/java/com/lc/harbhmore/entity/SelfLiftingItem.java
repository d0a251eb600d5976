/*
 * Serializable record of one location: store and own ids, week, start and end times, contact name
 * and phone, province-to-address fields, lat/lng, a distance string and an isSelect flag.
 */
package com.lc.harbhmore.entity;

import java.io.Serializable;

public class SelfLiftingItem implements Serializable{

    public String store_id;
    public String id;
    public String anme;
    public String week;
    public String start_time;
    public String end_time;
    public String contacts_name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String address;
    public boolean isSelect;
    public String distance;
    public double lat;
    public double lng;
}
