/*
 * Marks the article row at the captured position as collected, redraws just that row, and
 * publishes its id with collect=true through the app-wide collectData value.
 */
package net.tornevan.tiyu.ui.author

import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.bean.CollectData

internal class AddCollectAction(
    private val outer: AuthorActivity,
    val position: Int,
) :
    () -> Unit {
    override fun invoke() {
        outer.mAdapter.getItem(position).isCollect = true
        outer.mAdapter.notifyItemChanged(position)
        App.appViewModel.collectData.value =
            CollectData(
                id = outer.mAdapter.getItem(position).id,
                collect = true
            )
    }
}
