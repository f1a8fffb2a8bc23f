/*
 * View model for the web screen; start() has no setup to do.
 */
package net.tornevan.tiyu.ui.web

import com.qcsport.lib_base.base.BaseViewModel

class WebViewModel : BaseViewModel() {
    override fun start() {

    }
}
