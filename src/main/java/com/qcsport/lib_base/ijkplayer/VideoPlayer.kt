package com.qcsport.lib_base.ijkplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import player.listener.MediaPlayerListener

/**
 * Player view: holds the stream address and request headers, and the listener that the
 * player's callbacks (video.listener.*) are forwarded to.
 */
class VideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var playerListener: MediaPlayerListener? = null

    var url: String? = null

    var headers: Map<String, String>? = null
}
