package net.tornevan.tiyu.ui.main.basketball.match

import android.content.Intent
import net.tornevan.tiyu.R
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.main.basketball.BasketTestSupport
import net.tornevan.tiyu.ui.main.basketball.match.all.AllBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The basketball page of the matches tab, as MainActivity hosts it. */
@RunWith(RobolectricTestRunner::class)
class BasketListsTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        StandIn.pointApp()
    }

    private fun openBasketball(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.findViewById<android.widget.RadioButton>(R.id.rbt_basketball)!!.performClick()
        BasketTestSupport.waitFor { main.supportFragmentManager.fragments.any { it is AllBasketBallFragment && it.isResumed } }
        return main
    }

    private inline fun <reified T> MainActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().first()

    @Test
    fun allTabListsTheMatchesOfTheData() {
        val main = openBasketball()
        val all = main.page<AllBasketBallFragment>()
        val list = all.mBinding.recyclerView
        BasketTestSupport.waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        val ids = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .mapNotNull { ((it as net.tornevan.tiyu.data.bean.LiveBattleSectionEntity).getObject() as? BasketBallCellInfo)?.id }
        assertEquals(listOf("5002", "5003", "5004", "5001"), ids)
    }
}
