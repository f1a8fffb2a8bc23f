package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import net.tornevan.tiyu.ui.main.match.detail.analysis.LeagueIntegralRank

/**
 * 积分排名（篮球）：与足球的联赛积分排名同一页面
 */
class LeagueBasketBallIntegralRank(context: Context, objectParame: Any?) : LeagueIntegralRank(context, objectParame)
