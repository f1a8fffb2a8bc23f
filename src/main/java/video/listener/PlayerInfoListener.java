/*
 * Passes ijkplayer completion, info and video-size events on, with their arguments unchanged, to
 * the MediaPlayerListener currently set on the wrapped VideoPlayer. The listener is read from the
 * player again on every event and passed to BasketLiveUtils.requireNonNull before the call, so a
 * listener replaced on the player takes effect from the next event.
 */
package video.listener;

import com.qcsport.lib_base.ijkplayer.VideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import basketball.live.BasketLiveUtils;
import player.listener.MediaPlayerListener;

public final class PlayerInfoListener
        implements IMediaPlayer.OnCompletionListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayer player;

    @Override
    public final void onCompletion(IMediaPlayer mp) {
        VideoPlayer videoPlayer = this.player;
        MediaPlayerListener listener = videoPlayer.playerListener;
        BasketLiveUtils.requireNonNull(listener);
        listener.onCompletion(mp);
    }

    @Override
    public final boolean onInfo(IMediaPlayer mp, int what, int extra) {
        VideoPlayer videoPlayer = this.player;
        MediaPlayerListener listener = videoPlayer.playerListener;
        BasketLiveUtils.requireNonNull(listener);
        // The listener's boolean goes straight back to the media player as this callback's result.
        return listener.onInfo(mp, what, extra);
    }

    @Override
    public final void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        VideoPlayer videoPlayer = this.player;
        MediaPlayerListener listener = videoPlayer.playerListener;
        BasketLiveUtils.requireNonNull(listener);
        listener.onVideoSizeChanged(mp, width, height, sarNum, sarDen);
    }

    public PlayerInfoListener(VideoPlayer player) {
        this.player = player;
    }
}
