/*
 * Listens for the company dialog's selection but ignores it, because setOnSelectClick has an empty
 * body.
 */
package net.tornevan.tiyu.ui.main.profit

import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreateCompanySelectDialog

internal class CompanySelectCallback : DiscreateCompanySelectDialog.OnSelectCompanyListener {
    override fun setOnSelectClick(list: List<*>) {
    }


}
