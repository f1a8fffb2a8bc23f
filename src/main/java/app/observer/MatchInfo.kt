/*
 * Holds one match's type and its home and away sides, all nullable.
 */
package app.observer

class MatchInfo {
    var type: String? = null
    var home: String? = null
    var away: String? = null
}
