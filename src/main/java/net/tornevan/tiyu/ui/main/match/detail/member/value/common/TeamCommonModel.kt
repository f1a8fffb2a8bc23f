/*
 * View model for TeamCommonFragment; its start hook does nothing.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.value.common

import com.qcsport.lib_base.base.BaseViewModel

class TeamCommonModel : BaseViewModel() {
    override fun start() {
    }
}
