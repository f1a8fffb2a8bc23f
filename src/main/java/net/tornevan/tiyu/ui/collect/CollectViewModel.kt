/*
 * View model for the collect screen; its start hook does nothing.
 */
package net.tornevan.tiyu.ui.collect

import com.qcsport.lib_base.base.BaseViewModel

/**
 * 类说明：收藏页面 ViewModel。
 */
class CollectViewModel : BaseViewModel() {

    override fun start() {
    }
}
