/*
 * Holds a play source's type and source strings, both defaulting to empty.
 */
package app.play

/**
 * 播放源
 */
data class PlaySource(

    var type: String = "",
    var source: String = ""
)   {
    override fun toString(): String {
        return "PlaySourceBean(type=$type, source=$source)"
    }
}
