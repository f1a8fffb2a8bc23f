/*
 * Shows a daily sign-in reward panel: it inflates its own layout, lays the reward days out in a
 * four-column grid and fills them from data fetched off the main thread. requestSignInData loads
 * the data, stores it in userWelfareCenterSignInBean and passes it to updateView, which sets the
 * sign-in icon, background, texts, grid items and countdown. Tapping the sign-in image calls
 * fetchWelfareReceiveSignIn with couponId read from that stored bean; on success it calls
 * requestSignInData again. The countdown timer and the latest fetch job are shared fields and are
 * cancelled when the view leaves the window.
 */
package cn.belrotec.score.module.mine.model.signin

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qcsport.lib_base.BaseApp
import typetokens.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.LayoutWelfareSigninBinding
import welfare.UserWelfareCenterSignInBean
import welfare.UserWelfareCenterSignInBean.CouponBean

class WelfareSignInView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    companion object {
        const val defaultPage = 0
    }

    /**
     * Null only if inflation produced no binding, in which case every mBinding-based update below
     * is skipped.
     */
    var mBinding: LayoutWelfareSigninBinding? = null
    val vBinding: LayoutWelfareSigninBinding?
        get() = mBinding

    //签到奖励数据
    @JvmField
    var userWelfareCenterSignInBean: UserWelfareCenterSignInBean? = null
    /**
     * Created once by updateView and reused by later refreshes.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds only the most recent requestSignInData job, so detaching cancels just that fetch.
     */
    private var signInJob: Job? = null

    /**
     * Lazy, so the instance created here is the one attached in initView and later filled by
     * updateView.
     */
    private val userWelfareCenterSignInAdapter by lazy {
        UserWelfareCenterSignInAdapter()
    }

    /**
     * 礼包 id
     */
    val couponId: Int
        get() = if (userWelfareCenterSignInBean == null) 0 else userWelfareCenterSignInBean!!.id.toInt()

    /**
     * 签到规则
     */
    val signInRule: String
        get() = if (userWelfareCenterSignInBean == null) "" else userWelfareCenterSignInBean!!.rule

    /**
     * Stops countdown ticks and pending fetch results from updating a view that is no longer
     * shown.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        signInJob?.cancel()
        super.onDetachedFromWindow()
    }

    fun requestSignInData(page: String) {
        // The network call runs on IO; the result is handled back on Main so the views can be
        // touched.
        signInJob = GlobalScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                DataRepository.getWelfareCenterSignIn(CacheManager.getLastSign(), page)
            }
            // Both 0 and 200 count as success; any other code only shows the server message.
            if (res.code != 0 && res.code != 200) {
                Toast.makeText(BaseApp.instance.applicationContext, res.msg, Toast.LENGTH_SHORT).show()
            } else {
                // res.data is written back to JSON and parsed again to get the typed bean.
                userWelfareCenterSignInBean =
                    JsonUtils.fromJson(JsonUtils.toJson(res.data), UserWelfareCenterSignInBean::class.java)
                userWelfareCenterSignInBean.updateView(this@WelfareSignInView)
            }
        }
    }

    /**
     * 倒计时
     */
    fun updateCountdown(m: Long) {
        // Splits seconds into days, hours and minutes, e.g. 90061 gives 1501 min and 1 s, then 25
        // h and 1 min, then 1 day and 1 h, shown as 01天01小时01分钟.
        var md = m.toInt()
        var mm = 0
        var hh = 0
        var dd = 0
        if (md > 60) {
            mm = md / 60
            md %= 60
        }
        if (mm > 60) {
            hh = mm / 60
            mm %= 60
        }
        if (hh > 24) {
            dd = hh / 24
            hh %= 24
        }
        // Each part is padded to two digits; seconds are dropped from the text.
        mBinding?.tvCountdown!!.text = String.format(
            "剩余时间：%s天%s小时%s分钟",
            if (dd >= 10) "$dd" else "0$dd",
            if (hh >= 10) "$hh" else "0$hh",
            if (mm >= 10) "$mm" else "0$mm"
        )
        mBinding?.tvCountdown!!.visibility = if (m <= 0L) View.INVISIBLE else View.VISIBLE
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_welfare_signin, this, true)
        // When no binding was produced, the layout is inflated directly so the view still has
        // content.
        if (mBinding?.root != null) {
            mBinding!!.root
        } else {
            inflater.inflate(R.layout.layout_welfare_signin, this)
        }
        //设置日历样式
        val layoutManager = GridLayoutManager(context, 4)
        // Position 6 takes two spans, so seven days fill two rows of four exactly: 0–3, then 4, 5
        // and a double-width day 6.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // 第七天占两格
            override fun getSpanSize(position: Int): Int = if (position == 6) 2 else 1
        }
        mBinding?.recyclerView?.layoutManager = layoutManager
        mBinding?.recyclerView?.adapter = userWelfareCenterSignInAdapter
        mBinding?.recyclerView?.isNestedScrollingEnabled = false
        // couponId is read at tap time, so before any data arrives it is 0.
        mBinding?.ivSignIn?.setOnClickListener { fetchWelfareReceiveSignIn(couponId) }
    }

    /**
     * 领取签到奖励，成功后刷新签到数据
     */
    fun fetchWelfareReceiveSignIn(Id: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                DataRepository.getWelfareReceiveSignIn(CacheManager.getLastSign(), Id)
            }
            if (res.code != 0 && res.code != 200) {
                Toast.makeText(BaseApp.instance.applicationContext, res.msg, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(BaseApp.instance.applicationContext, res.msg, Toast.LENGTH_SHORT).show()
                // Reloads with a fixed page key so the icon, day count and grid show the claim.
                requestSignInData("user.all.signin.login")
            }
        }
    }

    /**
     * Returns at once for a null bean; the parameter named mBinding is the bean, not the view
     * binding.
     */
    private fun UserWelfareCenterSignInBean?.updateView(it: WelfareSignInView) {
        val mBinding = this ?: return
        // today equal to "1" shows the already-signed image.
        it.vBinding?.ivSignIn?.setImageResource(if (mBinding.today == "1") R.mipmap.ic_has_signed else R.mipmap.ic_sign_in)
        val drawableUrl = mBinding.g_image_cover
        val layout = it.vBinding?.llBackground
        // The cover is applied as the background of llBackground; clearing the load leaves the
        // current background in place.
        Glide.with(it).load(drawableUrl).into(object : CustomTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                layout?.background = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        it.vBinding?.tvLoginTip?.let {
            it.text = Html.fromHtml(String.format("累计登录<font color=\"#E65353\">%s</font>天可获全部奖励", "7"))
        }
        it.vBinding?.tvSignDays?.let {
            it.text = Html.fromHtml(String.format("已累计签到<font color=\"#E65353\">%s</font>天", mBinding.times))
        }

        val list = mutableListOf<LiveBattleSectionEntity>()
        // Labels each reward by its one-based day; entries past the seventh all get the same
        // fallback text.
        mBinding.coupon.forEachIndexed { index: Int, coupon: CouponBean ->
            coupon.c_value = "第${
                when (index + 1) {
                    1 -> "一"
                    2 -> "二"
                    3 -> "三"
                    4 -> "四"
                    5 -> "五"
                    6 -> "六"
                    7 -> "七"
                    else -> "其他数字"
                }
            }天"
            // Marks days up to the signed count, e.g. times "3" marks the first three rewards as
            // signed.
            coupon.bSign = index + 1 <= mBinding.times.toInt()
            // The seventh entry gets type 2, matching its double-width span in the grid.
            if (index + 1 != 7) list.add(LiveBattleSectionEntity(false, coupon, 1))
            else list.add(LiveBattleSectionEntity(false, coupon, 2))
        }
        it.userWelfareCenterSignInAdapter.setList(list)
        // expire "0" means no deadline, so the countdown is hidden and no timer is made.
        val hasExpire = mBinding.expire != "0"
        it.vBinding?.tvCountdown!!.visibility = if (mBinding.expire == "0") View.INVISIBLE else View.VISIBLE
        if (hasExpire) {
            // expire is in seconds; it is converted to milliseconds and the time left until it is
            // used as the timer length.
            val expireTime = mBinding.expire.toLong() * 1000
            val c = expireTime - System.currentTimeMillis()
            // The timer is only built when none exists; on later refreshes start is called on that
            // same instance with its first length.
            if (it.countDownTimer == null) it.countDownTimer = object : CountDownTimer(c, 1000) {
                // 每秒刷新剩余时间
                override fun onTick(millisUntilFinished: Long) {
                    it.updateCountdown(millisUntilFinished / 1000)
                }

                override fun onFinish() {}
            }
            it.countDownTimer!!.start()
        }
    }
}
