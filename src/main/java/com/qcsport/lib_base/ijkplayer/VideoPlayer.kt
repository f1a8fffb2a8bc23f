package com.qcsport.lib_base.ijkplayer

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import player.listener.MediaPlayerListener
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.io.IOException

/**
 * Player view: holds the stream address and request headers, plays them on the platform
 * MediaPlayer, and forwards the player's callbacks to playerListener.
 */
class VideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    @JvmField
    var playerListener: MediaPlayerListener? = null

    var url: String? = null

    var headers: Map<String, String>? = null

    /** The platform player; null until play() first opens url, and again after release(). */
    var mediaPlayer: MediaPlayer? = null
        private set

    /** What the listeners are handed as the player; start() starts the current media player. */
    private val iPlayer = IMediaPlayer { mediaPlayer?.start() }
    private val surfaceView = SurfaceView(context)

    /** The address the media player was opened with, while it is preparing or prepared. */
    private var openedUrl: String? = null
    private var prepared = false

    init {
        surfaceView.holder.addCallback(this)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /** Sets the address the next play() opens; the headers are cleared. */
    fun setPath(path: String?) {
        url = path
        headers = null
    }

    /**
     * Resumes the prepared stream when url is unchanged; otherwise opens url and prepares it, and
     * the listener's onPrepared then starts it.
     */
    @Throws(IOException::class)
    fun play() {
        val path = url ?: return
        val player = mediaPlayer
        if (player != null && path == openedUrl) {
            if (prepared && !player.isPlaying) player.start()
            return
        }
        val mp = player ?: createPlayer()
        mp.reset()
        prepared = false
        openedUrl = path
        mp.setDataSource(context, Uri.parse(path), headers)
        if (surfaceView.holder.surface?.isValid == true) mp.setDisplay(surfaceView.holder)
        mp.setScreenOnWhilePlaying(true)
        mp.prepareAsync()
    }

    fun pause() {
        val mp = mediaPlayer ?: return
        if (prepared && mp.isPlaying) mp.pause()
    }

    /** Stops playback; the media player is kept, and the next play() opens url again. */
    fun stop() {
        val mp = mediaPlayer ?: return
        if (prepared) mp.stop()
        mp.reset()
        prepared = false
        openedUrl = null
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        openedUrl = null
    }

    fun isPlaying(): Boolean = prepared && mediaPlayer?.isPlaying == true

    private fun createPlayer(): MediaPlayer {
        val mp = MediaPlayer()
        mp.setOnPreparedListener {
            prepared = true
            playerListener?.onPrepared(iPlayer)
        }
        mp.setOnBufferingUpdateListener { _, percent -> playerListener?.onBufferingUpdate(iPlayer, percent) }
        mp.setOnSeekCompleteListener { playerListener?.onSeekComplete(iPlayer) }
        mp.setOnErrorListener { _, what, extra ->
            prepared = false
            openedUrl = null
            playerListener?.onError(iPlayer, what, extra) ?: false
        }
        mp.setOnCompletionListener { playerListener?.onCompletion(iPlayer) }
        mp.setOnInfoListener { _, what, extra -> playerListener?.onInfo(iPlayer, what, extra) ?: false }
        // The platform player reports no sample aspect ratio, so pixels are taken as square.
        mp.setOnVideoSizeChangedListener { _, width, height ->
            playerListener?.onVideoSizeChanged(iPlayer, width, height, 1, 1)
        }
        mediaPlayer = mp
        return mp
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mediaPlayer?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.setDisplay(null)
    }
}
