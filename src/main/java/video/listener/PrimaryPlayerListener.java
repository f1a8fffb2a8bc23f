/*
 * Passes buffering, error, prepared and seek-complete events from the media player on to the
 * MediaPlayerListener held by the wrapped VideoPlayer, with every argument unchanged. Each
 * callback reads playerListener from the player again rather than fixing it at construction, and
 * passes it to BasketLiveUtils.requireNonNull before forwarding.
 */
package video.listener;

import com.qcsport.lib_base.ijkplayer.VideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import basketball.live.BasketLiveUtils;
import player.listener.MediaPlayerListener;

public final class PrimaryPlayerListener
        implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnPreparedListener,

        IMediaPlayer.OnSeekCompleteListener {
    public final VideoPlayer player;

    @Override
    public final void onBufferingUpdate(IMediaPlayer mp, int percent) {
        VideoPlayer videoPlayer = this.player;
        MediaPlayerListener listener = videoPlayer.playerListener;
        BasketLiveUtils.requireNonNull(listener);
        listener.onBufferingUpdate(mp, percent);
    }

    @Override
    public final boolean onError(IMediaPlayer mp, int what, int extra) {
        VideoPlayer videoPlayer = this.player;
        MediaPlayerListener listener = videoPlayer.playerListener;
        BasketLiveUtils.requireNonNull(listener);
        // Whatever the listener returns is handed back to the media player as the result of
        // onError.
        return listener.onError(mp, what, extra);
    }

    @Override
    public final void onPrepared(IMediaPlayer mp) {
        VideoPlayer videoPlayer = this.player;
        MediaPlayerListener listener = videoPlayer.playerListener;
        BasketLiveUtils.requireNonNull(listener);
        listener.onPrepared(mp);
    }

    @Override
    public final void onSeekComplete(IMediaPlayer mp) {
        VideoPlayer videoPlayer = this.player;
        MediaPlayerListener listener = videoPlayer.playerListener;
        BasketLiveUtils.requireNonNull(listener);
        listener.onSeekComplete(mp);
    }

    /**
     * Keeps only the player, so one instance can serve all four callback interfaces it implements.
     */
    public PrimaryPlayerListener(VideoPlayer player) {
        this.player = player;
    }
}
