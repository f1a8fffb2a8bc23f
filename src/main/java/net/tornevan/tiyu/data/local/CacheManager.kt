/*
 * Keeps the app's small persistent settings in the default MMKV store behind one singleton:
 * first-use and pending privacy flags, counters, selected tab indexes, toggles read by name, and
 * string lists for search history and league filters. Each getter decodes a key with a fallback
 * that applies when nothing has been saved, and the matching setter encodes under the same key.
 * Lists are written with JsonUtils.toJson and read back with Gson and a TypeToken. Private lookup
 * methods turn a caller's filter name or tab index into a storage key, so a save and a later read
 * reach the same entry only when both go through the same lookup. All state lives in MMKV; the
 * object itself holds nothing but the lazily opened store.
 */
package net.tornevan.tiyu.data.local

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.tencent.mmkv.MMKV

import java.lang.reflect.Type

import typetokens.JsonUtils

object CacheManager {
    /**
     * These constants are the literal names values are stored under, so changing one leaves data
     * already saved under the old string unreachable.
     */
    private const val KEY_PRIVACY_AGREEMENT = "agreement_accepted"
    private const val KEY_FIRST_USE = "first_use"
    private const val KEY_SEARCH_HISTORY = "search_history"

    private const val SCHEDULE_TYPE = "SCHEDULE_TYPE"
    private const val DATA_TYPE = "DATA_TYPE"
    private const val FOCUSE_SELECTTYPE = "FOCUSE_SELECTTYPE"

    private const val UPDATEAPPCOUNT = "UPDATEAPPCOUNT"
    private const val STARTAPPCOUNT = "STARTAPPCOUNT"

    private const val SCHEDULE_SELECTTYPE = "SCHEDULE_SELECTTYPE"
    private const val RESULT_SELECTTYPE = "RESULT_SELECTTYPE"
    private const val HOME_SELECTTYPE = "HOME_SELECTTYPE"

    private const val OTHER_SELECTDATALEAGUE_WARNING = "OTHER_SELECTDATALEAGUE_WARNING"
    private const val OTHER_SELECTDATALEAGUE_RESULT = "OTHER_SELECTDATALEAGUE_RESULT"

    private const val LAST_SGIN = "LAST_SGIN"

    private const val SETTING_SYS_PROMPT_RANGE = "SETTING_SYS_PROMPT_RANGE"
    private const val SETTING_SYS_RED_SHAKE = "SETTING_SYS_RED_SHAKE"
    private const val SETTING_SYS_RED_SOUND = "SETTING_SYS_RED_SOUND"
    private const val SETTING_SYS_SHOW_RANK = "SETTING_SYS_SHOW_RANK"
    private const val SETTING_SYS_SHOW_TIMELINE = "SETTING_SYS_SHOW_TIMELINE"
    private const val SETTING_USER_PUSH = "SETTING_USER_PUSH"
    private const val SETTING_SYS_GOAL_SOUND_AWAY = "SETTING_SYS_GOAL_SOUND_AWAY"
    private const val SETTING_SYS_GOAL_SOUND_HOME = "SETTING_SYS_GOAL_SOUND_HOME"
    private const val SETTING_SYS_SHAKE = "SETTING_SYS_SHAKE"
    private const val SETTING_SYS_SOUND = "SETTING_SYS_SOUND"
    private const val SETTING_SYS_SHOW_CARDS = "SETTING_SYS_SHOW_CARDS"
    private const val SETTING_SYS_LANG = "SETTING_SYS_LANG"
    private const val SPLASH_BANNER_BG = "SPLASH_BANNER_BG"


    private const val HOME_SELECTDATALEAGUE_ALL = "HOME_SELECTDATALEAGUE_ALL"
    private const val HOME_SELECTDATALEAGUE_ONE = "HOME_SELECTDATALEAGUE_ONE"
    private const val HOME_SELECTDATALEAGUE_JING = "HOME_SELECTDATALEAGUE_JING"
    private const val HOME_SELECTDATALEAGUE_ZU = "HOME_SELECTDATALEAGUE_ZU"
    private const val HOME_SELECTDATALEAGUE_BEI = "HOME_SELECTDATALEAGUE_BEI"

    private const val HOME_BASKETBALL_SELECTDATALEAGUE_ALL = "HOME_BASKETBALL_SELECTDATALEAGUE_ALL"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_ONE = "HOME_BASKETBALL_SELECTDATALEAGUE_ONE"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_JING = "HOME_BASKETBALL_SELECTDATALEAGUE_JING"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_ZU = "HOME_BASKETBALL_SELECTDATALEAGUE_ZU"
    private const val HOME_BASKETBALL_SELECTDATALEAGUE_BEI = "HOME_BASKETBALL_SELECTDATALEAGUE_BEI"

