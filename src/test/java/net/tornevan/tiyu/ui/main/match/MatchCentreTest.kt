/*
 * Drives MainActivity under Robolectric against the StandInServer and checks the matches tab:
 * switching sports, the order of 全部 with a header between groups, socket score pushes, the quick
 * and league filters, the 赛果 refresh and two settings screens. open() builds the activity and
 * polls through waitFor until the sign, a resumed AllFragment and six non-header rows are all
 * present. page(), rows() and ids() then read the attached fragments and the adapters' backing
 * data, which the assertions compare. Tests that change a server answer put it under a data path
 * and drop or restore it in a finally block, so the next test reads the default file again.
 */
package net.tornevan.tiyu.ui.main.match

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import filter.FilterLeagueData
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.main.basketball.BasketTestSupport
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport.waitFor
import net.tornevan.tiyu.ui.main.basketball.match.all.AllBasketBallFragment
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport
import net.tornevan.tiyu.ui.main.decision.DecisionTestSupport.layOut
import net.tornevan.tiyu.ui.main.shell.ShellTestSupport
import net.tornevan.tiyu.ui.main.match.all.AllFragment
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.match.filte.FilterActivity
import net.tornevan.tiyu.ui.main.match.result.ResultFragment
import net.tornevan.tiyu.ui.setting.SettingActivity
import net.tornevan.tiyu.utils.DataRepository2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.io.File

/** The matches tab as MainActivity hosts it (足球/篮球, 全部, quick filter, league filter, settings) against the stand-in's six football matches. */
@RunWith(RobolectricTestRunner::class)
class MatchCentreTest {

    /**
     * Set anew in setUp before each test; tests overwrite its data files and query socketClients()
     * and accounts() through it.
     */
    private lateinit var server: StandInServer
    /**
     * Assigned by open() or by a test that builds MainActivity itself; page() reads its fragment
     * manager, so page() only works after one of those has run.
     */
    private lateinit var main: MainActivity

    /**
     * Runs before each test, so every test has the server from StandIn.pointApp() before it builds
     * any activity.
     */
    @Before
    fun setUp() {
        server = StandIn.pointApp()
    }

    /** Starts the app and waits for 全部 to list the six matches, with no pull to refresh. */
    private fun open() {
        // The intent names MainActivity explicitly; setup() then takes the activity through
        // create, start and resume.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Three conditions, checked in order: the sign answer has reached App.appViewModel,
        // AllFragment is resumed, and the list holds six match rows once headers are left out.
        // waitFor returns without failing after 10 s if they never hold, so the first failing
        // assertion after this line reports it.
        waitFor { App.appViewModel.loginSignBean.value != null && page<AllFragment>().isResumed && ids().count { it != "header" } == 6 }
    }

    /**
     * Takes the first attached fragment of type T; first() throws if none is attached, and waitFor
     * does not catch an exception thrown inside its condition.
     */
    private inline fun <reified T> page(): T = main.supportFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Reads the adapter's backing data, not its views, so rows count even before layout; every
     * item is cast to LiveBattleSectionEntity. Defaults to the 全部 list, and the league filter test
     * passes FilterActivity's list instead.
     */
    private fun rows(list: RecyclerView = page<AllFragment>().mBinding.recyclerView) =
        (list.adapter as BaseQuickAdapter<*, *>).data.map { it as LiveBattleSectionEntity }

    /** The 全部 rows: match ids, "header" for a section header. */
    private fun ids(): List<String> =
        rows().map { if (it.isHeader) "header" else (it.getObject() as FootballCellInfoBean).id!! }

