/*
 * Shows a membership price panel with up to four plan tiles, keeps one tile selected, and runs a
 * countdown row. bindPrices fills the tiles from a list of ShopItem, picks the starting tile from
 * defaultIndex, selectedId and the zero-price rules, then calls selectTab. selectTab restyles
 * every tile, sets the total price, the expiry text and the action button label. Tile taps call
 * selectTab again. The action button checks login and the agreement checkbox before handing the
 * selected item to OnOpenRenewListener. updateTimeStamp sets the base time that the expiry text
 * counts from, and startCountdown builds a MemberPriceCountdown that receives this view.
 */
package net.tornevan.tiyu.ui.additionalDiscount

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcsport.lib_base.BaseApp
import member.countdown.MemberPriceCountdown
import util.DateUtils
import java.text.ParseException
import java.util.Date
import shop.MemberPayConfig.ShopItem
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.LayoutUserMemberPriceBinding
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.R

/**
 * Takes an AttributeSet so it can be declared in XML layouts; it is its own click listener for the
 * children registered in init.
 */
class UserMemberPriceView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {
    /**
     * Tile now highlighted; onClick compares views by identity against it to skip re-selecting the
     * same tile, and it stays null until the first selectTab.
     */
    private var selectedTab: RelativeLayout? = null
    /**
     * 1-based index of the selected tile, 0 until selectTab first runs; onClick subtracts 1 to
     * pick the item sent to the listener.
     */
    private var selectedIndex = 0
    /**
     * Compared with the string "0" in selectTab to decide whether the trial label applies.
     */
    private var selectedPrice: String? = null

    /**
     * Seconds since the epoch, as a string, from updateTimeStamp; selectTab formats it as the
     * start date of the expiry text.
     */
    private var timeStamp: String? = null
    /**
     * List from the last non-null bindPrices call; refresh rebinds it and selectTab and onClick
     * index into it.
     */
    var priceItems: List<ShopItem>? = null
    private var binding: LayoutUserMemberPriceBinding
    private var listener: OnOpenRenewListener? = null

    /**
     * Replaced on each startCountdown with a non-empty end time, and cancelled when the view
     * detaches.
     */
    private var countDownTimer: MemberPriceCountdown? = null
    fun setOnOpenRenewListener(listener: OnOpenRenewListener?) {
        this.listener = listener
    }

    /**
     * When it equals an item's id, bindPrices makes that item's tile the defaultIndex.
     */
    private var selectedId: String? = ""
    /**
     * 1-based tile chosen when no zero-price rule applies; the value 2 selects the second tile,
     * and bindPrices may overwrite it.
     */
    var defaultIndex: Int = 2
    /**
     * Gates the corner badges, the expiry text and the zero-price preselection rules in
     * bindPrices.
     */
    var showBadges: Boolean = true

