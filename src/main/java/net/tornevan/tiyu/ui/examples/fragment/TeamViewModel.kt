/*
 * Supplies TeamFragment's view model type; its start hook performs no work at all.
 */
package net.tornevan.tiyu.ui.examples.fragment

import com.qcsport.lib_base.base.BaseViewModel

class TeamViewModel : BaseViewModel() {
    override fun start() {
    }
}
