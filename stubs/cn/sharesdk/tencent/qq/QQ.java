// Stand-in for the ShareSDK platform name holder cn.sharesdk.tencent.qq.QQ.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
