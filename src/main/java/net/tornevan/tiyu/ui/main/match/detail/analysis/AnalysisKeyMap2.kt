/*
 * Same label-to-field mapping as AnalysisKeyMap1, except score ranking reads ScoreRankCup.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

class AnalysisKeyMap2 : HashMap<String,String>(){
    init {
        put("积分排名","ScoreRankCup")
        put("对赛往绩","PastVs")
        put("近期战绩","RecentMatch")
        put("数据对比","DataCompare")
        put( "赛前分析", "PreAnalysis");
        put( "进球时间分布", "GoalTimes");
        put( "近期比赛", "NextThreeMatchs");

    }

}