    @Test
    fun sportTabsTurnBetweenFootballAndBasketball() {
        open()
        val centre = page<MatchCenterFragment>()

        // Clicking the basketball radio button should move the centre's tab layout to index 1 and
        // resume AllBasketBallFragment.
        main.findViewById<RadioButton>(R.id.rbt_basketball)!!.performClick()
        waitFor { page<AllBasketBallFragment>().isResumed }
        assertEquals(1, centre.mBinding.tabLayout.currentTab)

        ((centre.mBinding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(0)).performClick() // 足球
        // Going back through the tab strip rather than the radio button checks the link the other
        // way: the pager returns to item 0 and the football radio button is checked again.
        waitFor { page<AllFragment>().isResumed }
        assertEquals(0, centre.mBinding.viewPager.currentItem)
        assertTrue(main.findViewById<RadioButton>(R.id.rbt_football)!!.isChecked)
    }

    @Test
    fun allListsLiveFirstAndTheFinishedAfterAHeader() {
        open()

        // The order is compared exactly: four matches ahead of the header and two after it.
        assertEquals(listOf("3002", "3003", "3004", "3005", "header", "3001", "3006"), ids())
        // The row is looked up by id, not by position, and its two scores are compared as a pair
        // of strings.
        val live = rows().first { !it.isHeader && (it.getObject() as FootballCellInfoBean).id == "3002" }.getObject() as FootballCellInfoBean
        assertEquals("1" to "0", live.home_score to live.away_score)
    }

    /** Tapping the header above the finished matches opens nothing and keeps 全部 on screen. */
    @Test
    fun tappingTheFinishedHeaderOfAllOpensNoMatch() {
        open()
        val list = page<AllFragment>().mBinding.recyclerView
        // The header's adapter position comes from ids(), which follows the adapter data order.
        val header = ids().indexOf("header")
        // Measures and lays out the list, so view holders exist; an unlaid list has none, and the
        // !! below would fail.
        layOut(list)

        list.findViewHolderForAdapterPosition(header)!!.itemView.performClick()

        // ShellTestSupport.started is given a predicate over started intents; null means no intent
        // for MatchDetailActivity was found.
        assertNull(ShellTestSupport.started { it.component?.className == MatchDetailActivity::class.java.name })
        assertTrue(page<AllFragment>().isResumed)
    }

    /** Job 15: a goal pushed by the score socket shows in the live match's row. */
    @Test
    fun pushedScoreShowsInTheLiveRow() {
        open()
        // Waits for a connected socket client and a settled list before the data changes, so the
        // change below reaches an app that is already listening.
        waitFor { server.socketClients() > 0 && ShellTestSupport.matchListSettled(main) }
        // A lambda, so each call rereads the score view of row 0, which is 3002 in the order
        // checked by the list test.
        val score = { (DecisionTestSupport.rowView(page<AllFragment>().mBinding.recyclerView, 0, R.id.tv_body_match_score) as TextView).text.toString() }
        assertEquals("1:0", score())
        // Kept as text so the finally block can put back the exact sample.
        val sample = server.data().read("football/matches.json").toString()
        try {
            // The group captures everything from 3002's id up to the opening quote of its
            // home_score value, without passing a closing brace. In a Kotlin string, "$12" is
            // literal because $ before a digit starts no template. With only one group in the
            // regex, the replacement reads it as group 1 followed by the digit 2, so
            // "home_score":"1" becomes "home_score":"2".
            server.data().put("football/matches.json", sample.replace(Regex("(\"id\":\"3002\"[^}]*?\"home_score\":\")1"), "$12"))
            waitFor { score() == "2:0" }
            assertEquals("2:0", score())
        } finally {
            // Remembers the current LiveData value, so the wait after the restore can tell when a
            // new push has arrived.
            val shown = App.appViewModel.liveScore.value
            server.data().put("football/matches.json", sample)
            // Compares by identity: any new value object ends the wait, even one equal to the old.
            waitFor { App.appViewModel.liveScore.value !== shown } // the restore's push lands in this test, not in the next one
        }
    }

    @Test
    fun matchesOfALeagueKnownOnlyAfterTheListCameAreShown() {
        // The league answer file is read from disk as text, so the edit starts from the default
        // league list.
        val leagues = File("stubs/server/data/football/getFootballUpdateLeague.json").readText()
        // Match 3003 as JSON text, to be cloned under a new id.
        val match = server.data().read("football/matches.json").asJsonArray.first { it.asJsonObject["id"].asString == "3003" }.toString()
        try {
            // League 102 becomes 109 in the league answer, so league 109 is known only from this
            // answer.
            server.data().put("football/getFootballUpdateLeague.json", leagues.replace("\"id\":\"102\"", "\"id\":\"109\""))
            // The list answer holds a single match, 3003 renamed 3109; replace on "102" changes
            // every field whose quoted value is exactly 102, league_id among them.
            server.data().put("football/getFootballMatchDataList.json",
                "[" + match.replace("\"3003\"", "\"3109\"").replace("\"102\"", "\"109\"") + "]")
            // The test thread holds the monitor of DataRepository2.instance through setup() and
            // the wait for articleList; code on other threads that synchronizes on the same
            // instance blocks until this block exits.
            synchronized(DataRepository2.instance) { // the league answer waits until 全部 has had its list
                main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                // articleList being set is the point at which the block ends and the lock is
                // released.
                waitFor { App.appViewModel.articleList.value != null }
            }
            // a late sample list from the test before may land first; this test's own answer replaces it
            waitFor { ids() == listOf("3109") }

            assertEquals(listOf("3109"), ids())
        } finally {
            // Both answers are dropped even if an assertion fails, so later tests read the default
            // files.
            server.data().drop("football/getFootballUpdateLeague.json")
            server.data().drop("football/getFootballMatchDataList.json")
        }
    }

    @Test
    fun quickFilterFirstLevelKeepsTheSuperLeaguesMatches() {
        val leagues = File("stubs/server/data/football/getFootballUpdateLeague.json").readText()
        try {
            // replaceFirst flips only the first league whose is_super is "0"; the trailing note
            // marks that league as 101.
            server.data().put("football/getFootballUpdateLeague.json", leagues.replaceFirst("\"is_super\":\"0\"", "\"is_super\":\"1\"")) // 101
            open()
            // Waits until the repository's league 101 carries the flag, so the filter works on the
            // updated league.
            waitFor { DataRepository2.instance.getLeague("101")?.is_super == "1" }

            ((page<MatchFragment>().mBinding.filterTabLayout.getChildAt(0) as ViewGroup).getChildAt(1)).performClick() // 一级
            // Four rows means three matches and the header, as the next assertion spells out.
            waitFor { ids().size == 4 }

            assertEquals(listOf("3002", "3004", "header", "3001"), ids())
            // The chosen filter tab is saved under the FILTERMATCH key; 1 is the 一级 tab clicked
            // above.
            assertEquals(1, CacheManager.getFilterTab("FILTERMATCH"))
            val match = page<MatchFragment>()
            match.mBinding.viewPager.setCurrentItem(1, false) // 赛程 keeps its own choice
            waitFor { match.mBinding.viewPager.currentItem == 1 }
            assertEquals(0, match.mBinding.filterTabLayout.currentTab)
        } finally {
            server.data().drop("football/getFootballUpdateLeague.json")
        }
    }

    @Test
    fun untickedLeagueDropsItsMatchesFromAll() {
        open()
        // rightImage2 starts FilterActivity; Robolectric does not launch started activities, so
        // the intent is taken from the shadow and built by hand.
        page<MatchFragment>().mBinding.rightImage2.performClick()
        val filter = Robolectric.buildActivity(FilterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val leagues = filter.mBinding.rvFilterAll
        layOut(leagues)
        // as? gives null for rows that are not FilterLeagueData, so those rows are skipped; -1 if
        // league 102 is absent, and the !! below then fails.
        val coastal = rows(leagues).indexOfFirst { (it.getObject() as? FilterLeagueData)?.league_id == "102" }

        // Clicks the checkbox inside the row, not the row itself.
        leagues.findViewHolderForAdapterPosition(coastal)!!.itemView.findViewById<View>(R.id.checkbox)!!.performClick()
        filter.mBinding.btnConfirm.performClick()
        // Four rows: compared with the full list, 3003, 3005 and 3006 are gone.
        waitFor { ids().size == 4 }

        assertEquals(listOf("3002", "3004", "header", "3001"), ids())
        assertTrue(filter.isFinishing)
    }

    /** A match without odds change marks (null yp_/op_/dx_ fields) binds its whole row: odds texts set, no error toast. */
    @Test
    fun matchWithoutOddsMarksBindsItsWholeRow() {
        // deepCopy, so the edits below touch only this copy and not the array the server read.
        val matches = server.data().read("football/matches.json").asJsonArray.deepCopy()
        matches.first { it.asJsonObject["id"].asString == "3002" }.asJsonObject.let { m ->
            m.keySet().filter { it.matches(Regex("(yp|op|dx)_(sp|pk)_.*")) }.forEach { m.remove(it) }
            // A new id, so the edited match can be told apart from the unchanged 3002.
            m.addProperty("id", "3102")
        }
        try {
            // The list answer is the whole sample with 3002 replaced by 3102, so the other five
            // rows still bind beside it.
            server.data().put("football/getFootballMatchDataList.json", matches.toString())
            open()
            waitFor { "3102" in ids() }

            // The row is found by 3102's position in the adapter data.
            val odds = DecisionTestSupport.rowView(page<AllFragment>().mBinding.recyclerView, ids().indexOf("3102"), R.id.tv_body_match_match_handicap_value) as TextView
            assertEquals("亚:0.92 0.5 0.96", odds.text.toString())
            // No toast means binding the row raised no error that the app reports with a toast.
            assertNull(ShadowToast.getLatestToast())
        } finally {
            server.data().drop("football/getFootballMatchDataList.json")
        }
    }

    /** A followed finished match in 赛果 keeps only its own event icons when the list is refreshed (two home events). */
    @Test
    fun refreshedResultRowShowsItsOwnEventIconsOnly() {
        // Match 3001 as text, edited below into the only result row.
        val match = server.data().read("football/matches.json").asJsonArray.first { it.asJsonObject["id"].asString == "3001" }.toString()
        try { // followed, and without match_time, so that it is a result of any day
            // The regex removes the match_time pair with its trailing comma, which keeps the JSON
            // valid as long as that field is not the last one in the object.
            server.data().put("football/getFootballMatchResultList.json",
                "[" + match.replace("\"is_attach\":0", "\"is_attach\":1").replace(Regex("\"match_time\":\"\\d+\","), "") + "]")
            open()
            page<MatchFragment>().mBinding.viewPager.setCurrentItem(2, false) // 赛果
            waitFor { page<ResultFragment>().isResumed }
            val result = page<ResultFragment>()
            val list = result.mBinding.recyclerView
            // Lays out the list on every call and counts the children of row 0's home icon group;
            // the ?. calls give null while row 0 is not bound.
            val homeIcons = { layOut(list); (list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ViewGroup>(R.id.rl_home))?.childCount }
            waitFor { homeIcons() == 2 }
            // Kept so the wait below can tell, by identity, when the refresh's answer replaces it.
            val shown = result.mViewModel.resultListLiveData.value

            ResultFragment.handleRefresh(result) // pull to refresh
            waitFor { result.mViewModel.resultListLiveData.value !== shown }

            // Still two after the refresh, so the rebound row does not pile new icons on top of
            // the old ones.
            assertEquals(2, homeIcons())
        } finally {
            server.data().drop("football/getFootballMatchResultList.json")
        }
    }

    @Test
    fun settingSwitchIsSavedHereAndOnTheServer() {
        open()
        // rightImage starts SettingActivity; as in the filter test, the activity is built from the
        // intent the shadow recorded.
        page<MatchFragment>().mBinding.rightImage.performClick()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(!settings.mBinding.a.isChecked) // 排名 is off by default

        settings.mBinding.a.performClick()
        // Polls the local preference; the default of 2 for a missing key means the wait ends only
        // once 1 is stored.
        waitFor { CacheManager.getPreferenceConfig("sys_show_rank", 2) == 1 }

        // Reads the server session of the app's last sign, to check that the same change reached
        // the server.
        assertEquals(1, server.accounts().session(CacheManager.getLastSign())!!.settings["sys_show_rank"])
        // A fresh SettingActivity built without an intent reads the stored value back.
        assertTrue(Robolectric.buildActivity(SettingActivity::class.java).setup().get().mBinding.a.isChecked)
    }

    @Test
    fun alertRangeConfirmedLikeTheOtherPickersIsSaved() {
        // Signs in without MainActivity; only SettingActivity is built here.
        BasketTestSupport.signIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // promptRangePicker has to exist once setup() has run; !! fails otherwise.
        val picker = settings.promptRangePicker!!
        settings.mBinding.j.performClick() // 提醒范围
        // The wheel is the first child of the second child of the picker's container.
        val wheel = (picker.dialogContainerLayout.getChildAt(1) as ViewGroup).getChildAt(0) as NumberPicker

        // Setting value on a NumberPicker does not call its listener, so the listener is invoked
        // by hand on the next line with old 0 and new 1.
        wheel.value = 1
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, 0, 1) // 关注比赛
        picker.dialogContainerLayout.findViewById<View>(R.id.tv_options)!!.performClick() // confirm, as on the sound and language pickers
        // Wheel index 1 is saved as 2 under sys_prompt_range; the default of 1 keeps the wait from
        // ending before the save.
        waitFor { CacheManager.getPreferenceConfig("sys_prompt_range", 1) == 2 }

        assertEquals("关注比赛", settings.mBinding.j.text.toString())
        assertEquals(2, CacheManager.getPreferenceConfig("sys_prompt_range", 1))
    }
}
