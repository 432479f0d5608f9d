// Stand-in for the ShareSDK platform name holder cn.sharesdk.wechat.moments.WechatMoments.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
