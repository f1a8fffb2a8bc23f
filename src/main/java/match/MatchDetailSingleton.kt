/*
 * Holds the selected match's details in one lazily created instance that newInstance returns on
 * every call. matchIdInter parses matchId and throws if it is null or not numeric.
 */
package match

class MatchDetailSingleton {
    var matchId: String?= null
    val matchIdInter: Int
        get() = matchId!!.toInt()
    var awayid: String?= null
    var homeid: String?= null
    var league_color: String?= null
    var awayLogo: String?= null
    var awayName: String?= null
    var homeLogo: String?= null
    var homeName: String?= null
    var league_Name: String?= null
    var home_score: String ?= null
    var away_score: String ?= null
    var liveDetailBean: MatchBean?= null
    var vipMatchCount:String = "0"

    companion object {
        private var instance: MatchDetailSingleton?= null
            get() {
                // Only newInstance reads this, and it is @Synchronized, so concurrent first calls
                // create only one object.
                if (field == null) {
                    field = MatchDetailSingleton()
                }
                return field
            }

        @Synchronized
        fun newInstance() : MatchDetailSingleton {
            return instance!!
        }
    }



}
