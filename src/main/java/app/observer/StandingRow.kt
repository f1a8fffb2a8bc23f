/*
 * Holds one row of win, draw and loss counts, each paired with a colour value and a percentage
 * string, plus display fields.
 */
package app.observer

import com.google.gson.annotations.SerializedName

class StandingRow {
    var name: String? = null

    var win = 0
    var winColor = 0

    /**
     * Gson accepts either the camelCase key or the snake_case key for each percentage.
     */
    @SerializedName(value = "winPer", alternate = ["win_per"])
    var winPer: String? = null

    var draw = 0
    var drawColor = 0

    @SerializedName(value = "drawPer", alternate = ["draw_per"])
    var drawPer: String? = null

    var loss = 0
    var lossColor = 0

    @SerializedName(value = "lossPer", alternate = ["loss_per"])
    var lossPer: String? = null

    var content: String? = null
    var isBottom = false
    var helpRes = -1
}
