/*
 * Calls the football view models directly, with no screen shown, under a BaseApp application, and
 * waits on their LiveData with await. Requests go to the test server after setUp has stored the
 * sign from a login check. Tests that need a user log a phone in by SMS code and follow matches
 * through FollowViewModel before reading the schedule, result, follow, history and trend lists.
 * The two history-screen tests switch the application to App, start MainActivity, and drive
 * HistoryFocusActivity's paging and date picker.
 */
package net.tornevan.tiyu.ui.main.match

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qcsport.lib_base.BaseApp
import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.layOut
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.startApp
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport.waitFor
import net.tornevan.tiyu.ui.main.match.follow.FollowViewModel
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusActivity
import net.tornevan.tiyu.ui.main.match.follow.histroy.HistoryFocusViewModel
import net.tornevan.tiyu.ui.main.match.race.RaceChartViewModel
import net.tornevan.tiyu.ui.main.match.result.ResultViewModel
import net.tornevan.tiyu.ui.main.match.schedule.ScheduleViewModel
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import net.tornevan.tiyu.ui.main.shell.ShellTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The football lists' view models against the server stand-in: 赛程, 赛果, 关注, history, 走势; and the history screen as 关注 opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FootballListsTest.TestApp::class)
class FootballListsTest {
    class TestApp : BaseApp()

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandIn.pointApp()
        // Stores the sign from the login check, so that login and the requests after it start from
        // it.
        val sign = runBlocking { DataRepository.getLoginCheck(" ", "football-test", "1.0", 1) }.data.sign
        CacheManager.setLastSign(sign)
    }

    /**
     * Calendar.add rolls over month and year ends, e.g. offset -1 on the first of a month gives
     * the last day of the month before. The result is formatted as yyyy-MM-dd.
     */
    private fun day(offset: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.time)
    }

    private fun <T> await(live: LiveData<T>): T {
        // Runs queued work until the LiveData holds a value. A null value looks the same as no
        // value yet.
        idleUntil { live.value != null }
        return live.value!!
    }

    /** Logs a new phone in by SMS code and keeps its sign, as the login screen does. */
    private fun login(phone: String) = runBlocking {
        DataRepository.getAppSmsSend(CacheManager.getLastSign(), phone, 1)
        // Reads back, with lastSmsCode, the code the server sent for this phone, and logs in with
        // it.
        val r = DataRepository.getLoginByCode(CacheManager.getLastSign(), phone, server.lastSmsCode(phone))
        // data comes back untyped and is read as a map. If the sign is missing, toString gives the
        // text null, which is then stored.
        CacheManager.setLastSign((r.data as Map<*, *>)["sign"].toString())
    }

    private fun follow(matchId: Int) {
        var done = false
        // The callback only sets done, so idleUntil waits until the request's callback has run.
        FollowViewModel().fetchFootballMatchFocus(matchId, 1, 1) { done = true }
        idleUntil { done }
    }

    /** Starts the app (its tests run with App, which the screens need), logs [phone] in following [ids], and opens the
     *  follow history from 关注's history icon. */
    private fun openHistory(phone: String, ids: List<String>): HistoryFocusActivity {
        // startApp resets the stored preferences and opens MainActivity as a visitor, so login has
        // to come after it.
        val main = startApp()
        login(phone)
        ids.forEach { follow(it.toInt()) }
        val match = main.supportFragmentManager.fragments.filterIsInstance<MatchFragment>().first()
        match.mBinding.viewPager.setCurrentItem(4, false) // 关注
        // leftImage on the 关注 page opens the history. started returns the matching intent, which
        // Robolectric records but does not run.
        match.mBinding.leftImage.performClick()
        val intent = ShellTestSupport.started { it.component?.className == HistoryFocusActivity::class.java.name }
        return Robolectric.buildActivity(HistoryFocusActivity::class.java, intent).setup().get()
    }

    /**
     * Reads the adapter's data without waiting, so callers wrap it in waitFor.
     */
    private fun historyIds(history: HistoryFocusActivity) =
        (history.mBinding.swipeRecyclerInclude.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as FootballCellInfoBean).id }

    @Test
    fun scheduleShowsTheMatchesOfTheChosenDayOnly() {
        val d = day(3)
        server.data().put(
            "football/getFootballMatchFeature.json",
            """[{"id":"3101","league_id":"101","match_time":"$d 15:00:00","is_attach":0},
                {"id":"3102","league_id":"102","match_time":"$d 20:00:00","is_attach":0}]"""
        )
        try {
            // apply starts the request, and await then idles until the LiveData holds the list.
            val onDay = ScheduleViewModel().apply { getMatchFeature(d) }
            assertEquals(listOf("3101", "3102"), await(onDay.featureListLiveData).map { it.id })
            val dayAfter = ScheduleViewModel().apply { getMatchFeature(day(4)) }
            // The same file is served when day 4 is asked for, so the two matches must be left out
            // because of their date.
            assertTrue(await(dayAfter.featureListLiveData).none { it.id == "3101" || it.id == "3102" })
        } finally {
            server.data().drop("football/getFootballMatchFeature.json") // the next test sees the sample again
        }
    }

    @Test
    fun resultsShowYesterdaysFinishedMatch() {
        // Yesterday's list from the sample must include 3001 with match_state -1 and leave out
        // 3002.
        val vm = ResultViewModel().apply { fetchFootballMatchResultList(day(-1)) }
        val list = await(vm.resultListLiveData)
        assertTrue(list.any { it.id == "3001" && it.match_state == "-1" })
        assertTrue(list.none { it.id == "3002" })
    }

    @Test
    fun aFollowShowsUpInTheFollowedList() {
        // Each test logs in its own number, so the follows it checks are only those it made.
        login("13800000011")
        follow(3003)
        val vm = FollowViewModel().apply { fetchFootballMatchFollowList() }
        assertTrue(await(vm.followListLiveData).any { it.id == "3003" })
    }

    @Test
    fun followingWithoutLoginIsRefused() {
        val vm = FollowViewModel()
        // The callback must not run, because fail would end the test.
        vm.fetchFootballMatchFocus(3003, 1, 1) { fail("followed without login") }
        // The refusal shows up in the error LiveData with code -1001.
        assertEquals(-1001, await(vm.getErrorResponse())!!.code)
    }

    @Test
    fun historyListsAFollowedMatchInItsDateRange() {
        login("13800000012")
        follow(3002)
        // The range runs from yesterday to tomorrow, page 1, which must cover the follow just
        // made.
        val vm = HistoryFocusViewModel().apply { fetchMatchFocuseHistoryList(day(-1), day(1), 1) }
        assertTrue(await(vm.footballCellHistroyList).any { it.id == "3002" })
    }

    @Test
    fun trendListsTheMatchesOfTheChart() {
        val vm = RaceChartViewModel().apply { fetchFootballTrend(1) }
        // The sample's chart holds issues 001 and 006, in that order.
        assertEquals(listOf("001", "006"), await(vm.chartData).map { it.issueNum })
    }

    /** Scrolled to its end, the follow history asks for the next page and lists every followed match once. */
    @Test
    @Config(application = App::class)
    fun historyLoadsTheNextPageAtTheEndAndListsEachMatchOnce() {
        // Takes match 3001 from the sample as a template row.
        val match = server.data().read("football/matches.json").asJsonArray.first { it.asJsonObject["id"].asString == "3001" }.toString()
        val ids = (4001..4025).map { it.toString() } // a page is 20
        // Each copy replaces every quoted "3001" in the template with its own id, giving 25 rows
        // as one JSON array.
        server.data().put("football/getMatchFocuseHistoryList.json", ids.joinToString(",", "[", "]") { match.replace("\"3001\"", "\"$it\"") })
        try {
            // All 25 ids are followed before the history screen opens.
            val history = openHistory("13800000013", ids)
            val list = history.mBinding.swipeRecyclerInclude.recyclerView
            waitFor { historyIds(history).size == 20 }

            // Scrolling to the last row is what must make the list ask for the next page.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            // Calling layOut on each poll lets the list bind the scrolled rows and run its
            // end-of-list check.
            waitFor { layOut(list); historyIds(history).size > 20 }

            // The list must hold all 25 ids in served order with none repeated, so the second page
            // adds exactly the remaining 5.
            assertEquals(ids, historyIds(history))
        } finally {
            server.data().drop("football/getMatchFocuseHistoryList.json")
        }
    }

    /** A start date picked in the follow history is written as yyyy-MM-dd and the list is asked for from that day. */
    @Test
    @Config(application = App::class)
    fun historyPickedStartDateIsWrittenAndListsFromThatDay() {
        val history = openHistory("13800000014", listOf("3001", "3006")) // yesterday, two days ago
        waitFor { historyIds(history).size == 2 }

        // Tapping the title shows a DatePickerDialog, which the latest shown dialog must be.
        history.mBinding.tvPointTitle.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // Calendar and the picker both count months from zero, so the picker gets yesterday
        // unchanged.
        picker.updateDate(yesterday[Calendar.YEAR], yesterday[Calendar.MONTH], yesterday[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // 3006 is two days old, so a start date of yesterday leaves only 3001.
        waitFor { historyIds(history) == listOf("3001") }

        // The title shows the picked day as yyyy-MM-dd, the same format day(-1) builds.
        assertEquals(day(-1), history.mBinding.tvPointTitle.text.toString())
        assertEquals(listOf("3001"), historyIds(history))
    }
}
