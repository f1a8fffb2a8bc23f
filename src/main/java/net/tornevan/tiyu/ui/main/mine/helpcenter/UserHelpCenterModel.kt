/*
 * View model for the help-center screen, and its start hook does nothing.
 */
package net.tornevan.tiyu.ui.main.mine.helpcenter

import com.qcsport.lib_base.base.BaseViewModel

class UserHelpCenterModel : BaseViewModel() {

    override fun start() {}
}
