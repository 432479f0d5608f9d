// Stand-in for the ShareSDK platform name holder cn.sharesdk.wechat.friends.Wechat.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
