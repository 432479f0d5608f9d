package com.rentarex.www.gre.util;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.rentarex.www.gre.ui.BaseTakePhotoActivity;

import java.io.File;

/**
 * 拍照、选图的配置
 */
public class TakePhotoconfiguration {

    /**
     * 拍照保存的位置：缓存目录 images/ 下以时间命名
     */
    public static Uri getImageUri() {
        File dir = new File(Utils.getApp().getCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
    }

    /**
     * 选出的图片压缩到上传大小以内
     */
    public static void configCompress(BaseTakePhotoActivity.TakePhoto takePhoto) {
        takePhoto.setCompress(true);
    }
}
