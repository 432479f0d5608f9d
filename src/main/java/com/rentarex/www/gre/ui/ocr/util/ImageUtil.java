package com.rentarex.www.gre.ui.ocr.util;

import android.content.Context;

import com.rentarex.www.gre.util.FileUtil;

public class ImageUtil {

    /**
     * 上传前压缩图片，返回压缩后的路径
     */
    public static String compressImage(Context context, String path) {
        return FileUtil.compressImage(context, path);
    }
}
