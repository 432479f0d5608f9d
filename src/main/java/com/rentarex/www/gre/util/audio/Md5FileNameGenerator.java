/*
 * Names cache files for a video-cache proxy by taking the MD5 hash of the URL and adding an
 * extension when the URL ends in a short one.
 */
package com.rentarex.www.gre.util.audio;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class Md5FileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    public Md5FileNameGenerator() {
    }

    @Override
    public String generate(String url) {
        String extension = this.getExtension(url);
        String name = ProxyCacheUtils.computeMD5(url);
        // With no extension the name is the bare hash, with no trailing dot.
        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }

    private String getExtension(String url) {
        String extension;
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // Only text after the final dot and past the final slash counts, and only up to four
        // characters: "/a/song.flac" gives "flac", but "/a/clip.mpeg4" (five characters) and
        // "/a.b/song" give "".
        extension = dotIndex != -1 && dotIndex > slashIndex && dotIndex + 2 + MAX_EXTENSION_LENGTH > url.length() ? url.substring(dotIndex + 1, url.length()) : "";
        if (!TextUtils.isEmpty(extension)) {
            // every non-empty extension is stored as mp3
            "mp4".endsWith(extension);
            extension = "mp3";
        }

        return extension;
    }
}
