/*
 * Callback that receives a single integer playback progress value.
 */
package com.rentarex.www.gre.util.audio.helper;

public interface OnProgressListener {
    void onProgress(int progress);
}