    // 其它
    private const val OTHER_SELECTDATALEAGUE_FEATURE = "OTHER_SELECTDATALEAGUE_FEATURE"
    private const val OTHER_SELECTDATALEAGUE_PROFIT = "OTHER_SELECTDATALEAGUE_PROFIT"
    private const val OTHER_SELECTDATALEAGUE_TRAND = "OTHER_SELECTDATALEAGUE_TRAND"
    private const val OTHER_SELECTDATALEAGUE_SCHEDULE = "OTHER_SELECTDATALEAGUE_SCHEDULE"
    private const val OTHER_SELECTDATALEAGUE_FOCUSE = "OTHER_SELECTDATALEAGUE_FOCUSE"
    private const val OTHER_SELECTDATALEAGUE_VALUE = "OTHER_SELECTDATALEAGUE_VALUE"
    private const val OTHER_SELECTDATALEAGUE_VALREZA = "OTHER_SELECTDATALEAGUE_VALREZA"
    private const val OTHER_SELECTDATALEAGUE_DISCREATE = "OTHER_SELECTDATALEAGUE_DISCREATE"

    private const val OTHER_BASKETBALL_SELECTDATALEAGUE_SCHEDULE = "OTHER_BASKETBALL_SELECTDATALEAGUE_SCHEDULE"
    private const val OTHER_BASKETBALL_SELECTDATALEAGUE_RESULT = "OTHER_BASKETBALL_SELECTDATALEAGUE_RESULT"
    private const val OTHER_BASKETBALL_SELECTDATALEAGUE_FOCUSE = "OTHER_BASKETBALL_SELECTDATALEAGUE_FOCUSE"

    /**
     * The default store is opened on first use of any accessor, not when the object is loaded, so
     * MMKV must have been initialized before the first call into this object.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    // 第一次使用相关方法
    fun isFirstUse(): Boolean {
        // Reads true until saveFirstUse stores a value, so a fresh install counts as first use.
        return mmkv.decodeBool(KEY_FIRST_USE, true)
    }
    fun saveFirstUse(isFirst: Boolean): Boolean {
        // Returns MMKV's encode result, which is false when the write did not succeed.
        return mmkv.encode(KEY_FIRST_USE, isFirst)
    }

    fun isPrivacyAgreementPending(): Boolean {
        // Reads true when nothing has been saved, so on a fresh install the agreement is still
        // pending; agreeing saves false.
        return mmkv.decodeBool(KEY_PRIVACY_AGREEMENT, true)
    }
    fun savePrivacyAgreementPending(isPending: Boolean): Boolean {
        return mmkv.encode(KEY_PRIVACY_AGREEMENT, isPending)
    }

    fun getAllDataType(): Int {
        return mmkv.decodeInt(DATA_TYPE, 0)
    }

    fun setAllDataType(type: Int) {
        mmkv.encode(DATA_TYPE, type)
    }


    fun getFocuseSelectType(): Int {
        return mmkv.decodeInt(FOCUSE_SELECTTYPE, 0)
    }

    fun setFocuseSelectType(type: Int) {
        mmkv.encode(FOCUSE_SELECTTYPE, type)
    }


    /**
     * Nothing is incremented here; the count changes only when a new value is passed to
     * setStarAppCount, and reads give 0 before the first write.
     */
    fun getStarAppCount(): Int {
        return mmkv.decodeInt(STARTAPPCOUNT, 0)
    }

    fun setStarAppCount(startAppCount: Int) {
        mmkv.encode(STARTAPPCOUNT, startAppCount)
    }


    fun getUpdateAppCount(): Int {
        return mmkv.decodeInt(UPDATEAPPCOUNT, 0)
    }

    fun setUpdateAppCount(updateAppCount: Int) {
        mmkv.encode(UPDATEAPPCOUNT, updateAppCount)
    }


    fun getScheduleType(): Int {
        return mmkv.decodeInt(SCHEDULE_TYPE, 0)
    }

    fun setScheduleType(scheduleType: Int) {
        mmkv.encode(SCHEDULE_TYPE, scheduleType)
    }

