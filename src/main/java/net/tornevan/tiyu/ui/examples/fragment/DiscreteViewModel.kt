/*
 * Empty view model for DiscreteFragment; start() does nothing.
 */
package net.tornevan.tiyu.ui.examples.fragment

import com.qcsport.lib_base.base.BaseViewModel

class DiscreteViewModel:BaseViewModel() {
    override fun start() {
    }
}
