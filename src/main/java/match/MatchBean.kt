/*
 * Holds one match's fields as strings and turns them into display text: a basketball period label,
 * a football elapsed-minute label, a progress number and a status name. getProgress builds its
 * number from getMatchLiveTime, so it needs the same start times to be present. State codes are
 * compared as strings, except in the basketball method, which parses them as integers.
 */
package match

import android.text.TextUtils
import java.util.Date

class MatchBean {
    var id: String? = null
    var kind: String? = null
    var home_id: String? = null
    var home_score: String? = null
    var away_score: String? = null
    var match_time: String? = null
    var away_id: String? = null//客队ID
    var remain_time: String? = null
    var league_id: String? = null//联赛号
    var match_state: String? = null
    var start_time_1: String?= null
    var start_time_3: String?= null
    var is_attach: Int = 0
    var live_dh: MutableList<String>?= null
    var live_sp: MutableList<String>?= null
    var member_type: Int = 0
    var issue_num: String?= null
    var league_round: String?= null

    fun getMatchBasketLiveTime(): String {
        var match_state_string: String = ""
        val state: Int = match_state!!.toInt()
        val sb: StringBuffer = StringBuffer()
        // Throws above if match_state is null or not an integer. States 0 and below give an empty
        // string, and a positive state outside the listed ones, such as 8, gives just a space
        // followed by remain_time.
        if (state > 0) {
            when (state) {
                (1) -> sb.append("第一节")
                (2) -> sb.append("第二节")
                (3) -> sb.append("第三节")
                (4) -> sb.append("第四节")
                (5) -> sb.append("第一节加时")
                (6) -> sb.append("第二节加时")
                (7) -> sb.append("第三节加时")
                (50) -> sb.append("中场")
            }
            sb.append(" ").append(remain_time)
        }
        match_state_string = sb.toString()
        return match_state_string
    }

    fun getMatchLiveTime(): String {
        var strTimeStart: String? = start_time_1
        val state = match_state
        var nowTime: Long = 0
        // Falls back to match_time when start_time_1 is empty or "0"; if both are absent, the !!
        // below throws.
        if (TextUtils.isEmpty(strTimeStart) || "0" == strTimeStart) {
            strTimeStart = match_time
        }
        // In states 3 and 5, a non-empty start_time_3 becomes the start time.
        if ("3" == state || "5" == state) {
            if (!TextUtils.isEmpty(start_time_3)) {
                strTimeStart = start_time_3
            }
        }
        val dtNow = Date().time
        val dtStart = strTimeStart!!.toLong()
        // Start times are in seconds and the clock is in milliseconds. Integer division truncates
        // to whole minutes, so 600 s elapsed gives sec 10 and minute 11.
        nowTime = dtNow - dtStart * 1000
        val sec = Math.ceil((nowTime / 1000 / 60).toDouble()).toInt()
        var minute = sec + 1
        var extime = ""
        if ("1" == state) {
            extime = if (minute > 45) "45+" else "" + "" + minute
        } else if ("3" == state || "5" == state) {
            //无下半场开球时间时扣除中场休息的15分钟，否则从第45分钟起算
            minute = sec + 1 - 15
            // With start_time_3 set 5 minutes ago, minute is 5 + 1 + 45 = 51; without it, 70
            // minutes since the first start gives 71 - 15 = 56.
            if (!TextUtils.isEmpty(start_time_3)) {
                minute = sec + 1 + 45
            }
            extime = if (minute > 90) "90+" else "" + "" + minute
        }
        return extime
    }

    /**
     * States other than 1, 3 and 5 give an empty live time, which maps "2" to 45, "-1" to 90 and
     * any other state to 0. The capped labels map to their caps.
     */
    fun getProgress(): Int {
        val matchMatchLiveTime = getMatchLiveTime()
        if ("" == matchMatchLiveTime) {
            if ("2" == match_state) {
                return 45
            } else if ("-1" == match_state) {
                return 90
            }
        } else if ("45+" == matchMatchLiveTime) {
            return 45
        } else if ("90+" == matchMatchLiveTime) {
            return 90
        } else {
            return matchMatchLiveTime.toInt()
        }
        return 0
    }

    /**
     * Rebuilds the map on each call. Any code not in it, such as "7", yields "待定", the same label
     * as "-11".
     */
    fun getMatchStatusName(matchStatus: String): String? {
        var resultNmae: String? = ""
        val map: MutableMap<String, String> = HashMap()
        map.put("0", "未")//"未"
        map.put("1", "上半场")
        map.put("2", "中")
        map.put("3", "下半场")
        map.put("4", "加时")
        map.put("5", "点")//"点"
        map.put("-1", "完")
        map.put("-10", "取消")
        map.put("-11", "待定")//待定"
        map.put("-12", "腰斩")
        map.put("-13", "中断")
        map.put("-14", "推迟")
        map.put("8", "加时")
        map.put("9", "加时")
        map.put("11", "点球")
        map.put("12", "全")
        map.put("13", "延期")

        map.put("16", "金球")
        map.put("32", "等待加时赛")
        map.put("33", "加时赛中场")
        map.put("34", "等待点球决胜")
        map.put("90", "弃赛")
        map.put("110", "加时赛后")
        map.put("120", "点球决胜后")
        if (map.containsKey(matchStatus)) resultNmae =
            map.get(matchStatus)
        else
            resultNmae = "待定"
        return resultNmae
    }
}
