package com.rentarex.www.gre.util;

import android.content.Context;

import com.rentarex.www.gre.common.Constant;

import java.io.File;

public class FileUtil {

    /**
     * 拍照识别的图片保存位置
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * 压缩图片到缓存目录，返回压缩后的路径；压缩失败时返回原路径
     */
    public static String compressImage(Context context, String path) {
        String outPath = new File(context.getCacheDir(), "image/Cache_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        return PicturesCompressor.compressImage(path, outPath, Constant.MAX_UPLOAD_IMAGE_LENGTH) ? outPath : path;
    }
}
