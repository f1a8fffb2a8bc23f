package net.tornevan.tiyu.ui.collect

import kotlinx.coroutines.runBlocking
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.ui.collect.article.CollectArticleFragment
import net.tornevan.tiyu.ui.collect.url.CollectUrlFragment
import net.tornevan.tiyu.ui.main.mine.MineLogin
import net.tornevan.tiyu.ui.main.mine.MineLogin.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CollectActivityTest {

    private fun rowChild(list: androidx.recyclerview.widget.RecyclerView, id: Int) =
        list.getChildAt(0).findViewById<android.view.View>(id)!!

    @Test
    fun removedArticleLeavesTheList() {
        val server = MineLogin.login("13800001611")
        runBlocking {
            DataRepository.collectArticle(1)
            DataRepository.collectArticle(2)
        }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is CollectArticleFragment } }
        val page = activity.supportFragmentManager.fragments.first { it is CollectArticleFragment } as CollectArticleFragment
        idleUntil { page.mAdapter.data.size == 2 && page.mBinding.recyclerView.childCount > 0 }
        val first = page.mAdapter.data[0].originId

        rowChild(page.mBinding.recyclerView, net.tornevan.tiyu.R.id.iv_collect_icon).performClick()

        idleUntil { page.mAdapter.data.size == 1 }
        assertTrue(page.mAdapter.data.none { it.originId == first })
        assertTrue(first !in server.accounts().users["13800001611"]!!.collectedArticles)
    }

    @Test
    fun removedLinkLeavesTheList() {
        val server = MineLogin.login("13800001612")
        runBlocking { DataRepository.collectUrl("赛程", "https://example.org/schedule") }
        val activity = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        activity.mBinding.viewPager.currentItem = 1
        idleUntil { activity.supportFragmentManager.fragments.any { it is CollectUrlFragment } }
        val page = activity.supportFragmentManager.fragments.first { it is CollectUrlFragment } as CollectUrlFragment
        idleUntil { page.mAdapter.data.size == 1 && page.mBinding.recyclerView.childCount > 0 }

        rowChild(page.mBinding.recyclerView, net.tornevan.tiyu.R.id.tv_un_collect).performClick()

        idleUntil { page.mAdapter.data.isEmpty() }
        assertEquals(0, server.accounts().users["13800001612"]!!.collectedUrls.size)
    }
}
