/*
 * Adds a nickname string to the fields BaseModle already defines.
 */
package com.lc.harbhmore.entity;

public class LoginChecks extends BaseModle {
    public String nickname;
}
