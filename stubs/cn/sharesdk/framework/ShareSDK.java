// Stand-in for the ShareSDK entry (cn.sharesdk.framework.ShareSDK): a platform by name.
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
