/*
 * Groups six mutable, nullable StandingRow counts with three read-only nullable strings; every
 * property starts out null.
 */
package app.odds

import app.observer.StandingRow

class MatchCounts {
    var discrete_count: StandingRow? = null
    var first_discrete_count: StandingRow?= null
    var assoc_count: StandingRow?= null
    var mean_count: StandingRow?= null
    var variable_count:StandingRow? = null
    var amplitude_count:StandingRow? = null

    val is_right: String? = null
    val first: String? = null
    val second: String? = null
}
