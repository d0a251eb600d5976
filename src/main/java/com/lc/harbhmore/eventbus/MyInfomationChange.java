/*
 * Event carrying a nickname string that is given to the constructor.
 */
package com.lc.harbhmore.eventbus;


public class MyInfomationChange {
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
