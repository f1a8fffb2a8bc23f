/*
 * View model for BetFaOddsFragment; its start hook does nothing.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index

import com.qcsport.lib_base.base.BaseViewModel

class BetFaOddsModel : BaseViewModel() {
    override fun start() {

    }
}
