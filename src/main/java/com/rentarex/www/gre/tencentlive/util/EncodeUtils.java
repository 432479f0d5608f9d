package com.rentarex.www.gre.tencentlive.util;

import android.util.Base64;

/**
 * 直播地址等的编码
 */
public class EncodeUtils {
    private EncodeUtils() {
    }

    public static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }
}