    fun saveSearchHistoryData(searchHistoryDeque: ArrayDeque<String>) {
        // The whole deque is serialized again on each save and replaces the stored history rather
        // than appending to it.
        mmkv.encode(KEY_SEARCH_HISTORY, JsonUtils.toJson(searchHistoryDeque))
    }

    fun getSearchHistoryData(): ArrayDeque<String> {
        val resultData = mmkv.decodeString(KEY_SEARCH_HISTORY)
        // TextUtils.isEmpty is true for null as well as an empty string, so a missing key or blank
        // value yields a new empty deque instead of null.
        if (!TextUtils.isEmpty(resultData)) {
            // The anonymous TypeToken subclass keeps the String element type at runtime so Gson
            // knows what collection to build.
            val type: Type = object : TypeToken<ArrayDeque<String>>() {}.type
            return Gson().fromJson(resultData, type)
        }
        return ArrayDeque<String>()
    }

    fun saveOtherFilterData(fromFilter: String, otherList: List<String>) {
        // A filter name the lookup does not know maps to null, so nothing is written and no error
        // is raised.
        getOtherFilterType(fromFilter)?.let {
            mmkv.encode(it, JsonUtils.toJson(otherList))
        }
    }

    // 根据不同的筛选类型读取对应 key 下保存的数据
    fun getOtherFilterData(fromFilter: String): List<String>? {
        // Returns null both for an unknown filter name and for a known one with nothing saved, so
        // a caller cannot tell those cases apart.
        getOtherFilterType(fromFilter)?.let {
            val resultData = mmkv.decodeString(it)
            if (!TextUtils.isEmpty(resultData)) {
                val type: Type = object : TypeToken<ArrayList<String>>() {}.type
                return Gson().fromJson(resultData, type)
            }
        }
        return null
    }

    private fun getOtherFilterType(fromFilter: String): String? {
        // The same table serves save, read and remove, which keeps all three on one key per name;
        // for example "FILTSAMEODDS" resolves to OTHER_SELECTDATALEAGUE_VALREZA. Names match
        // exactly and case-sensitively, and any other name gives null.
        return when(fromFilter) {
            "FILTERFEATURE" -> OTHER_SELECTDATALEAGUE_FEATURE
            "FILTERPROFIT" -> OTHER_SELECTDATALEAGUE_PROFIT
            "FILTERTRAND" -> OTHER_SELECTDATALEAGUE_TRAND
            "FILTERSCHEDULE" -> OTHER_SELECTDATALEAGUE_SCHEDULE
            "FILTERBASKETBALLSCHEDULE" -> OTHER_BASKETBALL_SELECTDATALEAGUE_SCHEDULE
            "FILTERFOCUSE" -> OTHER_SELECTDATALEAGUE_FOCUSE
            "FILTERBASKETBALLFOCUSE" -> OTHER_BASKETBALL_SELECTDATALEAGUE_FOCUSE
            "FILTERVALUE" -> OTHER_SELECTDATALEAGUE_VALUE
            "FILTSAMEODDS" -> OTHER_SELECTDATALEAGUE_VALREZA
            "FILTDISCREATE" -> OTHER_SELECTDATALEAGUE_DISCREATE
            "FILTERRESULT" -> OTHER_SELECTDATALEAGUE_RESULT
            "FILTERBASKETBALLRESULT" -> OTHER_BASKETBALL_SELECTDATALEAGUE_RESULT
            "FILTERWARNING" -> OTHER_SELECTDATALEAGUE_WARNING
            else -> null
        }
    }



    fun setHomeSelectType(selectType: Int) {
        mmkv.encode(HOME_SELECTTYPE, selectType)
    }

    fun getHomeSelectType(selectType: Int): Int {
        // The argument is only the fallback returned when no home tab has been stored yet.
        return mmkv.decodeInt(HOME_SELECTTYPE, selectType)
    }

    fun saveHomeFilterData(type: Int, homeFilterDeque: List<String>, isFootBall: Int = 1) {
        // isFootBall defaults to 1, so calls that omit it store under the football keys.
        mmkv.encode(getHomeFilterType(type, isFootBall), JsonUtils.toJson(homeFilterDeque))
    }

    fun getHomeFilterData(type: Int, isFootBall: Int = 1): List<String>? {
        // Like the other list readers, a missing or empty value gives null rather than an empty
        // list.
        val resultData = mmkv.decodeString(getHomeFilterType(type, isFootBall))
        if (!TextUtils.isEmpty(resultData)) {
            val type: Type = object : TypeToken<ArrayList<String>>() {}.type
            return Gson().fromJson(resultData, type)
        }
        return null
    }

