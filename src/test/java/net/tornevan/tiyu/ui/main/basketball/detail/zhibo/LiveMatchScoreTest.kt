package net.tornevan.tiyu.ui.main.basketball.detail.zhibo

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import match.MatchDetailSingleton
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter.BasketBallLiveGroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LiveMatchScoreTest {

    private fun findPage(view: View): LiveMatchScore? = when (view) {
        is LiveMatchScore -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPage(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun quarterScoreOfTheDataShowsInLiveSection() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        MatchDetailSingleton.newInstance().homeName = "Summit Hawks"
        MatchDetailSingleton.newInstance().awayName = "Bay Owls"
        val adapter = BasketBallLiveGroupAdapter(activity.supportFragmentManager, activity)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)

        adapter.setList(listOf("实时比分##" + """{"match":{"home1":"27","away1":"22","home2":"25","away2":"30","home_score":"52","away_score":"52"}}"""))
        ShadowLooper.idleMainLooper()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)

        val page = findPage(list)!!
        assertEquals("Summit Hawks", page.mBinding.m.text.toString())
        assertEquals("27", page.mBinding.i.text.toString())
        assertEquals("30", page.mBinding.d.text.toString())
        assertEquals("52", page.mBinding.h.text.toString())
    }
}
