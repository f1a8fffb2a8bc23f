/*
 * Checks where push payloads lead. The payload's extra JSON becomes an ExtraBean that travels on
 * MainActivity's intent as "bean". MainActivity then opens the target, which the test reads as the
 * first started intent that is not for MainActivity. The goal-notification test starts one step
 * earlier, at UmengClickActivity, which finishes and forwards to MainActivity.
 */
package net.tornevan.tiyu.ui.main.shell

import android.content.Intent
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.bean.ExtraBean
import net.tornevan.tiyu.helper.mfr.UmengClickActivity
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import typetokens.JsonUtils

@RunWith(RobolectricTestRunner::class)
class PushTargetTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        StandIn.pointApp()
    }

    /**
     * Parses the payload's extra JSON into an ExtraBean and attaches it under "bean", the key
     * MainActivity reads.
     */
    private fun mainWith(extra: String): Intent =
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("bean", JsonUtils.fromJson(extra, ExtraBean::class.java))

    /**
     * The !! fails the test if MainActivity starts nothing except itself.
     */
    private fun startedFrom(intent: Intent): Intent {
        ShellTestSupport.openMain(intent)
        return ShellTestSupport.started { it.component?.className != MainActivity::class.java.name }!!
    }

    /** Job 12: a clicked goal notification opens the main screen, which opens that match's detail. */
    @Test
    fun goalNotificationOpensTheMatchDetail() {
        // A notification body whose extra object holds the type and id that pick the target.
        val body = """{"display_type":"notification","body":{"title":"进球","text":"1:0"},"extra":{"type":"event.goal","id":"3002"}}"""
        val click = Robolectric.buildActivity(UmengClickActivity::class.java).get()
        // onMessage is called directly on the built activity; it must finish and start
        // MainActivity.
        click.onMessage(Intent().putExtra("body", body))
        assertTrue(click.isFinishing)

        // The forwarded intent is reused to open MainActivity, as a real click would.
        val toMain = ShellTestSupport.started { it.component?.className == MainActivity::class.java.name }!!
        val detail = startedFrom(toMain)
        assertEquals(MatchDetailActivity::class.java.name, detail.component?.className)
        // The payload's id reaches the detail screen as LIVE_MATCH_ID.
        assertEquals("3002", detail.getStringExtra("LIVE_MATCH_ID"))
    }

    /** The payload's type picks the target: basketball detail, the detail's expert tab, an in-app page, the browser. */
    @Test
    fun payloadTypesOpenTheirTargets() {
        // bsk.match.start picks the basketball detail, which still receives the id as
        // LIVE_MATCH_ID.
        val basket = startedFrom(mainWith("""{"type":"bsk.match.start","id":"5002"}"""))
        assertEquals(MatchBasketBallDetailActivity::class.java.name, basket.component?.className)
        assertEquals("5002", basket.getStringExtra("LIVE_MATCH_ID"))

        val expert = startedFrom(mainWith("""{"type":"match.expert","id":"3001"}"""))
        assertEquals(MatchDetailActivity::class.java.name, expert.component?.className)
        // match.expert opens the football detail with LIVE_MATCH_TYPE set to "2", the expert tab.
        assertEquals("2", expert.getStringExtra("LIVE_MATCH_TYPE"))

        // free.cfg with ctype 2 opens ctarget in WebActivity through a Banner, while ctype 3 hands
        // it to a browser chooser.
        val page = startedFrom(mainWith("""{"type":"free.cfg","ctype":2,"ctarget":"https://example.com/offer"}"""))
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("https://example.com/offer", page.getParcelableExtra<Banner>("extra_banner")!!.url)

        val browser = startedFrom(mainWith("""{"type":"free.cfg","ctype":3,"ctarget":"https://example.com/news"}"""))
        assertEquals(Intent.ACTION_CHOOSER, browser.action)
        val view = browser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/news", view.dataString)
    }
}
