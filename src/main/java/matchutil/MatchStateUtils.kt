package matchutil

/**
 * Basketball match states as the server sends them: -1 finished, other values up to 0 not started
 * yet, positive values in play.
 */
object MatchStateUtils {

    @JvmStatic
    fun isNotStarted(matchState: String?): Boolean {
        val state = matchState?.trim()?.toIntOrNull() ?: return false
        return state != -1 && state <= 0
    }
}
