// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service these machines can't reach: answers cancelled unless a test sets an answer.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
