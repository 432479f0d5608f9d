package com.rentarex.www.gre.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

/**
 * 复制微信号并打开微信
 */
public class OpenWechatUtil {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static void open(Context context, String wechat) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", wechat));
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            LGWToastUtils.showShort("微信号已复制，请先安装微信");
            return;
        }
        LGWToastUtils.showShort("微信号已复制，请在微信中添加好友");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
