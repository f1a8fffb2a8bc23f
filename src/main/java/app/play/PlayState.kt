/*
 * Mutable holder for a selection flag and an optional play string.
 */
package app.play

class PlayState {
    var isSelect: Boolean = false
    var playStr: String? =null
}
