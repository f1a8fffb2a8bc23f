/*
 * Backs the about screen with no state, and start does nothing.
 */
package net.tornevan.tiyu.ui.main.mine.aboutus

import com.qcsport.lib_base.base.BaseViewModel

class AboutUsViewModel : BaseViewModel() {
    override fun start() {
    }
}
