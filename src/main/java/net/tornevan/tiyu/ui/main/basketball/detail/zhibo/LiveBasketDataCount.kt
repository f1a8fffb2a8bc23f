/*
 * Shows the team statistics of a live basketball match in a list added in code to the page layout.
 * initData creates the adapter, and renderView attaches it to a new RecyclerView. onDataSetChanged
 * parses the page parameter as a JSON list and replaces the adapter's rows.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.LiveBasketDataTeamCountItemBean
import com.google.gson.reflect.TypeToken
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveLqZbSjtjBinding
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter.LiveBasketDataTeamCountAdapter
import typetokens.JsonUtils

/**
 * 技术统计：主客队各项数据，一行一项
 */
class LiveBasketDataCount(context: Context, `object`: Any?) : RBasePage<LiveLqZbSjtjBinding>(context, `object`) {

    private lateinit var teamCountAdapter: LiveBasketDataTeamCountAdapter

    override fun initData() {
        teamCountAdapter = LiveBasketDataTeamCountAdapter()
    }

    override fun renderView() {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter comes from initData, which must run first. The root is cast to ViewGroup, so
        // a layout whose root is not one throws.
        recyclerView.adapter = teamCountAdapter
        (mBinding.root as ViewGroup).addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun createObserve() {
    }

    override fun onDataSetChanged() {
        // A null parameter leaves the current rows in place; a non-String one throws
        // ClassCastException.
        if (objectParame != null) {
            val list: List<LiveBasketDataTeamCountItemBean> = JsonUtils.fromJson(
                objectParame as String, object : TypeToken<List<LiveBasketDataTeamCountItemBean>>() {}.type
            )
            teamCountAdapter.setList(list)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_lq_zb_sjtj
    }
}
