/*
 * Empty view model for MemberExamplesActivity; start() does nothing.
 */
package net.tornevan.tiyu.ui.examples

import com.qcsport.lib_base.base.BaseViewModel

class MemberExamplesViewModel: BaseViewModel() {
    override fun start() {
    }
}
