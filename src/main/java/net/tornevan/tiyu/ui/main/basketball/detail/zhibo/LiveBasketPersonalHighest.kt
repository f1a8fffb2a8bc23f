/*
 * Shows, for each statistic of a live basketball match, each team's top player, in a list added in
 * code to the page layout. initData creates the adapter and renderView attaches it to a new
 * RecyclerView. onDataSetChanged parses the page parameter as a JSON list and replaces the rows.
 * The fragment manager and lifecycle owner are only passed on to the base page.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.LiveBasketDataPersonHightBean
import com.google.gson.reflect.TypeToken
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveLqZbGrzgBinding
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter.LiveBasketDataPersonHightAdapter
import typetokens.JsonUtils

/**
 * 个人最高：每项数据主客队的最高球员
 */
class LiveBasketPersonalHighest(
    context: Context,
    `object`: Any?,
    fm: FragmentManager?,
    lifecycleOwner: LifecycleOwner
) : RBasePage<LiveLqZbGrzgBinding>(context, `object`, fm, lifecycleOwner) {

    private lateinit var personHightAdapter: LiveBasketDataPersonHightAdapter

    override fun initData() {
        personHightAdapter = LiveBasketDataPersonHightAdapter()
    }

    override fun renderView() {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Depends on initData having created the adapter before this runs.
        recyclerView.adapter = personHightAdapter
        (mBinding.root as ViewGroup).addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun createObserve() {
    }

    override fun onDataSetChanged() {
        // Null keeps the current rows; each change parses the whole list again.
        if (objectParame != null) {
            val list: List<LiveBasketDataPersonHightBean> = JsonUtils.fromJson(
                objectParame as String, object : TypeToken<List<LiveBasketDataPersonHightBean>>() {}.type
            )
            personHightAdapter.setList(list)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_lq_zb_grzg
    }
}
