/*
 * Holds an avatar, a token and an int state, each set field by field.
 */
package com.lc.harbhmore.eventbus;


public class UserInfo
{
    public String avatar;
    public String token;
    public int state;
}
