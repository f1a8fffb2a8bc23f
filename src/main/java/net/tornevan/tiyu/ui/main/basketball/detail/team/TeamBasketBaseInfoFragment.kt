/*
 * Fragment for a team's basic information; resolvDate only keeps the given TeamBaseInfo in
 * teamInfo, and initView sets nothing up.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.team

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.databinding.FragmentTeamBaseInfoBinding
import team.TeamBaseInfo

/**
 * 球队基本信息
 */
class TeamBasketBaseInfoFragment :
    BaseFragment<BasketTeamInfoViewModel, FragmentTeamBaseInfoBinding>(R.layout.fragment_team_base_info) {

    var teamInfo: TeamBaseInfo? = null

    override fun initView() {

    }

    fun resolvDate(teamInfo: TeamBaseInfo) {
        this.teamInfo = teamInfo
    }
}
