/*
 * Ticks each second from countDown milliseconds and sends priceView the floored seconds left (2999
 * ms shows 2), then 0 at finish.
 */
package member.countdown

import android.os.CountDownTimer
import net.tornevan.tiyu.ui.additionalDiscount.UserMemberPriceView

class MemberPriceCountdown(
    countDown: Long,
    val priceView: UserMemberPriceView
): CountDownTimer(countDown,1000) {


    override fun onTick(millisUntilFinished: Long) {
        priceView.showCountdown(millisUntilFinished/1000)
    }

    override fun onFinish() {
        priceView.showCountdown(0)
    }

}