    private fun getHomeFilterType(type: Int, isFootBall: Int = 1): String {
        // Any isFootBall other than 1 selects the basketball keys, and a type outside 0 to 4 keeps
        // this ALL key. Example: type 3 with isFootBall 0 gives
        // HOME_BASKETBALL_SELECTDATALEAGUE_BEI, while type 4 gives the ZU key, so 3 and 4 do not
        // follow the order the constants are declared in.
        var homeSelectType = if (isFootBall == 1) HOME_SELECTDATALEAGUE_ALL else HOME_BASKETBALL_SELECTDATALEAGUE_ALL
        when (type) {
            0 -> {
                homeSelectType = if (isFootBall == 1) HOME_SELECTDATALEAGUE_ALL else HOME_BASKETBALL_SELECTDATALEAGUE_ALL
            }
            1 -> {
                homeSelectType = if (isFootBall == 1) HOME_SELECTDATALEAGUE_ONE else HOME_BASKETBALL_SELECTDATALEAGUE_ONE
            }
            2 -> {
                homeSelectType = if (isFootBall == 1) HOME_SELECTDATALEAGUE_JING else HOME_BASKETBALL_SELECTDATALEAGUE_JING
            }
            3 -> {
                homeSelectType = if (isFootBall == 1) HOME_SELECTDATALEAGUE_BEI else HOME_BASKETBALL_SELECTDATALEAGUE_BEI
            }
            4 -> {
                homeSelectType = if (isFootBall == 1) HOME_SELECTDATALEAGUE_ZU else HOME_BASKETBALL_SELECTDATALEAGUE_ZU
            }
        }
        return homeSelectType
    }

    fun getLastSign(): String {
        // Falls back to a single space when nothing is stored, and the elvis operator turns a null
        // decode into that same space, so callers never receive null.
        val lastSign = mmkv.decodeString(LAST_SGIN, " ") ?: " "
        Log.e("setLastSign", lastSign)
        return lastSign
    }

    fun setLastSign(value: String) {
        // The getter logs under this same tag, so reads and writes of the sign appear together in
        // the log.
        Log.e("setLastSign", value)
        mmkv.encode(LAST_SGIN, value)
    }

    fun getPreferenceConfig(name: String, defValue: Int): Int {
        // Known short names map to the SETTING_ keys, so "sys_lang" here reads the same entry as
        // getShowSysLang; any other name is used as the key unchanged. Each caller supplies its
        // own fallback, which can differ from the fixed defaults in the getShowSys getters.
        val newType = when (name) {
            "user_push" -> SETTING_USER_PUSH
            "sys_prompt_range" -> SETTING_SYS_PROMPT_RANGE
            "sys_red_shake" -> SETTING_SYS_RED_SHAKE
            "sys_red_sound" -> SETTING_SYS_RED_SOUND
            "sys_show_rank" -> SETTING_SYS_SHOW_RANK
            "sys_show_timeline" -> SETTING_SYS_SHOW_TIMELINE
            "sys_goal_sound_away" -> SETTING_SYS_GOAL_SOUND_AWAY
            "sys_goal_sound_home" -> SETTING_SYS_GOAL_SOUND_HOME
            "sys_shake" -> SETTING_SYS_SHAKE
            "sys_sound" -> SETTING_SYS_SOUND
            "sys_show_cards" -> SETTING_SYS_SHOW_CARDS
            "sys_lang" -> SETTING_SYS_LANG
            else -> name
        }
        return mmkv.decodeInt(newType, defValue)
    }

    fun setPreferenceConfig(name: String, defValue: Int) {
        // Uses the same name table as getPreferenceConfig, and the value passed as defValue is
        // what gets stored.
        val newType = when (name) {
            "user_push" -> SETTING_USER_PUSH
            "sys_prompt_range" -> SETTING_SYS_PROMPT_RANGE
            "sys_red_shake" -> SETTING_SYS_RED_SHAKE
            "sys_red_sound" -> SETTING_SYS_RED_SOUND
            "sys_show_rank" -> SETTING_SYS_SHOW_RANK
            "sys_show_timeline" -> SETTING_SYS_SHOW_TIMELINE
            "sys_goal_sound_away" -> SETTING_SYS_GOAL_SOUND_AWAY
            "sys_goal_sound_home" -> SETTING_SYS_GOAL_SOUND_HOME
            "sys_shake" -> SETTING_SYS_SHAKE
            "sys_sound" -> SETTING_SYS_SOUND
            "sys_show_cards" -> SETTING_SYS_SHOW_CARDS
            "sys_lang" -> SETTING_SYS_LANG
            else -> name
        }
        mmkv.encode(newType, defValue)
    }

