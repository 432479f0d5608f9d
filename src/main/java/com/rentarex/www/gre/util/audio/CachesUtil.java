/*
 * Builds the path for a named media subfolder under the app's internal data directory, in
 * cache/lgw, creates that folder if needed, logs the path and returns it.
 */
package com.rentarex.www.gre.util.audio;

import com.blankj.utilcode.util.PathUtils;
import com.ixtevia.practice.network.LogUtil;

import java.io.File;

public class CachesUtil {
    final public  static String AUDIO = "audio";
    public static File getMediaCacheFile(String audio){
        File cacheFile;
        String cachePath = PathUtils.getInternalAppDataPath() + File.separator
                + "cache" + File.separator
                + "lgw" +File.separator+audio;
        cacheFile = new File(cachePath);
        // mkdirs also creates any missing parent folders, so the returned File names a folder, not
        // a file.
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }
        LogUtil.logI("CachesUtil","getMediaCacheFile ; "+ cachePath);
        return cacheFile;
    }
}
