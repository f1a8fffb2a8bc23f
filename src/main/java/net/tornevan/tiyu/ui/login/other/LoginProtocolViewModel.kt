/*
 * View model for the agreement screen, which loads no data.
 */
package net.tornevan.tiyu.ui.login.other

import com.qcsport.lib_base.base.BaseViewModel

class LoginProtocolViewModel : BaseViewModel() {
    override fun start() {
    }
}
