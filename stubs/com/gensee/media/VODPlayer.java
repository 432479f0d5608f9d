// Stand-in for the Gensee SDK recorded-lesson player (com.gensee.media.VODPlayer); see GSOLPlayer.
package com.gensee.media;

public class VODPlayer extends GSOLPlayer {
}
