/*
 * Relays a trend query with twenty-two filter arguments to DataRepository.service and returns its
 * untyped response.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * Unlike the other functions in this package, this one is not a DataRepository extension, so
 * callers invoke it without a receiver; it still reaches the shared DataRepository.service.
 */
suspend fun getFootballTrend(
    sign: String,
    type: Int,
    startTime: String,
    endTime: String,
    week: Int,
    issueNum: String,
    oddsWinRange: String,
    oddsDrawRange: String,
    oddsLossRange: String,
    streakWin: String,
    streakDraw: String,
    streakLoss: String,
    goalNum: String,
    streakZero: String,
    streakOne: String,
    streakTwo: String,
    streakThree: String,
    streakFour: String,
    streakFive: String,
    streakSix: String,
    streakSeven: String,
    rang: String
): ApiResponse<Any>{
    // Arguments go by position, so this order must match the service method's parameter order;
    // swapping two String filters would still compile.
    return DataRepository.service.getFootballTrend(
        sign,
        type,
        startTime,
        endTime,
        week,
        issueNum,
        oddsWinRange,
        oddsDrawRange,
        oddsLossRange,
        streakWin,
        streakDraw,
        streakLoss,
        goalNum,
        streakZero,
        streakOne,
        streakTwo,
        streakThree,
        streakFour,
        streakFive,
        streakSix,
        streakSeven,
        rang)
}
