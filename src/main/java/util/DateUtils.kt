package util

import android.content.Context
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers of the match lists: times from the server (epoch seconds as text), the "yyyy-MM-dd"
 * day keys of the date tabs and their labels; also the settings screen's cache size/clear helpers.
 */
object DateUtils {

    private const val DAY_PATTERN = "yyyy-MM-dd"
    private const val TAB_PATTERN = "MM-dd"
    private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** Formats a time given as epoch seconds (text) with [pattern]; a non-number throws ParseException. */
    @JvmStatic
    fun formatDate(time: String?, pattern: String): String {
        val seconds = time?.trim()?.toLongOrNull() ?: throw ParseException("Unparseable time: $time", 0)
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))
    }

    /** The date tab label of [date], e.g. "05-20 周一". */
    @JvmStatic
    fun formatDate(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        return SimpleDateFormat(TAB_PATTERN, Locale.getDefault()).format(date) + " " +
            WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** Parses a "yyyy-MM-dd" day key. */
    @JvmStatic
    fun parseDate(date: String?): Date {
        if (date == null) throw ParseException("Unparseable date: null", 0)
        return SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).parse(date)!!
    }

    /** The "yyyy-MM-dd" key of the day [days] days from today (negative: before). */
    @JvmStatic
    fun getDateByOffset(days: Int): String =
        SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(dayFromToday(days))

    /** The tab label of the day [days] days from today. */
    @JvmStatic
    fun getTabLabel(days: Int): String = formatDate(dayFromToday(days))

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun getStringDateShort(): String = getDateByOffset(0)

    /** The day [days] after the "yyyy-MM-dd" day [date], formatted with [pattern]. */
    @JvmStatic
    @JvmOverloads
    fun getNextDay(date: String?, days: Int = 1, pattern: String = DAY_PATTERN): String {
        val cal = Calendar.getInstance()
        cal.time = parseDate(date)
        cal.add(Calendar.DAY_OF_MONTH, days)
        return SimpleDateFormat(pattern, Locale.getDefault()).format(cal.time)
    }

    /** How long before [now] the time [time] was (both epoch seconds), e.g. "5分钟". */
    @JvmStatic
    fun formatTimeAgo(time: Long, now: Long): String {
        val diff = maxOf(0L, now - time)
        return when {
            diff < 60 -> "${diff}秒"
            diff < 3600 -> "${diff / 60}分钟"
            diff < 86400 -> "${diff / 3600}小时"
            else -> "${diff / 86400}天"
        }
    }

    /** Size of the internal and external cache directories, e.g. "1.25MB". */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        context.externalCacheDir?.let { size += folderSize(it) }
        val kb = size / 1024.0
        return when {
            kb < 1 -> "0KB"
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }

    /** Deletes [dir] and everything under it; true when it is gone. */
    @JvmStatic
    fun deleteDir(dir: File?): Boolean {
        if (dir == null) return false
        if (dir.isDirectory) {
            dir.listFiles()?.forEach { if (!deleteDir(it)) return false }
        }
        return dir.delete()
    }

    private fun dayFromToday(days: Int): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, days)
        return cal.time
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }
}
