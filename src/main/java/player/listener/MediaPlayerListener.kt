/*
 * Callbacks for IMediaPlayer events: preparation, buffering percent, seek completion, video size,
 * completion, and Boolean-returning error and info, each with a nullable player.
 */
package player.listener

import tv.danmaku.ijk.media.player.IMediaPlayer

interface MediaPlayerListener {
    fun onPrepared(iPlayer: IMediaPlayer?)
    fun onCompletion(iPlayer: IMediaPlayer?)
    fun onBufferingUpdate(iPlayer: IMediaPlayer?, percent: Int)
    fun onSeekComplete(iPlayer: IMediaPlayer?)
    fun onVideoSizeChanged(iPlayer: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int)
    fun onError(iPlayer: IMediaPlayer?, what: Int, extra:Int):Boolean
    fun onInfo(iPlayer: IMediaPlayer?, what: Int, extra:Int):Boolean

}
