/*
 * Extends BaseViewModel with an empty start hook, so starting it runs no work.
 */
package net.tornevan.tiyu.ui.main.match.filte

import com.qcsport.lib_base.base.BaseViewModel

class FilterModel : BaseViewModel() {

    override fun start() {

    }
}