    /**
     * Inflates the layout into this view and registers the clicks; updateTimeStamp runs here so
     * timeStamp is set before any selectTab.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutUserMemberPriceBinding.inflate(
            inflater, this, true
        )
        binding.textFifteenth.setOnClickListener(this)
        binding.roundTextFifth.setOnClickListener(this)
        binding.relativeFirst.setOnClickListener(this)
        binding.relativeSecond.setOnClickListener(this)
        binding.relativeThird.setOnClickListener(this)
        binding.relativeFourth.setOnClickListener(this)
        binding.dividerView.setOnClickListener(this)
        binding.relativeNinth.setOnClickListener(this)
        updateTimeStamp()
    }

    /**
     * Returns the checkbox state; when it is unchecked, a short toast asks the user to tick the
     * agreement first.
     */
    private fun getCheckConsent(): Boolean {
        val result = binding.checkBox.isChecked
        if (result) return true
        Toast.makeText(BaseApp.instance, "请先勾选同意充值协议", Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Splits a remaining-seconds count into zero-padded hours, minutes and seconds and writes them
     * to the three countdown fields.
     */
    fun showCountdown(time: Long) {
        // Example: 3725 gives minutes 62 and seconds 5, then hour 1 and minutes 2, shown as
        // 01:02:05. The checks use ">= 60", so exactly 60 rolls over.
        var second: Int = time.toInt()
        var third: Int = 0
        if (second >= 60) {
            third = (second / 60)
            second %= 60
        }
        var hour: Int = 0
        if (third >= 60) {
            hour = (third / 60)
            third %= 60
        }
        // Values under 10 get a leading zero; 100 or more hours gives three characters, which
        // takes the hide branch below.
        val hourString: String = if (hour >= 10) "$hour" else "0$hour"

        val thirdString: String = if (third >= 10) "$third" else "0$third"
        val secondString = if (second >= 10) "$second" else "0$second"

        // Zero hides the row with GONE, while too many hours use INVISIBLE so the row keeps its
        // space.
        if (time != 0L) {
            //小时超过两位时隐藏
            if (hourString.length > 2) {
                binding.linearFirst.visibility = INVISIBLE
            } else {
                binding.linearFirst.visibility = VISIBLE
            }
            binding.textTwentieth.text = hourString
            binding.textTwentyFirst.text = thirdString
            binding.textTwentySecond.text = secondString
        } else {
            binding.linearFirst.visibility = GONE
        }
    }

    fun getUserMemberPriceBinding(): LayoutUserMemberPriceBinding {
        return binding
    }

    /**
     * Requires priceItems to hold at least index items and index to be 1 to 4. Each call restyles
     * all four tiles, so only the chosen one looks selected.
     */
    fun selectTab(index: Int) {
        val item = priceItems!![index - 1]
        val method = item.is_use()
        selectedIndex = index
        selectedPrice = item.price
        val price = item.price
        binding.linearSeventh.visibility = GONE
        binding.textEleventh.text = "合计支付:¥ "
        val num = item.num
        // An index outside 1 to 4 keeps the previous selectedTab.
        selectedTab = when (index) {
            1 -> binding.relativeFirst
            2 -> binding.relativeSecond
            3 -> binding.relativeThird
            4 -> binding.relativeFourth
            else -> selectedTab
        }
        // The check image, background and price colour of each tile follow its own index.
        // textTwentyThird and textTwentyFourth are the free-offer labels of tiles 1 and 4, so they
        // are styled with their tiles.
        binding.imageFirst.setBackgroundResource(if (index == 1) R.drawable.member_check_selected_bg else R.drawable.member_check_normal_bg)
        binding.linearSecond.setBackgroundResource(if (index == 1) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        binding.textTwentyThird.setBackgroundResource(if (index == 1) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        binding.emailTextFirst.setTextColor(if (index == 1) Color.parseColor("#2F54EB") else Color.parseColor(
            "#333333"
        ))
        binding.imageSecond.setBackgroundResource(if (index == 2) R.drawable.member_check_selected_bg else R.drawable.member_check_normal_bg)
        binding.linearThird.setBackgroundResource(if (index == 2) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        binding.textTwelfth.setTextColor(if (index == 2) Color.parseColor("#2F54EB") else Color.parseColor(
            "#333333"
        ))
        binding.imageThird.setBackgroundResource(if (index == 3) R.drawable.member_check_selected_bg else R.drawable.member_check_normal_bg)
        binding.linearFourth.setBackgroundResource(if (index == 3) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        binding.textThirteenth.setTextColor(if (index == 3) Color.parseColor("#2F54EB") else Color.parseColor(
            "#333333"
        ))
        binding.imageFourth.setBackgroundResource(if (index == 4) R.drawable.member_check_selected_bg else R.drawable.member_check_normal_bg)
        binding.linearFifth.setBackgroundResource(if (index == 4) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg)
        binding.textFourteenth.setTextColor(if (index == 4) Color.parseColor("#2F54EB") else Color.parseColor(
            "#333333"
        ))
        binding.textTwentyFourth.setBackgroundResource(
            if (index == 4) R.drawable.member_item_selected_bg else R.drawable.member_item_normal_bg
        )
        // Only the selected tile's marker shows; the others use INVISIBLE, so the layout does not
        // shift.
        binding.textSixteenth.visibility = if (index == 1) VISIBLE else INVISIBLE
        binding.textSeventeenth.visibility = if (index == 2) VISIBLE else INVISIBLE
        binding.textEighteenth.visibility = if (index == 3) VISIBLE else INVISIBLE
        binding.textNineteenth.visibility = if (index == 4) VISIBLE else INVISIBLE
        binding.textTenth.text = price
        // The property reads UserManager on every access, so this local keeps one snapshot for the
        // whole block.
        val userInfoDataBean = userInfoDataBean
        var buttonText: String = "立即开通"
        if (userInfoDataBean != null) {
            try {
                // The base date is timeStamp formatted as a day, then passed with the item's num
                // to DateUtils.getNextDay. A ParseException leaves the button label empty.
                val stringDate = DateUtils.formatDate(timeStamp, "yyyy-MM-dd")
                val text = String.format("(尊享至%s)", DateUtils.getNextDay(stringDate, num, "yyyy.MM.dd"))
                binding.textFifth.text = text
                // A trial label appears only when is_use_free is not 1 and the price is "0".
                // Otherwise VIP users get the renew label and other users get the open label.
                buttonText =
                    if (userInfoDataBean.is_vip() == 1) if (userInfoDataBean.is_use_free() == 1 || selectedPrice != "0") "立即续费" else "立即试用" else if (userInfoDataBean.is_use_free() == 1 || selectedPrice != "0") "立即开通" else "立即试用"
            } catch (e: ParseException) {
                e.printStackTrace()
                buttonText = ""
            }
            binding.roundTextFifth.text = buttonText
        } else {
            binding.roundTextFifth.text = "立即开通"
            binding.textFifth.visibility = INVISIBLE
        }
        // This runs after the login branch, so its choice replaces the INVISIBLE set there for
        // users who are not logged in.
        if (!showBadges) {
            binding.textFifth.visibility = GONE
        } else {
            binding.textFifth.visibility = VISIBLE
        }
    }

    /**
     * Rebinding reruns the starting-tile choice, so the user's current selection can change to the
     * computed default.
     */
    fun refresh() {
        updateTimeStamp()
        bindPrices(priceItems)
    }

    @SuppressLint("SetTextI18n")
    fun bindPrices(priceItems: List<ShopItem>?) {
        if (priceItems == null) {
            binding.linearSixth.visibility = GONE
            return
        }
        // An empty end time takes the GONE branch of startCountdown and hides the countdown row.
        startCountdown("")
        this@UserMemberPriceView.priceItems = priceItems
        binding.constraintContainer.visibility = VISIBLE
        val limitedPrice0 = priceItems[0].price_original
        val price0 = priceItems[0].price
        //原价
        if (limitedPrice0 == price0) {
            binding.textSixth.text = ""
        } else {
            val text = "原价 ¥ %s"
            binding.textSixth.text = String.format(text, limitedPrice0)
            // Assigning flags replaces all paint flags, which is why anti-aliasing is set again on
            // the next line.
            binding.textSixth.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.textSixth.paint.isAntiAlias = true
        }
        binding.emailTextFirst.text = String.format("¥%s", priceItems[0].price)
        binding.emailTextFirst.text = String.format("¥%s", priceItems[0].price)
        //时长
        val num = String.format("%s 天", priceItems[0].num)
        binding.textFirst.text = num
        //角标展示
        binding.relativeFifth.visibility = if (showBadges && priceItems[0].is_use() == 0) {
            VISIBLE
        } else GONE
        // For a zero-price first item, the free-offer label takes the duration's place, and the
        // duration goes INVISIBLE so the tile keeps its size.
        binding.textTwentyThird.visibility = if (price0 == "0") VISIBLE else GONE
        binding.textTwentyThird.text = "$num\n每人仅限一次"
        binding.textFirst.visibility = if (price0 == "0") INVISIBLE else VISIBLE
        binding.textSixth.visibility = if (TextUtils.isEmpty(binding.textSixth.text)) GONE else VISIBLE
        binding.emailTextSecond.text = String.format("+%s积分", priceItems[0].gift_silkbag)
        binding.emailTextSecond.visibility =
            if ("0" == priceItems[0].gift_silkbag) INVISIBLE else VISIBLE
        binding.roundTextFirst.text = String.format("限时%s折", priceItems[0].discount)
        binding.roundTextFirst.visibility =
            if (priceItems[0].is_discount() == 0) GONE else VISIBLE
        // Tiles are checked in order, so if several ids match selectedId, the last match wins.
        if (selectedId == priceItems[0].id) defaultIndex = 1

        val limitedPrice1 = priceItems[1].price_original
        //原价
        if (limitedPrice1 == priceItems[1].price) {
            binding.textSeventh.text = ""
        } else {
            binding.textSeventh.text = String.format("原价 ¥ %s", limitedPrice1)
            binding.textSeventh.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.textSeventh.paint.isAntiAlias = true
        }
        binding.textTwelfth.text = String.format("¥%s", priceItems[1].price)
        binding.textSecond.text = String.format("%s 天", priceItems[1].num)
        //角标展示
        binding.relativeSixth.visibility = if (showBadges && priceItems[1].is_use() == 0) {
            VISIBLE
        } else GONE
        binding.textSeventh.visibility =
            if (TextUtils.isEmpty(binding.textSeventh.text)) GONE else VISIBLE
        binding.emailTextThird.text = String.format("+%s积分", priceItems[1].gift_silkbag)
        binding.emailTextThird.visibility =
            if ("0" == priceItems[1].gift_silkbag) INVISIBLE else VISIBLE
        binding.roundTextSecond.text = String.format("限时%s折", priceItems[1].discount)
        binding.roundTextSecond.visibility =
            if (priceItems[1].is_discount() == 0) GONE else VISIBLE
        if (selectedId == priceItems[1].id) defaultIndex = 2

        val limitedPrice2 = priceItems[2].price_original
        //原价
        if (limitedPrice2 == priceItems[2].price) {
            binding.textEighth.text = ""
        } else {
            val text3 = "原价 ¥ %s"
            binding.textEighth.text = String.format(text3, limitedPrice2)
            binding.textEighth.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.textEighth.paint.isAntiAlias = true
        }
        binding.textThirteenth.text = String.format("¥%s", priceItems[2].price)
        binding.textThird.text = String.format("%s 天", priceItems[2].num)
        //角标展示
        binding.relativeSeventh.visibility = if (showBadges && priceItems[2].is_use() == 0) {
            VISIBLE
        } else {
            GONE
        }
        binding.textEighth.visibility =
            if (TextUtils.isEmpty(binding.textEighth.text)) GONE else VISIBLE
        binding.emailTextFourth.text = String.format("+%s积分", priceItems[2].gift_silkbag)
        binding.emailTextFourth.visibility =
            if ("0" == priceItems[2].gift_silkbag) INVISIBLE else VISIBLE
        binding.roundTextThird.text = String.format("限时%s折", priceItems[2].discount)
        binding.roundTextThird.visibility =
            if (priceItems[2].is_discount() == 0) GONE else VISIBLE
        if (selectedId == priceItems[2].id) {
            defaultIndex = 3
        }

        // With four items, the fourth tile shows and the third tile's right margin shrinks from
        // 15dp to 6dp; at density 2.0 that is 30px versus 12px. The cast needs relativeThird to
        // sit in a ConstraintLayout.
        binding.relativeFourth.visibility = if (priceItems.size > 3) VISIBLE else GONE
        var layoutParams = binding.relativeThird.layoutParams
        var newParams = layoutParams as ConstraintLayout.LayoutParams

        val margins1 = if (priceItems.size > 3) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            context.resources.displayMetrics
        ) else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15f,
            context.resources.displayMetrics
        )
        newParams.rightMargin = margins1.toInt()

        if (priceItems.size > 3) {
            val limitedPrice3 = priceItems[3].price_original
            val price3 = priceItems[3].price
            //原价
            if (limitedPrice3 == price3) {
                binding.textNinth.text = ""
            } else {
                val text3 = "原价 ¥ %s"
                binding.textNinth.text = String.format(text3, limitedPrice3)
                binding.textNinth.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.textNinth.paint.isAntiAlias = true
            }
            binding.textFourteenth.text = String.format("¥%s", priceItems[3].price)
            val num3 = String.format("%s 天", priceItems[3].num)
            binding.textFourth.text = num3
            //角标展示
            binding.relativeEighth.visibility = if (showBadges && priceItems[3].is_use() == 0) {
                VISIBLE
            } else {
                GONE
            }
            binding.textTwentyFourth.visibility = if (price3 == "0") VISIBLE else GONE
            binding.textTwentyFourth.text = "$num3\n每人仅限一次"
            binding.textFourth.visibility = if (price3 == "0") INVISIBLE else VISIBLE
            // Unlike tiles 1 to 3, the fourth tile's original-price visibility follows its price,
            // not whether its text is empty.
            binding.textNinth.visibility =
                if (price3 == "0") GONE else VISIBLE
            binding.emailTextFifth.text = String.format("+%s积分", priceItems[3].gift_silkbag)
            binding.emailTextFifth.visibility =
                if ("0" == priceItems[3].gift_silkbag) INVISIBLE else VISIBLE
            binding.roundTextFourth.text = String.format("限时%s折", priceItems[3].discount)
            binding.roundTextFourth.visibility =
                if (priceItems[3].is_discount() == 0) GONE else VISIBLE
            if (selectedId == priceItems[3].id) {
                defaultIndex = 4
            }
        }
        val userInfoDataBean = userInfoDataBean
        // The zero-price rules apply only to a logged-in user with showBadges on; every other case
        // uses defaultIndex.
        val s = if (userInfoDataBean != null && showBadges) {
            val priceItems1 = this.priceItems
            if (userInfoDataBean.is_use_free() == 1) {
                // When is_use_free is 1, a zero-price item is never preselected: a free fourth
                // item moves the selection to tab 3 and a free first item moves it to the last tab.
                // Otherwise the free item itself is chosen, and defaultIndex is only the fallback.
                if (priceItems1!!.getOrNull(3)?.price == "0") 3 else if (priceItems1[0].price == "0") (if (priceItems1.size > 3) 4 else 3) else defaultIndex
            } else {
                // When is_use_free is not 1, the free item itself is chosen. With prices 0,30,90
                // the first tile is selected; with four items and a free fourth, tile 4 is
                // selected.
                if (priceItems1!!.getOrNull(3)?.price == "0") 4 else if (priceItems1[0].price == "0") 1 else defaultIndex
            }
        } else {
            defaultIndex
        }
        selectTab(s)
    }

    //启动倒计时,endTime为秒级时间戳
    fun startCountdown(endTime: String?) {
        if (!TextUtils.isEmpty(endTime)) {
            binding.linearFirst.visibility = VISIBLE
            // Remaining milliseconds equal the end in seconds times 1000 minus now. An end 600
            // seconds ahead gives 600000 ms; a past end gives a negative value, and non-numeric
            // text makes toLong throw.
            var time = endTime!!.toLong() * 1000 - System.currentTimeMillis()
            // Each call replaces any running timer with one built for the new end time.
            countDownTimer?.cancel()
            countDownTimer = MemberPriceCountdown(time, this)
            countDownTimer?.start()
        } else {
            binding.linearFirst?.visibility = GONE
        }
    }

    /**
     * Starts from the current time in seconds. A logged-in user's vip_limit replaces it when it is
     * non-empty, not "0" and, times 1000, later than now in milliseconds, so the expiry text
     * counts on from the current membership end. Non-numeric vip_limit makes toLong throw.
     */
    fun updateTimeStamp() {
        timeStamp = (Date().time / 1000).toString()
        val userInfoDataBean = userInfoDataBean
        if (userInfoDataBean != null) {
            val vipLimit = userInfoDataBean.vip_limit
            if (!TextUtils.isEmpty(vipLimit) && vipLimit != "0") {
                val timeStamp = Date().time
                val time = vipLimit?.toLong()?.times(1000)
                if (time != null && time > timeStamp) {
                    this.timeStamp = vipLimit
                }
            }
        }
    }

    /**
     * Receives the ShopItem of the selected tile when the action button passes its checks.
     */
    interface OnOpenRenewListener {
        fun setOnOpenRenew(bean: ShopItem?)
    }

    /**
     * Tile taps do nothing if that tile is already selected. The action button first requires a
     * user with a non-empty phone, else it shows a toast and opens LoginActivity. It then requires
     * the agreement checkbox before calling the listener.
     */
    override fun onClick(v: View) {
        if (v === binding.relativeFirst) {
            if (v === selectedTab) return
            selectTab(1)
        }
        if (v === binding.relativeSecond) {
            if (v === selectedTab) return
            selectTab(2)
        }
        if (v === binding.relativeThird) {
            if (v === selectedTab) return
            selectTab(3)
        }
        if (v === binding.relativeFourth) {
            if (v === selectedTab) return
            selectTab(4)
        }
        if (v === binding.roundTextFifth) {
            if (userInfoDataBean == null || TextUtils.isEmpty(
                    userInfoDataBean?.phone
                )
            ) {
                Toast.makeText(BaseApp.instance, "请先登录", Toast.LENGTH_SHORT).show()
                LoginActivity.start(context, 0)
                return
            }
            if (!getCheckConsent()) return
            if (listener != null) {
                val bean = priceItems!![selectedIndex - 1]
                    listener?.setOnOpenRenew(bean)
            }
        }
    }

    /**
     * Cancels any running countdown when the view leaves the window; startCountdown has to run
     * again to restart it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    /**
     * No caching: each read calls UserManager.getUser(), so login changes are seen without
     * rebinding.
     */
    private val userInfoDataBean: UserInfoDataBean?
        get() = UserManager.getUser()
}
