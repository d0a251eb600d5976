/*
 * Holds three constant settings as implicitly static final interface fields.
 */
package com.lc.harbhmore;

/**
 * Describe:配置表
 */
public interface AppConfig {
    int baseUrl = 1;
    int type = 2;
    String isMoreStore = "2";
}
