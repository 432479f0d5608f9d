// Stand-in for GSYVideoPlayer's ExoPlayer engine (tv.danmaku.ijk.media.exo2.Exo2PlayerManager): only named when
// choosing the engine; nothing is decoded here.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
