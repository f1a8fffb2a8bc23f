package net.tornevan.tiyu.ui.main.decision

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.testing.ShadowMMKV
import net.tornevan.tiyu.testing.StandIn
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.utils.DataRepository2
import net.tornevan.tiyu.ui.main.shell.ShellTestSupport
import net.tornevan.tiyu.ui.main.match.detail.DetailTestSupport.waitFor
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** Test steps of the decision screens: the app started as a visitor (unpaid) on the stand-in, the decision tab open. */
object DecisionTestSupport {

    /** A first start of MainActivity against the stand-in, waiting for its login check (the visitor's sign) and for
     *  the league cache to hold the sample's leagues (the lists drop rows of leagues it doesn't know yet). */
    fun startApp(): MainActivity {
        ShadowMMKV.reset()
        StandIn.pointApp()
        return ShellTestSupport.openMain().also {
            waitFor { DataRepository2.instance.getLeague("101") != null && DataRepository2.instance.getLeague("102") != null }
        }
    }

    val server: StandInServer get() = StandIn.server

    /** Opens the 决策 tab of [main] and the sub-tab [tab] (0 超级身价 … 4 赛事特征); answers its page fragment. */
    inline fun <reified T : Fragment> openTab(main: MainActivity, tab: Int): T {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_decision
        waitFor { main.supportFragmentManager.fragments.any { it is DecisionFragment && it.isResumed } }
        val decision = main.supportFragmentManager.fragments.filterIsInstance<DecisionFragment>().first()
        decision.mBinding.viewPager.setCurrentItem(tab, false)
        waitFor { decision.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return decision.childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** The rows of [list] once it holds some, laid out so that their views exist. */
    fun rows(list: RecyclerView): List<Any?> {
        waitFor { ((list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0 }
        layOut(list)
        return (list.adapter as BaseQuickAdapter<*, *>).data
    }

    /** Lays [view] out after the answers that have landed, twice (what the first layout posts runs in between); the
     *  rows stay as laid out until the test idles the main looper again. */
    fun layOut(view: View) = repeat(2) {
        ShadowLooper.idleMainLooper()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(1))
    }

    /** The view [id] inside row [position] of [list]. */
    fun rowView(list: RecyclerView, position: Int, id: Int): View {
        layOut(list)  // laid out after the last answer so far
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
