/*
 * Confirming the new-user dialog stores the config's new_user_coupon60 as coupon60Id, then orders
 * with plat 2, coin 0, vip 2 and that coupon.
 */
package net.tornevan.tiyu.ui.main.match.detail.member

import net.tornevan.tiyu.ui.examples.popwidows.NewPeopleDialog
import shop.MemberPayConfig

class HuiyuanFragmentCouponListener(private val fragment: HuiyuanFragment, private val item: MemberPayConfig) :
    NewPeopleDialog.OnSureClickListener {
    override fun setOnItemClick() {
        fragment.coupon60Id = item.new_user_coupon60!!.toInt()
        fragment.doPayOrdersRequest(
            plat = 2,
            coin = 0,
            vip = 2,
            coupon = fragment.coupon60Id
        )
    }
}
