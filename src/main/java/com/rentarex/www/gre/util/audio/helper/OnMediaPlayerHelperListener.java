/*
 * Callbacks a media player helper can fire through playback, preparation and failure.
 */
package com.rentarex.www.gre.util.audio.helper;

public interface OnMediaPlayerHelperListener {
     void onStart();
     void onPause();
     void onResume();
     void onStop();
     void onComplete();
     void onPrepared(int duration);
     void onError(String path);
}
