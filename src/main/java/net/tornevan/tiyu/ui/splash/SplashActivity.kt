/*
 * Launch screen that takes one of two paths from CacheManager.isFirstUse(). On first use it shows
 * a guide banner, the service agreement and privacy policy links, and two buttons. Otherwise it
 * loads a cached background and runs a five-second countdown whose onFinish calls enterMain.
 * enterMain starts the SDKs, opens MainActivity and finishes this screen. The CountDownTimer is
 * created in initView and cancelled in onDestroy.
 */
package net.tornevan.tiyu.ui.splash

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import device.DeviceIdCache
import app.observer.CompanyInfoObserver
import app.splash.BackgroundTarget
import app.splash.SecurityDialogBuilder
import app.splash.SplashPrivacyListener
import app.splash.SplashSkipListener
import com.bumptech.glide.Glide
import com.qiyukf.unicorn.api.Unicorn
import com.tencent.bugly.Bugly
import net.tornevan.tiyu.BR
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.bean.ExtraBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivitySplashBinding
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity
import net.tornevan.tiyu.ui.main.MainActivity
import net.tornevan.tiyu.ui.web.WebActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * banner的数据
     */
    private val bannerDatas =
        listOf(R.drawable.guide1, R.drawable.guide2, R.drawable.guide3)

    /**
     * banner的适配器
     */
    private val bannerAdapter by lazy { SplashBannerAdapter(bannerDatas) }

    /**
     * Observing with this activity as lifecycle owner means CompanyInfoObserver gets company info
     * only while the splash is started, and is detached when the splash is destroyed.
     */
    override fun createObserve() {
        App.appViewModel.companyInfo.observe(this@SplashActivity, CompanyInfoObserver.INSTANCE)
    }

    /**
     * Created in initView and cancelled in onDestroy. It is started only on the returning-user
     * path, so on first use nothing calls enterMain automatically.
     */
    private lateinit var mCount: CountDownTimer

    /**
     * @param savedInstanceState 上一个状态，如果是第一次打开则此对象为null
     */
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // With the window background removed, the layout's own background is the only one drawn
        // behind the splash.
        window.setBackgroundDrawable(null)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //设置状态栏 需要的flag
        // A translucent status bar would override statusBarColor, so that flag is cleared before
        // the colour is set to transparent below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT

        //初始化TIMER
        mCount = object : CountDownTimer(5000, 1000) {
            // Fires after 5000 ms. The label is set to zero here because the last onTick can still
            // read 1. enterMain gets false because the timer only runs on the returning-user path.
            override fun onFinish() {
                mBinding.primaryRoundTextView.text = "跳过0秒"
                enterMain(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: with 3999 ms left this gives 3, so the label reads
                // 跳过3秒.
                mBinding.primaryRoundTextView.text = "跳过" + (millisUntilFinished / 1000) + "秒"
            }
        }
        mBinding.run {
            // The skip label is pushed down by the status bar height so it sits below the
            // transparent status bar. It also gets an 8dp right margin, for example 16 px at
            // density 2.0.
            val statusBarHeight = getStatusBarHeight()
            val layoutParams = this.primaryRoundTextView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                0,
                statusBarHeight,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt(),
                0
            )
            //隐私政策初始隐藏，只有当出现隐私政策才显示
            this.frameLayout.visibility = View.GONE
            // the guide banner shows while the view model's firstUseFlag is set
            setVariable(BR.viewModel, this@SplashActivity.mViewModel)
            // The first-use branch hides both countdown labels and never starts the timer, so the
            // buttons are the only way forward. The else branch shows the labels and starts the
            // timer.
            if (CacheManager.isFirstUse()){
                banner.setAdapter(bannerAdapter)
                this.constraintLayout.background = resources.getDrawable(R.drawable.first_start)
                this.primaryRoundTextView.visibility = View.GONE
                this.secondaryRoundTextView.visibility = View.GONE
                frameLayout.visibility = View.VISIBLE
                // The labelled scope lets the click spans receive this TextView as @agreement,
                // while the lambdas still reach the activity.
                textView.run agreement@{
                    val spannableStringBuilder = SecurityDialogBuilder(this@SplashActivity, this.text)
                    spannableStringBuilder.run {
                        setTitle("服务协议")
                        beginSpan()
                        // Tapping the agreement span opens the protocol screen. The privacy span
                        // below opens WebActivity with a Banner, so WebActivity takes both its URL
                        // and its title from that Banner.
                        addClickSpan(this@agreement) {
                            LoginProtocolActivity.start(this@SplashActivity)
                        }
                        setSpanColor(R.color.themes)
                        endSpan()
                        setTitle("隐私政策")
                        beginSpan()
                        addClickSpan(this@agreement) {
                            WebActivity.launcher.startBanner(
                                this@SplashActivity,
                                Banner(title = "隐私策略", url = DeviceIdCache.getPrivacyUrl(this@SplashActivity))
                            )
                        }
                        setSpanColor(R.color.themes)
                        endSpan()
                        setText(spannableStringBuilder)
                    }

                    // Colour painted behind a clickable span while it is pressed.
                    highlightColor = Color.parseColor("#4fb0ff")
                }
                this.roundButton.setOnClickListener (SplashSkipListener(this@SplashActivity, 1))
                this.button.setOnClickListener(SplashPrivacyListener(this@SplashActivity, 1))
            } else {
                //加载选中的背景图片
                val bgUrl = CacheManager.getSplashBg()
                // The placeholder covers loading and the error drawable covers a failed load, so
                // first_start shows whenever the cached URL cannot be loaded. BackgroundTarget
                // receives the loaded image for the constraint layout.
                Glide.with(this@SplashActivity).load(bgUrl).placeholder(R.drawable.first_start).error(R.drawable.first_start).into(BackgroundTarget(this.constraintLayout))

                this.primaryRoundTextView.visibility = View.VISIBLE
                this.secondaryRoundTextView.visibility = View.VISIBLE
                mCount.start()
            }

            //跳过
            primaryRoundTextView.setOnClickListener(SplashPrivacyListener(this@SplashActivity, 0))
            // These listeners are set after both branches, so they exist in either case, even
            // though on first use both labels are hidden.
            secondaryRoundTextView.setOnClickListener(SplashSkipListener(this@SplashActivity, 0))
        }
    }

    /**
     * 状态栏高度，取不到时使用45dp
     */
    private fun getStatusBarHeight(): Int {
        var height = 0
        // Looks in the platform's own resources first and in the internal package second, using
        // the first id found. An id of 0 means the name is not defined there.
        val androidId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (androidId > 0) {
            height = resources.getDimensionPixelSize(androidId)
        } else {
            val internalId = resources.getIdentifier("status_bar_height", "dimen", "com.android.internal")
            if (internalId > 0) {
                height = resources.getDimensionPixelSize(internalId)
            }
        }
        // A missing id or a zero size falls back to 45dp, for example 135 px at density 3.0.
        return if (height <= 0) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45f, resources.displayMetrics).toInt()
        } else {
            height
        }
    }

    /**
     * Bugly, the Qiyu SDK and DeviceIdCache are set up only here, once the splash is done.
     * MainActivity then gets isFirstUse and any ExtraBean from the launching intent's bean extra,
     * which is null when absent.
     */
    fun enterMain(isFirstUse: Boolean) {
        Bugly.init(this@SplashActivity.applicationContext, "YOUR_BUGLY_APP_ID", false)
        //初始化七鱼
        Unicorn.initSdk()
        DeviceIdCache.init(application)
        MainActivity.launch(this@SplashActivity, isFirstUse, intent.getSerializableExtra("bean") as ExtraBean?)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks, so onFinish cannot call enterMain after this activity is
        // destroyed.
        mCount.cancel()
        super.onDestroy()
    }

    override fun setFullScreen(): Boolean {
        return true
    }
}
