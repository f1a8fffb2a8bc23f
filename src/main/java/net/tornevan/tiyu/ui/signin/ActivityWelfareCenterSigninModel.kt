/*
 * Empty view model for the sign-in screen; start does nothing.
 */
package net.tornevan.tiyu.ui.signin

import com.qcsport.lib_base.base.BaseViewModel

class ActivityWelfareCenterSigninModel : BaseViewModel(){
    override fun start() {
    }
}
