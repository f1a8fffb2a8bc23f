/*
 * Empty view model for the Betfair section; start() does nothing.
 */
package net.tornevan.tiyu.ui.examples.fragment

import com.qcsport.lib_base.base.BaseViewModel

class BetfairViewModel:BaseViewModel() {
    override fun start() {
    }
}
