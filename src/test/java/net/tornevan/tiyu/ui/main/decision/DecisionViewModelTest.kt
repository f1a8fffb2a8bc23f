package net.tornevan.tiyu.ui.main.decision

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecisionViewModelTest {

    @Test
    fun memberBannerArrivesWithItsOpenType() {
        val server = DecisionTestSupport.signIn()
        server.data().put(
            "football/getFootballPageWholeV2.json",
            """{"banner":[{"cover1":"vip.png","openType":3,"extra":{"page":"user.home.pay.vip","href":""}}],"bannerUrl":"http://127.0.0.1/img/","match":[],"vip":0,"yqkb":[]}"""
        )
        val viewModel = DecisionViewModel()

        viewModel.fetchFootballPageWholeV2()
        DecisionTestSupport.waitFor { viewModel.homePageInfo.value != null }

        val banner = viewModel.homePageInfo.value!!.banner.single()
        assertEquals(3, banner.openType)
        assertEquals("user.home.pay.vip", banner.extraBean.page)
    }
}
