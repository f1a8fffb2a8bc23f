/*
 * Serializable holder for one company's ID and name, plus a selection flag that starts false.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean

import java.io.Serializable

class MatchCompanyBean : Serializable {

    //公司ID
    var companyId: String? = null

    //公司名称
    var companyName: String? = null

    //是否选中
    var isSelect = false
}