    fun setFilterTab(fromFilter: String, defValue: Int): Boolean {
        // The filter name is used as the key unchanged, so this tab index is kept apart from the
        // league list that saveOtherFilterData stores under the mapped OTHER_ key.
        return mmkv.encode(fromFilter, defValue)
    }

    /**
     * Returns 0 when no tab has been stored for this name.
     */
    fun getFilterTab(fromFilter: String): Int {
        var newType = ""
        when (fromFilter) {
            "FILTERRESULT" -> newType = OTHER_SELECTDATALEAGUE_RESULT
            "FILTERBASKETBALLRESULT" -> newType = OTHER_BASKETBALL_SELECTDATALEAGUE_RESULT
            "FILTERBASKETBALLFOCUSE" -> newType = OTHER_BASKETBALL_SELECTDATALEAGUE_FOCUSE
            "FILTERFOCUSE" -> newType = OTHER_SELECTDATALEAGUE_FOCUSE
            "FILTERMATCH" -> newType = OTHER_SELECTDATALEAGUE_SCHEDULE
            "FILTERSCHEDULE" -> newType = OTHER_SELECTDATALEAGUE_SCHEDULE
            "FILTERBASKETBALLSCHEDULE" -> newType = OTHER_BASKETBALL_SELECTDATALEAGUE_SCHEDULE
            "FILTERBASKETBALLMATCH" -> newType = OTHER_BASKETBALL_SELECTDATALEAGUE_SCHEDULE
        }
        // 读取时使用与 setFilterTab 相同的原始 key
        return mmkv.decodeInt(fromFilter, 0)
    }

    fun setSplashBg(value: String) {
        mmkv.encode(SPLASH_BANNER_BG, value)
    }

    fun getSplashBg(): String {
        // Falls back to a single space when no banner value has been saved, and never returns
        // null.
        return mmkv.decodeString(SPLASH_BANNER_BG, " ") ?: " "
    }

    /**
     * Defaults differ: rank reads 2 when unset while timeline, cards and language read 1. These
     * share keys with getPreferenceConfig, so a value set there by name is what these getters
     * return.
     */
    fun getShowSysRank(): Int = mmkv.decodeInt(SETTING_SYS_SHOW_RANK, 2)
    fun getShowSysTimeLine(): Int = mmkv.decodeInt(SETTING_SYS_SHOW_TIMELINE, 1)
    fun getShowSysCards(): Int = mmkv.decodeInt(SETTING_SYS_SHOW_CARDS, 1)
    fun getShowSysLang(): Int = mmkv.decodeInt(SETTING_SYS_LANG, 1)
    fun setShowSysRank(type: Int) { mmkv.encode(SETTING_SYS_SHOW_RANK, type) }
    fun setShowSysTimeLine(type: Int) { mmkv.encode(SETTING_SYS_SHOW_TIMELINE, type) }
    fun setShowSysCards(type: Int) { mmkv.encode(SETTING_SYS_SHOW_CARDS, type) }
    fun setShowSysLang(type: Int) { mmkv.encode(SETTING_SYS_LANG, type) }

    // 属性形式的访问（CacheManager.lastSign 等）
    var lastSign: String
        /**
         * Without the JvmName the property accessors would compile to the same JVM signatures as
         * getLastSign and setLastSign and clash with them.
         */
        @JvmName("lastSignValue") get() = getLastSign()
        @JvmName("lastSignAssign") set(value) = setLastSign(value)
    var starAppCount: Int
        @JvmName("starAppCountValue") get() = getStarAppCount()
        @JvmName("starAppCountAssign") set(value) = setStarAppCount(value)
    /**
     * Read-only views; changing these values goes through the matching setShowSys methods.
     */
    val showSysRank: Int @JvmName("showSysRankValue") get() = getShowSysRank()
    val showSysTimeLine: Int @JvmName("showSysTimeLineValue") get() = getShowSysTimeLine()
    val showSysCards: Int @JvmName("showSysCardsValue") get() = getShowSysCards()

    /**
     * Drops the league list saved by saveOtherFilterData under this filter name.
     */
    fun removeOtherFilterData(fromFilter: String) {
        // A name the lookup does not know maps to null, so nothing is removed.
        getOtherFilterType(fromFilter)?.let {
            mmkv.removeValueForKey(it)
        }
    }
}
