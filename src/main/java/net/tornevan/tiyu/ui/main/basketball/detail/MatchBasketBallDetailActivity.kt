/*
 * Shows one basketball match: a header with teams, score, clock and league line, two tabs (live
 * and analysis) in a ViewPager2, and two live entry points that can play a stream or open a page.
 * The match arrives as a MatchBean from mViewModel.liveDetail, which initView stores in
 * liveDetailBean and in MatchDetailSingleton. Live data then flows in three ways: app-wide score
 * and state observers, and a tick that redraws the header every 30 ticks. Tapping an entry parses
 * a "##"-separated source string and does one of three things: plays it natively (currentLayout
 * 2), loads it in the web view (currentLayout 1), or fetches it on the single-thread executor and
 * hands the result back through handler message 2. currentLayout and currentClick decide what
 * onBackPress, setTopBottomVisible and updateCollapsingLayout do, and sensor and rotation
 * listeners are registered in onResume and removed in onPause.
 */
package net.tornevan.tiyu.ui.main.basketball.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.hardware.SensorManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.qcsport.lib_base.BaseApp
import match.MatchBean
import match.MatchDetailSingleton
import matchutil.MatchStateUtils
import player.listener.MediaPlayerListener
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityMatchBasketDetailBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.AnalysisBasketBallFragment
import net.tornevan.tiyu.ui.main.basketball.detail.team.BasketTeamInfoActivity
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.MatchBasketBallLiveFragment
import net.tornevan.tiyu.ui.main.match.detail.player.VideoPlayerControllerPanel
import net.tornevan.tiyu.utils.DataRepository2
import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean
import orientation.OrientationManager
import orientation.RotationObserver
import app.play.PlaySource
import matchbean.FlushMatchBean
import com.bumptech.glide.request.RequestOptions
import util.DateUtils
import common.DeviceUtils
import common.TickManager
import tv.danmaku.ijk.media.player.IMediaPlayer
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.text.ParseException
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The activity is itself the click, touch, checked-change, player and clarity listener; initListen
 * wires these roles to the views.
 */
class MatchBasketBallDetailActivity :
    BaseActivity<MatchBasketBallDetailModel, ActivityMatchBasketDetailBinding>(R.layout.activity_match_basket_detail),
    TickManager.OnTickListener, View.OnClickListener, MediaPlayerListener,
    CompoundButton.OnCheckedChangeListener, View.OnTouchListener,
    VideoPlayerControllerPanel.OnClarityCheckedListener {

    /**
     * Filled by initScreenInfo on every configuration change and used only to size llVideo in
     * landscape.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Counts ticks from onTick; it runs from 1 to 30 and is reset to 0 right after the refresh at
     * 30.
     */
    private var countTime = 0
    /**
     * Holds the connection opened by GetByHttpClient; that method's finally block disconnects it.
     */
    private var connection: HttpURLConnection? = null

    /**
     * Stays null until the first liveDetail emission reaches initView, so the click, tick and
     * score handlers check it before use.
     */
    private var liveDetailBean: MatchBean? = null

    /**
     * Created in initView and shut down in onDestroy; doSMzb dereferences it with !!, so doSMzb
     * can only run after initView.
     */
    private var singleThreadExecutor: ExecutorService? = null // 单线程的线程池

    /**
     * onError decrements this only while mPlaySource is non-null; from its start value of 0 the
     * first decrement gives -1, which skips the retry.
     */
    private var mCurrentIndex = 0//当前播放多源集合的第几个

    /**
     * Set from live_sp when the video entry is tapped and rebuilt in onError; onClarityChanged
     * indexes into it.
     */
    private var mCurrentPlayList: List<PlaySource>? = null //当前播放列表

    /**
     * onClarityChanged clears this to null, and onError tries it before mCurrentPlayList whenever
     * it is non-null.
     */
    private var mPlaySource: List<PlaySource>? = null //播放源集合

    /**
     * Bound in initView to the looper of the calling thread and handed to RotationObserver, so it
     * must be set before that observer is built.
     */
    private lateinit var mHandler: Handler

    //ViewPager2适配器
    private var mFragmentStateAdapter: FragmentStateAdapter? = null

    // 顶部、底部显示 & 隐藏的倒计时
    private var mDismissTopBottomCountDownTimer: CountDownTimer? = null
    /**
     * enableRotate is switched off when the video entry or the full-screen button is used, and
     * back on when video is left in portrait.
     */
    private lateinit var orientationManger: OrientationManager
    private lateinit var mRotationObserver: RotationObserver
    /**
     * Mirrors the last value passed to setTopBottomVisible, so taps on the web view, player or
     * back view toggle from it.
     */
    private var topBottomVisible = false

    // 直播tab类型,-1为自动配置
    private var tabType = -1
    /**
     * Its size is the adapter's item count and its order (live, analysis) must match
     * mFragmentList, which initFragment fills in the same order.
     */
    private val tabList = arrayOf("直播", "分析")
    /**
     * Filled once by initFragment; the adapter returns these instances by position.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Read from the LIVE_MATCH_ID extra; onMatchStateInfo drops state events for any other
     * schedule id.
     */
    @JvmField
    var matchId = -1
    /**
     * The video entry sets 1 and the playBack entry sets 2; handler message 2 ignores fetch
     * results once this is back to 0.
     */
    private var currentClick = 0//点击的直播入口，0为未点击
    /**
     * updateCollapsingLayout, setTopBottomVisible and onBackPress all branch on this value.
     */
    private var currentLayout = 0//0为壳，1为外链，2为视频
    /**
     * Last flags passed to setCollapsingToolbarLayoutFlag, restored on the toolbar whenever
     * updateCollapsingLayout returns to layout 0.
     */
    private var collapsingType = -1
    /**
     * Written on the executor thread in doSMzb and read on the main thread when handler message 2
     * arrives.
     */
    private var detail: String? = ""
    private var noticeId = "" //通知id
    /**
     * While true, a playback error on a multi-source list switches once to the second source;
     * onError sets it to false after that switch.
     */
    private var bAutoSwitch = true

    /**
     * Registered with observeForever, so it is not tied to the lifecycle; onDestroy must remove
     * it, or the activity keeps getting updates after it is gone.
     */
    private val matchLiveScoreObserver = Observer<BasketLiveScoreBean> { bean ->
        if (bean != null) {
            onUpdateLiveScore(bean)
        }
    }

    /**
     * Also registered with observeForever and removed in onDestroy for the same reason.
     */
    private val matchLiveStateObserver = Observer<FlushMatchBean?> { stateBean ->
        if (stateBean != null) {
            onMatchStateInfo(stateBean)
        }
    }

    /**
     * Overrides no callbacks, so page changes registered through it trigger nothing here.
     */
    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {}

    /**
     * Built with the no-argument Handler constructor during field initialization, so it runs on
     * the looper of the thread that constructs the activity. Message 2 is how doSMzb returns its
     * background result to that thread.
     */
    private val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    2 -> {
                        // A null or empty fetch result counts as a failure: it shows a toast and
                        // runs the back logic.
                        if (TextUtils.isEmpty(detail)) {
                            Toast.makeText(BaseApp.instance, "请求失败，结果为空", Toast.LENGTH_LONG).show()
                            onBackPress()
                            return
                        }
                        // onBackPress resets currentClick to 0, so a result that arrives after the
                        // user has backed out is dropped here.
                        if (currentClick == 0) {
                            return
                        }
                        getLiveBroadcast(detail, currentClick)
                    }

                    888 -> if (currentLayout == 1) {
                    }
                }
            }
        }


    /**
     * Issues a GET with a 5-second connect timeout and reads the body on HTTP 200. It returns Unit
     * after a 200, and null for any other status or after a MalformedURLException,
     * ProtocolException or IOException. The finally block disconnects the stored connection on
     * every path.
     */
    fun GetByHttpClient(urlPath: String?): Unit? {
        val outSteam: Unit? = null
        try {
            val url = URL(urlPath)
            connection = url.openConnection() as HttpURLConnection
            connection!!.connectTimeout = 5000
            connection!!.requestMethod = "GET"
            if (connection!!.responseCode == HttpURLConnection.HTTP_OK) {
                val `is` = connection!!.inputStream
                val baos = ByteArrayOutputStream()
                var len: Int
                val buffer = ByteArray(1024)
                `is`.use {
                    while (`is`.read(buffer).also { len = it } != -1) {
                        baos.write(buffer, 0, len)
                    }
                }
                `is`.close()
                baos.toByteArray()
                return Unit
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return outSteam
    }

    /**
     * Sends params as a JSON POST with 20-second connect and read timeouts. On HTTP 200 it returns
     * the body text; otherwise, or when one of the caught exceptions occurs, it returns null.
     */
    private fun PostByHttpClient(urlPath: String?, params: String): String? {
        var result: String? = null
        val url: URL
        var postConnection: HttpURLConnection? = null
        try {
            url = URL(urlPath)
            val connection = url.openConnection() as HttpURLConnection
            postConnection = connection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.doInput = true
            connection.useCaches = false
            connection.instanceFollowRedirects = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("appId", "YOUR_APP_ID")
            connection.setRequestProperty("platform", "m-h5")
            connection.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19"
            )
            connection.connectTimeout = 20000 // 20秒
            connection.readTimeout = 20000

            val out = DataOutputStream(connection.outputStream)
            // params must parse as a JSON object; the parsed object is serialized again, and that
            // text is what gets written.
            val obj: JSONObject = JSON.parseObject(params)
            val content: String = JSON.toJSONString(obj)
            out.writeBytes(content)
            out.flush()
            out.close() // flush and close


            // result becomes non-null only here, so any status other than 200 leaves it null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val reader = InputStreamReader(connection.inputStream)
                val bufferedReader = BufferedReader(reader)
                result = ""
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    // The raw string has blank first and last lines and a shared indent, so after
                    // trimIndent each non-blank line read is appended followed by one line break.
                    result += """
                $line
                
                """.trimIndent()
                }
                reader.close()
                //断开连接，释放资源
                connection.disconnect()
            }
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            postConnection?.disconnect()
        }
        return result
    }

    /**
     * The liveDetail observer is lifecycle-bound and feeds each non-null bean to
     * initView(MatchBean); the two app-wide observers below need the manual removal done in
     * onDestroy.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.liveDetail.observe(this) {
            if (it != null) {
                initView(it)
            }
        }
        App.appViewModel.basketballLiveScore.observeForever(matchLiveScoreObserver)
        App.appViewModel.matchEvent.observeForever(matchLiveStateObserver)
    }

    /**
     * The order matters here. The extras are read first so initFragment can pass matchId. mHandler
     * must exist before RotationObserver. The executor is created before the match fetch, because
     * the fetch result enables the entries that call doSMzb.
     */
    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //清除透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) //设置透明导航栏
        window.statusBarColor = Color.TRANSPARENT
        // Both extras must be present and numeric: a missing extra makes !! throw and a non-number
        // makes toInt throw. launch always supplies them as strings.
        matchId = intent.getStringExtra("LIVE_MATCH_ID")?.toInt()!!
        tabType = intent.getStringExtra("LIVE_MATCH_TYPE")?.toInt()!!
        noticeId = intent.getStringExtra("LIVE_NOTICE_ID") ?: ""
        initFragment()
        mHandler = Handler(Looper.myLooper()!!)
        orientationManger = OrientationManager(this)
        orientationManger.enableRotate = true
        mRotationObserver = RotationObserver(mHandler, this, orientationManger)
        // Returns the pre-built fragments by position, with the count taken from tabList, so the
        // two lists must keep the same length.
        mFragmentStateAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getItemCount(): Int {
                return tabList.size
            }
        }
        mBinding.viewPager.apply {
            // 设置适配器
            adapter = mFragmentStateAdapter
            // 设置预制加载，以便ViewPager2在滑动切换页面的时候能够流畅的滑动
            offscreenPageLimit = 1
            registerOnPageChangeCallback(mPageChangeCallback)
        }
        mBinding.apply {
            // 把ViewPager和TabLayout关联在一起
            tabLayout.setViewPager(
                viewPager, tabList
            )
            ivBack.setOnClickListener { onBackPress() }
            ivFavorite.setOnClickListener {
                // Sends 2 when the button is checked and 1 when it is not, and after the callback
                // sets checked to (focusState == 1). For example, an unchecked button sends 1 and
                // ends up checked.
                val focusState = if (ivFavorite.isChecked) 2 else 1
                mViewModel.fetchFootballMatchFocus(
                    matchId,
                    focusState,
                    1
                ) {
                    ivFavorite.setChecked(focusState == 1)
                }
            }
        }

        initOffsetChangedListener()
        initListen()
        // Registers for onTick, which redraws the header every 30 ticks; onDestroy removes the
        // listener again.
        TickManager().addOnTickListener(this) //设置滴答器
        setWindowKeepScreen()
        singleThreadExecutor = Executors.newFixedThreadPool(1)
        // The result comes back through the liveDetail observer set up in createObserve.
        mViewModel.fetchFootballLiveMatchInfo(matchId)

    }

    /**
     * 设置点击、触摸及播放监听
     */
    private fun initListen() {
        // Every view registered here goes to onClick, onCheckedChanged, onTouch, the player
        // callbacks or onClarityChanged of this activity.
        mBinding.playBack.setOnClickListener(this)
        mBinding.liveVideo.setOnClickListener(this)
        mBinding.playerTopLayout.binding.ivFullScreen.setOnClickListener(this)
        mBinding.playerTopLayout.binding.back.setOnClickListener(this)
        mBinding.playerTopLayout.binding.exit.setOnClickListener(this)
        mBinding.playerTopLayout.binding.playPause.setOnCheckedChangeListener(this)
        mBinding.playerTopLayout.binding.l.setOnClickListener(this)
        mBinding.playerTopLayout.setOnClickListener(this)
        mBinding.mWebView.setOnTouchListener(this)
        mBinding.frameWebView.setOnClickListener(this)
        mBinding.vpVideo.setOnClickListener(this)
        mBinding.webBack.setOnClickListener(this)
        mBinding.vpVideo.playerListener = this
        mBinding.playerTopLayout.setNiceVideoPlayer(mBinding.vpVideo)
        mBinding.playerTopLayout.setOnClarityCheckedListener(this)
        mBinding.zjfx.setOnClickListener(this)
    }

    /**
     * Reads the current display size in pixels; onConfigurationChanged calls it before resizing
     * llVideo.
     */
    private fun initScreenInfo() {
        val display = windowManager.defaultDisplay
        val outPoint = Point()
        display.getSize(outPoint)
        screenWidth = outPoint.x
        screenHeight = outPoint.y
    }

    /**
     * Live goes first and analysis second, matching tabList; matchId must already be set.
     */
    private fun initFragment() {
        mFragmentList.add(MatchBasketBallLiveFragment.newInstance(matchId))
        mFragmentList.add(AnalysisBasketBallFragment.newInstance(matchId))
    }


    /**
     * 处理部分点击事件
     */
    override fun onClick(v: View) {
        // Each live_dh entry has the form "url##flag##model[##second##type]". Flag "1" sends the
        // url field to doSMzb. Flag "0" plays directly: model "2" needs all five fields,
        // and any other model needs at least three.
        if (v === mBinding.playBack) {
            // Only state 3 (in progress) gets past the three early returns below; 0, 1 and 2 each
            // show their own toast.
            val i = getMatchState()
            if (i == 0) {
                Toast.makeText(BaseApp.instance, "数据异常", Toast.LENGTH_SHORT).show()
                return
            }
            if (i == 1) {
                Toast.makeText(BaseApp.instance, "比赛已结束", Toast.LENGTH_SHORT).show()
                return
            }
            if (i == 2) {
                Toast.makeText(BaseApp.instance, "比赛未开始", Toast.LENGTH_SHORT).show()
                return
            }
            // Set before parsing, so that a doSMzb result arriving through handler message 2 is
            // not dropped.
            currentClick = 2
            // Only the first live_dh entry is used.
            val detail = liveDetailBean?.live_dh?.get(0)
            var twoCellArray: Array<String>? = null
            if (detail != null) twoCellArray =
                detail.split("##").toTypedArray()
            // An entry without "##" splits into a single field and stops here.
            if (twoCellArray!!.size <= 1) return
            if ("1" == twoCellArray[1]) {
                doSMzb(twoCellArray[0])
                mBinding.webBack.visibility = View.VISIBLE
            } else if ("0" == twoCellArray[1]) {
                // For example, "u##0##2##5##1" calls playUrl("u", 2, 5, 1), which loads the web
                // view, while "u##0##1" calls playUrl("u", 1, 0, 0), which plays in the native
                // player.
                if ("2" == twoCellArray[2]) playUrl(
                    twoCellArray[0],
                    twoCellArray[2].toInt(),
                    twoCellArray[3].toInt(),
                    twoCellArray[4].toInt()
                ) else playUrl(twoCellArray[0], twoCellArray[2].toInt(), 0, 0)
            }
        }
        // Handles the stream entry from live_sp, whose items use the same "##" format as live_dh.
        if (v === mBinding.liveVideo) { //视频直播点击
            //直播状态判断，未开始、已结束、直播中
            val i = getMatchState()
            if (i == 0) {
                Toast.makeText(BaseApp.instance, "数据异常", Toast.LENGTH_SHORT).show()
                return
            }
            if (i == 1) {
                Toast.makeText(BaseApp.instance, "比赛已结束", Toast.LENGTH_SHORT).show()
                return
            }
            if (i == 2) {
                Toast.makeText(BaseApp.instance, "比赛未开始", Toast.LENGTH_SHORT).show()
                return
            }
            // Sensor rotation is turned off while the stream starts; onBackPress turns it back on
            // when leaving video in portrait.
            orientationManger.enableRotate = false
            currentClick = 1
            val urlList = liveDetailBean!!.live_sp!!
            // Builds labelled sources from live_sp; the first one is played and marked as
            // selection 0 in the clarity panel.
            val mPlayList = getPlayUrlList(urlList)
            mCurrentPlayList = mPlayList
            val twoCellString = mPlayList[0].source
            mBinding.playerTopLayout.setClarity(mPlayList, 0)
            val twoCellArray = twoCellString.split("##").toTypedArray()

            if (twoCellArray.size <= 1) return
            if ("1" == twoCellArray[1]) {
                doSMzb(twoCellArray[0])
            } else if ("0" == twoCellArray[1]) {
                if ("2" == twoCellArray[2]) playUrl(
                    twoCellArray[0],
                    twoCellArray[2].toInt(),
                    twoCellArray[3].toInt(),
                    twoCellArray[4].toInt()
                ) else playUrl(twoCellArray[0], twoCellArray[2].toInt(), 0, 0)
                // Re-arms the one-time automatic switch to the second source in onError.
                bAutoSwitch = true
            }
            // The loading overlay stays up until onPrepared, onError or the end of buffering hides
            // it and stops the animation.
            mBinding.llPlayBackLayout.visibility = View.VISIBLE
            val animationDrawable = mBinding.loadingCircle.background as AnimationDrawable
            animationDrawable.start()
        }

        //点击全屏切换按钮
        if (v === mBinding.playerTopLayout.binding.ivFullScreen) {
            //全屏
            fullScreen()
            // After a manual full-screen switch the sensor no longer rotates the screen, so the
            // chosen orientation holds.
            orientationManger.enableRotate = false
        }

        //显示或隐藏顶部和底部布局
        if (v === mBinding.frameWebView || v === mBinding.webBack) {
            setTopBottomVisible(!topBottomVisible)
        }

        //点击横屏显示清晰度切换布局
        if (v === mBinding.playerTopLayout || v === mBinding.vpVideo) {
            // When the clarity panel h is showing, a tap slides it out and hides it when the
            // animation ends; otherwise the tap toggles the top and bottom bars.
            if (mBinding.playerTopLayout.binding.h.visibility == View.VISIBLE) {
                //影藏按钮布局
                val animation = AnimationUtils.loadAnimation(this, R.anim.fragment_push_right_out)
                mBinding.playerTopLayout.binding.h.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        mBinding.playerTopLayout.binding.h.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            } else {
                setTopBottomVisible(!topBottomVisible)
            }
        }

        //点击横屏返回按钮
        if (v === mBinding.playerTopLayout.binding.back || v === mBinding.playerTopLayout.binding.exit) {
            onBackPress()
        }

        //点击横屏底部的切换清晰度按钮
        if (v === mBinding.playerTopLayout.binding.l) {
            // Opens the clarity switcher and hides the bars so they do not cover it.
            mBinding.playerTopLayout.setSwitchClarity()
            setTopBottomVisible(false)
        }

        //专家分享按钮
        if (v === mBinding.zjfx) {
            Toast.makeText(BaseApp.instance, "专家分享", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Steps back one level. In layout 0 with no entry clicked it finishes the activity. The web
     * layout goes back in history or is blanked. In the video layout a landscape screen only
     * rotates to portrait, and a portrait screen releases the player and returns to layout 0.
     */
    private fun onBackPress(){
        if (currentLayout == 0 && currentClick == 0) {
            finish()
        } else if (currentLayout == 1) {
            currentLayout = 0
            updateCollapsingLayout()
            // This early return skips the cleanup at the end, so currentClick keeps its value even
            // though currentLayout is already 0.
            if (mBinding.mWebView.canGoBack()) {
                mBinding.mWebView.goBack()
                return
            }
            // Loads a blank page to clear what the web view was showing.
            mBinding.mWebView.loadPage("about:blank", mBinding.webBack, 0, 0)
        } else if (currentLayout == 2) {
            // In landscape the first back press only calls fullScreen, which requests portrait;
            // the next press releases the player.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                fullScreen()
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                orientationManger.enableRotate = true
                // 处理返回逻辑
                mBinding.vpVideo.release()
                currentLayout = 0
                updateCollapsingLayout()
            }
        }

        // Also runs when currentLayout is 0 but an entry was clicked. This clears currentClick, so
        // a pending fetch result is ignored.
        if (currentLayout == 0) {
            mBinding.llPlayBackLayout.visibility = View.GONE
            val animationDrawable = mBinding.loadingCircle.background as AnimationDrawable
            animationDrawable.stop()
            mBinding.webBack.visibility = View.GONE
            currentClick = 0
        }
    }

    /**
     * Re-reads the screen size, then switches the window to fullscreen with llVideo filling the
     * screen in landscape, or back to non-fullscreen with zero height and full width in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initScreenInfo()
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                mBinding.llVideo.layoutParams = mBinding.llVideo.layoutParams.apply {
                    height = screenHeight
                    width = screenWidth
                }
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                mBinding.llVideo.layoutParams = mBinding.llVideo.layoutParams.apply {
                    height = 0
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        // Passes 10 for portrait and 11 for any other orientation.
        mBinding.playerTopLayout.onPlayModeChanged(if (isPortrait) 10 else 11)
    }

    /**
     * Removes the observeForever observers and the tick listener first, then clears handler
     * messages so a pending message 2 is not delivered. After that it shuts down the executor and
     * frees the web view and player.
     */
    override fun onDestroy() {
        App.appViewModel.basketballLiveScore.removeObserver(matchLiveScoreObserver)
        App.appViewModel.matchEvent.removeObserver(matchLiveStateObserver)
        TickManager().removeOnTickListener(this)
        handler.removeCallbacksAndMessages(null)
        singleThreadExecutor?.shutdown()
        mBinding.mWebView.destroy()
        if (mBinding.vpVideo != null) {
            mBinding.vpVideo.stop()
            mBinding.vpVideo.release()
        }
        mDismissTopBottomCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 更新比赛状态
     */
    private fun onMatchStateInfo(stateBean: FlushMatchBean) {
        // Only match_state and remain_time change here; the header text picks them up at the next
        // 30-tick refresh or score update.
        val matchId = stateBean.schedule_id
        // schedule_id goes through its string form to Int, so a non-numeric id throws instead of
        // being skipped.
        if (matchId.toString().toInt() != this.matchId) return
        if (liveDetailBean != null) {
            liveDetailBean!!.match_state = (stateBean.match_state.toString())
            liveDetailBean!!.remain_time = stateBean.remain_time
        }
    }

    /**
     * 更新比分
     */
    private fun onUpdateLiveScore(bean: BasketLiveScoreBean) {
        // Scores are kept as strings in MatchDetailSingleton, and the method reads back values it
        // has just written through newInstance(), so it relies on each call returning the same
        // object.
        if (bean.id == MatchDetailSingleton.newInstance().matchId) {//ID判断
            if (liveDetailBean != null) {
                if (bean.if_home == 1) {
                    // bean.score is added to the stored total. For example, a home score of "50"
                    // with if_home 1 and score 2 becomes "52". A stored score that is null or not
                    // numeric throws.
                    val toString = (MatchDetailSingleton.newInstance().home_score!!.toInt() +
                            bean.score).toString()
                    MatchDetailSingleton.newInstance().home_score = toString
                } else {
                    val toString = (MatchDetailSingleton.newInstance().away_score!!.toInt() +
                            bean.score).toString()
                    MatchDetailSingleton.newInstance().away_score = toString
                }
                mBinding.tvTopScore.text = String.format(
                    "%s - %s",
                    MatchDetailSingleton.newInstance().home_score,
                    MatchDetailSingleton.newInstance().away_score
                )
                mBinding.topHomeScore.text = MatchDetailSingleton.newInstance().home_score
                mBinding.topAwayScore.text = MatchDetailSingleton.newInstance().away_score
                if (liveDetailBean != null) {
                    liveDetailBean!!.home_score = MatchDetailSingleton.newInstance().home_score
                    liveDetailBean!!.away_score = MatchDetailSingleton.newInstance().away_score
                    liveDetailBean!!.remain_time = bean.remain_time
                }
                // A match_state that cannot be parsed leaves state at 0, so the status-name branch
                // below is used.
                var state = 0
                try {
                    state = if (liveDetailBean!!.match_state != null) {
                        liveDetailBean!!.match_state!!.toInt()
                    } else {
                        0
                    }
                } catch (e: Exception) {
                }
                // A positive state shows the running clock on both time labels; zero or negative
                // shows the name for the state code.
                if (state > 0) {//进行时应该更新状态
                    mBinding.tvMatchTime.text = liveDetailBean!!.getMatchBasketLiveTime()
                    mBinding.tvMatchTimeOfDh.text = liveDetailBean!!.getMatchBasketLiveTime()
                } else {
                    mBinding.tvMatchTime.text =
                        liveDetailBean!!.getMatchStatusName(liveDetailBean!!.match_state!!)
                    mBinding.tvMatchTimeOfDh.text =
                        liveDetailBean!!.getMatchStatusName(liveDetailBean!!.match_state!!)
                }
            }
        }
    }

    /**
     * 获取比赛状态
     * @return int 0异常，1已结束，2未开始，3进行中
     */
    private fun getMatchState(): Int {
        // Maps match_state to the codes in the doc comment: "-1" gives 1; any other value of 0 or
        // below, such as "0" or "-10", gives 2; a positive value such as "3" gives 3. A
        // non-numeric value falls through to 3 as well.
        if (liveDetailBean == null) return 0
        try {
            val state = liveDetailBean!!.match_state!!
            val i_status = state.toInt()
            if (i_status == -1) {//已结束
                return 1
            } else if (i_status <= 0) {//未开始
                return 2
            }
        } catch (e: NumberFormatException) {
        }
        return 3
    }

    /**
     * Model 1 plays url in the native player in layout 2. Model 2 loads it in the web view in
     * layout 1, passing second and type on. Any other model does nothing.
     */
    private fun playUrl(url: String, model: Int, second: Int, type: Int) {
        when (model) {
            1 -> {
                currentLayout = 2
                updateCollapsingLayout()

                mBinding.webBack.visibility = View.GONE
                mBinding.llPlayBackLayout.visibility = View.VISIBLE
                val animationDrawable =
                    mBinding.loadingCircle.background as AnimationDrawable
                animationDrawable.start()
                // The previous stream is stopped before the new path is set.
                mBinding.vpVideo.stop()

                val mPlayList: MutableList<PlaySource> = ArrayList()
                val mPlaySource = PlaySource()
                mPlaySource.type = "信号0"
                mPlaySource.source = url
                mPlayList.add(mPlaySource)

                mBinding.vpVideo.setPath(url)
                try {
                    mBinding.vpVideo.play()
                } catch (e: IOException) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }

            // updateCollapsingLayout runs before loadPage, so the web frame is visible when the
            // page starts loading.
            2 -> {
                currentLayout = 1
                updateCollapsingLayout()
                mBinding.mWebView.loadPage(url, mBinding.webBack, second, type)
            }
        }

    }

    /**
     * Plays the source at the given position of urls in the native player. Only model 1 is
     * handled, and second and type are not used.
     */
    private fun playUrls(urls: List<PlaySource>, index1: Int, model: Int, second: Int, type: Int) {
        // A negative index is clamped to 0, so onError's countdown can still land on the first
        // source.
        val index = if (index1 < 0) 0 else index1
        when (model) {
            1 -> {
                currentLayout = 2
                updateCollapsingLayout()
                val _url = urls[index].source
                mBinding.playerTopLayout.setPath(_url)
                try {
                    mBinding.vpVideo.play()
                } catch (e: IOException) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs the request on the single-thread executor, so requests are handled one at a time in
     * submission order. The response text goes into detail, and message 2 hands it back to the
     * main thread.
     */
    private fun doSMzb(openUrl: String){
        val runnable = Runnable {
            val s: String?
            val getKey = "YQPostKey="
            val index = openUrl.indexOf(getKey)
            if (index != -1) {
                //post
                val realUrl = openUrl.substring(0, index - 1)
                val params = openUrl.substring(index + getKey.length)
                s = PostByHttpClient(realUrl, params)
            } else {
                //get
                s = GetByHttpClient(openUrl)?.toString()
            }
            // detail is written before the message is sent, so the handler reads the new value.
            detail = s
            handler.sendEmptyMessage(2)
        }
        singleThreadExecutor!!.execute(runnable)
    }

    private fun getLiveBroadcast(t: String?, type: Int) {
    }

    /**
     * Cross-fades the header as the app bar collapses: the detail bar and state label fade out
     * while the floating bar fades in.
     */
    private fun initOffsetChangedListener() {
        val offsetChangedListener: AppBarLayout.OnOffsetChangedListener =
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val totalScrollRange: Int = mBinding.appBarLayout.totalScrollRange
                if (totalScrollRange != 0) {
                    // For example, a scroll range of 400 and an offset of -100 give 0.25, which
                    // sets the detail bar to 0.75 alpha and the floating bar to 0.25.
                    val percent: Float =Math.abs(verticalOffset * 1.0f) / totalScrollRange

                    Log.d("alpha",""+percent)
                    mBinding.matchTopDetailBar.alpha = 1F-percent
                    mBinding.matchStateColor.alpha = 1F-percent
                    mBinding.matchTopFloatBar.alpha = percent
                } else {
                    mBinding.matchTopDetailBar.alpha = 1F
                    mBinding.matchStateColor.alpha = 1F
                    mBinding.matchTopFloatBar.alpha = 0F
                }
            }
        mBinding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    private fun initSenorListener() {
    }

    /**
     * FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible.
     */
    private fun setWindowKeepScreen() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    /**
     * BasketTeamInfoActivity.launch takes the league id before the team id.
     */
    private fun showTeamInfo(teamId: String, leagueId: String){
        BasketTeamInfoActivity.launch(this, leagueId, teamId)
    }


    /**
     * Fills the header from the fetched bean: team logos and names, score or "VS", clock or
     * status, and the league and date line. It then records the match in MatchDetailSingleton,
     * picks the starting tab and shows the live entries that have sources.
     */
    @SuppressLint("SetTextI18n")
    private fun initView(liveDetailBean: MatchBean) {

        // Any exception in the body is swallowed, and the remaining setup steps are skipped
        // without a message.
        try {

            // Stored first, so the tick and score handlers have the bean even if a later step
            // throws.
            this.liveDetailBean = liveDetailBean
            MatchDetailSingleton.newInstance().liveDetailBean = liveDetailBean


            val options: RequestOptions = RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon)
            var sleague_name = ""
            //主队队徽||主队名||主队ID
            val homeTeam = liveDetailBean.home_id?.let { DataRepository2.instance.getTeam(it) }
            if (homeTeam != null) {
                try {
                    com.bumptech.glide.Glide.get(this).requestManagerRetriever
                        .get(this)
                        .load(homeTeam.logo)
                        .apply(options)
                        .into(mBinding.ivHomeCorner)

                    com.bumptech.glide.Glide.get(this).requestManagerRetriever
                        .get(this)
                        .load(homeTeam.logo)
                        .apply(options)
                        .into(mBinding.topHomeCorner)
                    mBinding.matchHomeName.text = homeTeam.name_cn
                    MatchDetailSingleton.newInstance().homeName = homeTeam.name_cn
                    MatchDetailSingleton.newInstance().homeid = liveDetailBean.home_id
                    MatchDetailSingleton.newInstance().homeLogo = homeTeam.logo
                } catch (e: Exception) {
                    com.bumptech.glide.Glide.get(this).requestManagerRetriever
                        .get(this)
                        .load("")
                        .apply(options)
                        .into(mBinding.ivHomeCorner)

                    com.bumptech.glide.Glide.get(this).requestManagerRetriever
                        .get(this)
                        .load("")
                        .apply(options)
                        .into(mBinding.topHomeCorner)
                    mBinding.matchHomeName.text = ""
                    MatchDetailSingleton.newInstance().homeName = ""
                    MatchDetailSingleton.newInstance().homeid = ""
                    MatchDetailSingleton.newInstance().homeLogo = ""
                }
            }
            //客队队徽||客队名||客队ID
            val awayTeam = liveDetailBean.away_id?.let { DataRepository2.instance.getTeam(it) }
            if (awayTeam != null) {
                try {
                    com.bumptech.glide.Glide.get(this).requestManagerRetriever
                        .get(this)
                        .load(awayTeam.logo)
                        .apply(options)
                        .into(mBinding.ivAwayCorner)

                    com.bumptech.glide.Glide.get(this).requestManagerRetriever
                        .get(this)
                        .load(awayTeam.logo)
                        .apply(options)
                        .into(mBinding.topAwayCorner)

                    mBinding.matchAwayName.text = awayTeam.name_cn
                    MatchDetailSingleton.newInstance().awayName = awayTeam.name_cn
                    MatchDetailSingleton.newInstance().awayid = liveDetailBean.away_id
                    MatchDetailSingleton.newInstance().awayLogo = awayTeam.logo
                } catch (e: Exception) {
                    com.bumptech.glide.Glide.get(this).requestManagerRetriever
                        .get(this)
                        .load("")
                        .apply(options)
                        .into(mBinding.ivAwayCorner)

                    com.bumptech.glide.Glide.get(this).requestManagerRetriever
                        .get(this)
                        .load("")
                        .apply(options)
                        .into(mBinding.topAwayCorner)

                    mBinding.matchAwayName.text = ""
                    MatchDetailSingleton.newInstance().awayName = ""
                    MatchDetailSingleton.newInstance().awayid = ""
                    MatchDetailSingleton.newInstance().awayLogo = ""
                }
            }

            // These pre-game state codes show "VS" and blank side scores instead of a score line.
            if ("0" == liveDetailBean.match_state || "-14" == liveDetailBean.match_state
                || "-12" == liveDetailBean.match_state || "-11" == liveDetailBean.match_state
            ) {
                mBinding.tvTopScore.text = "VS"
                mBinding.topHomeScore.text = ""
                mBinding.topAwayScore.text = ""
            } else {
                mBinding.tvTopScore.text = String.format(
                    "%s - %s",
                    liveDetailBean.home_score,
                    liveDetailBean.away_score
                )
                mBinding.topHomeScore.text = liveDetailBean.home_score
                mBinding.topAwayScore.text = liveDetailBean.away_score
            }
            //比赛时间
            val tempTime = try {
                if (liveDetailBean.match_state != null) {
                    liveDetailBean.match_state!!.toInt()
                } else {
                    0
                }
            } catch (e: Exception) {
                0
            }
            if (tempTime > 0) {
                //进行中显示比赛时间
                mBinding.tvMatchTime.text = liveDetailBean.getMatchBasketLiveTime()
                mBinding.tvMatchTimeOfDh.text = liveDetailBean.getMatchBasketLiveTime()
            } else {
                //未开始、半场、已结束状态显示状态码对应中文
                mBinding.tvMatchTime.text = liveDetailBean.getMatchStatusName(tempTime.toString())
                mBinding.tvMatchTimeOfDh.text =
                    liveDetailBean.getMatchStatusName(tempTime.toString())
            }

            // The league line reads "short name/round", or just the short name when league_round
            // is empty.
            val mLeagueBean = liveDetailBean.league_id?.let { DataRepository2.instance.getLeague(it) }
            if (mLeagueBean != null) {
                MatchDetailSingleton.newInstance().league_Name = mLeagueBean.name_cn_short
                MatchDetailSingleton.newInstance().league_color = mLeagueBean.color
                sleague_name = if (TextUtils.isEmpty(liveDetailBean.league_round)) {
                    mLeagueBean.name_cn_short
                } else {
                    mLeagueBean.name_cn_short + "/" + liveDetailBean.league_round
                }

                // The logo tap handlers are set only when the league is found, since both need its
                // id.
                mBinding.ivHomeCorner.setOnClickListener {
                    if (homeTeam == null) return@setOnClickListener
                    showTeamInfo(homeTeam.id, mLeagueBean.id)
                }
                mBinding.ivAwayCorner.setOnClickListener {
                    if (awayTeam == null) return@setOnClickListener
                    showTeamInfo(awayTeam.id, mLeagueBean.id)
                }
            }
            try {
                // The formatted match time goes on a second line below the league text.
                sleague_name += "\n"
                sleague_name += DateUtils.formatDate(
                    liveDetailBean.match_time,
                    "yyyy-MM-dd HH:mm:ss"
                )
                mBinding.matchStateColor.text = sleague_name
                val topfloattitle =
                    mBinding.playerTopLayout.binding.titleTv.findViewById<TextView>(R.id.topfloattitle)!!
                topfloattitle.text = sleague_name
                //浮动标题栏中把换行替换为空格
                val sleague_name_home_Away = sleague_name.replace("\n".toRegex(), "     ")
                val topfloatbar =
                    mBinding.playerTopLayout.binding.topBarLayout.findViewById<TextView>(R.id.topfloatbar)!!
                topfloatbar.text = sleague_name_home_Away
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            //关注
            mBinding.ivFavorite.setChecked(liveDetailBean.is_attach == 1)

            //记录比赛id和比分
            MatchDetailSingleton.newInstance().matchId = liveDetailBean.id
            // These scores are the base that onUpdateLiveScore adds deltas to; the match id stored
            // on the line above is the one it checks against.
            MatchDetailSingleton.newInstance().home_score = liveDetailBean.home_score
            MatchDetailSingleton.newInstance().away_score = liveDetailBean.away_score

            // 设置tab
            mBinding.tabLayout.visibility = View.VISIBLE
            mBinding.viewPager.visibility = View.VISIBLE

            // 根据比赛状态赋值tab
            if (tabType == -1) {
                // Only the automatic value -1 is replaced: the default is tab 0 (live), and states
                // "0", "-10", "-11" and "-14" open tab 1 (analysis) instead. An explicit tab from
                // the intent is kept.
                tabType = 0
                if ("0" == liveDetailBean.match_state
                    || "-10" == liveDetailBean.match_state
                    || "-11" == liveDetailBean.match_state
                    || "-14" == liveDetailBean.match_state
                ) {
                    tabType = 1
                }
            }
            mBinding.tabLayout.setCurrentTab(tabType)

            //直播入口
            mBinding.liveVideo.visibility =
                if (liveDetailBean.live_sp != null && !DeviceUtils.isOppo(this)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // liveVideo above is shown only when live_sp is non-null and the device check in
            // DeviceUtils returns false; playBack is shown whenever live_dh is non-null.
            mBinding.playBack.visibility =
                if (liveDetailBean.live_dh != null) View.VISIBLE else View.GONE
            // The divider shows only when both entries are visible.
            if (mBinding.liveVideo.visibility == View.VISIBLE && mBinding.playBack.visibility == View.VISIBLE) {
                mBinding.vLine.visibility = View.VISIBLE
            } else {
                mBinding.vLine.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows planBtn only when kick-off is more than 30 minutes away and MatchStateUtils reports
     * the match as not started. INVISIBLE keeps the button's space in the layout.
     */
    private fun updatePlanBtn() {
        val matchTime = liveDetailBean?.match_time
        // match_time must be non-null and hold epoch seconds as digits, or !! and toLong throw.
        val endTime = bEndTime(matchTime!!)
        val showPlan = if (!endTime) {
            MatchStateUtils.isNotStarted(liveDetailBean?.match_state)
        } else {
            false
        }
        mBinding.planBtn.visibility = if (showPlan) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 距离开赛不足30分钟或已开赛时返回true
     */
    fun bEndTime(matchTimes: String): Boolean {
        val time = Date().time
        // Seconds are converted to milliseconds and compared with the 30-minute value 1800000. For
        // example, a match 20 minutes away leaves 1200000, so the result is true; 40 minutes away
        // leaves 2400000, so it is false.
        return matchTimes.toLong() * 1000 - time < 1800000L
    }


    /**
     * Shows or hides the bars that belong to the current layout and records the choice. When
     * showing, it arms the 8-second auto-hide only for a playing video or for the web layout.
     */
    private fun setTopBottomVisible(visible: Boolean) {
        if (currentLayout < 2) mBinding.statusView.visibility = if (visible) View.VISIBLE else View.GONE
        // In layout 0 the status view is always forced visible, overriding the line above.
        if (currentLayout <= 0) mBinding.statusView.visibility = View.VISIBLE
        if (currentLayout == 2) { //全屏模式
            mBinding.playerTopLayout.binding.controllerTop.visibility = if (visible) View.VISIBLE else View.GONE
            mBinding.playerTopLayout.binding.controllerBottom.visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        topBottomVisible = visible
        if (visible) {
            // && binds tighter than ||, so this reads as (video layout and playing) or web layout.
            if (currentLayout == 2 && mBinding.vpVideo.isPlaying() || currentLayout == 1) {
                startDismissTopBottomTimer()
            }
        } else {
            cancelDismissTopBottomTimer()
        }
    }

    /**
     * The timer is created once and then reused; cancelling before start restarts the full 8
     * seconds on each call.
     */
    private fun startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer()
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer =
                object : CountDownTimer(8000L, 8000L) {


                    /**
                     * Callback fired on regular interval.
                     * @param millisUntilFinished The amount of time until finished.
                     */
                    override fun onTick(millisUntilFinished: Long) {}

                    /**
                     * Callback fired when the time is up.
                     */
                    override fun onFinish() {
                        // Fires once after 8 seconds, because the tick interval equals the total.
                        setTopBottomVisible(false)
                    }
                }
        }
        mDismissTopBottomCountDownTimer!!.start()
    }

    private fun cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer!!.cancel()
        }
    }

    /**
     * 收缩布局
     */
    private fun updateCollapsingLayout() {
        // Shows only the container for currentLayout (0 header, 1 web frame, 2 video) and sets the
        // toolbar scroll flags. It then hides the loading overlay, the back view and the bars.
        mBinding.matchTopDetailBar.visibility = if (currentLayout == 0) View.VISIBLE else View.GONE
        mBinding.frameWebView.visibility = if (currentLayout == 1) View.VISIBLE else View.GONE
        mBinding.llVideo.visibility = if (currentLayout == 2) View.VISIBLE else View.GONE
        mBinding.vpVideo.visibility = if (currentLayout == 2) View.VISIBLE else View.GONE
        mBinding.statusView.visibility = if (currentLayout == 0) View.VISIBLE else View.GONE
        // Layout 0 gets back the flags stored by setCollapsingToolbarLayoutFlag; the other layouts
        // use exit-until-collapsed.
        if (currentLayout == 0) {
            val p = mBinding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
            p.scrollFlags = collapsingType
            mBinding.toolbarLayout.layoutParams = p
        } else {
            val p = mBinding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
            p.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            mBinding.toolbarLayout.layoutParams = p
        }
        mBinding.llPlayBackLayout.visibility = View.GONE
        val animationDrawable = mBinding.loadingCircle.background as AnimationDrawable
        animationDrawable.stop()
        mBinding.webBack.visibility = View.GONE
        setTopBottomVisible(false)
    }

    /**
     * 设置子布局中的CollapsingToolbarLayout标志
     */
    fun setCollapsingToolbarLayoutFlag(collapsingType: Int) {
        // The flags are applied right away only in layout 0, but they are always stored so a later
        // return to layout 0 restores them.
        if (currentLayout <= 0) {
            val p = mBinding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
            p.scrollFlags = collapsingType
            mBinding.toolbarLayout.layoutParams = p
        }
        this.collapsingType = collapsingType
    }

    private fun fullScreen() {
        // Flips the requested orientation based on the current configuration;
        // onConfigurationChanged then resizes the video.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { //切换横屏
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Log.i("ToVmp", "横屏")
        } else { //切换竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            Log.i("ToVmp", "竖屏")
        }
    }

    /**
     * tab.tag must hold the page index as an Int, and tab.text must be a String, or the casts
     * throw.
     */
    fun onTabSelected(tab: TabLayout.Tab) {
        val text = tab.text as String
        val index = tab.tag as Int
        val fragment = mFragmentList[index]
        when (text) {
            "直播" -> {}
            "评论" -> {}
            "分析" -> {}
            "专家" -> {}
            "会员" -> {}
        }
        val currentItem = mBinding.viewPager.currentItem
        // Scrolls smoothly only when the index is already the current item; any other index jumps
        // without animation.
        mBinding.viewPager.setCurrentItem(index, currentItem == index)
        // The share button is hidden on every tab change.
        mBinding.zjfx.visibility = View.GONE
    }

    fun onTabUnselected(tab: TabLayout.Tab) {}
    fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * 每30次滴答刷新一次比赛时间和比分
     */
    override fun onTick() {
        // The refresh below runs on every 30th call.
        countTime++
        if (countTime == 30) {
            if (liveDetailBean != null) {
                var state = 0
                try {
                    state = if (liveDetailBean!!.match_state != null) {
                        liveDetailBean!!.match_state!!.toInt()
                    } else {
                        0
                    }
                } catch (e: Exception) {
                }
                if (state > 0) {//进行时应该更新状态
                    mBinding.tvMatchTime.text = liveDetailBean!!.getMatchBasketLiveTime()
                    mBinding.tvMatchTimeOfDh.text = liveDetailBean!!.getMatchBasketLiveTime()
                } else {
                    mBinding.tvMatchTime.text =
                        liveDetailBean!!.getMatchStatusName(liveDetailBean!!.match_state!!)
                    mBinding.tvMatchTimeOfDh.text =
                        liveDetailBean!!.getMatchStatusName(liveDetailBean!!.match_state!!)
                }
                // match_state must be non-null here, or !! throws; the same pre-game codes as in
                // initView show "VS".
                if ("0" == liveDetailBean!!.match_state!!
                    || "-14" == liveDetailBean!!.match_state!!
                    || "-12" == liveDetailBean!!.match_state!!
                    || "-11" == liveDetailBean!!.match_state!!
                ) {
                    mBinding.tvTopScore.text = "VS"
                    mBinding.topHomeScore.text = ""
                    mBinding.topAwayScore.text = ""
                } else {
                    // Empty scores are stored as "0" so the score line never shows a blank side.
                    if (TextUtils.isEmpty(liveDetailBean!!.home_score)) liveDetailBean!!.home_score =
                        "0"
                    if (TextUtils.isEmpty(liveDetailBean!!.away_score)) liveDetailBean!!.away_score =
                        "0"
                    mBinding.tvTopScore.text = String.format(
                        "%s - %s",
                        liveDetailBean!!.home_score,
                        liveDetailBean!!.away_score
                    )
                    mBinding.topHomeScore.text = liveDetailBean!!.home_score
                    mBinding.topAwayScore.text = liveDetailBean!!.away_score
                }
            }


        }
        // Reset after the refresh, so the next refresh happens 30 ticks later.
        if (countTime == 30) {
            countTime = 0
        }
    }

    /**
     * Pauses playback and unregisters the listeners that onResume registers, keeping the two in
     * pairs.
     */
    override fun onPause() {
        mBinding.vpVideo.pause()
        mRotationObserver.contentResolver.unregisterContentObserver(mRotationObserver)
        orientationManger.sensorManager.unregisterListener(orientationManger.sensorListener)
        super.onPause()
    }

    override fun onResume() {
        try {
            val player = mBinding.vpVideo
            // Playback resumes only when the player already has a media player, so a screen that
            // never started a stream stays idle.
            if (player.mediaPlayer != null) {
                player.play()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        orientationManger.sensorManager.registerListener(
            orientationManger.sensorListener,
            orientationManger.sensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // Listens for changes to the system auto-rotate setting through RotationObserver.
        mRotationObserver.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            false, mRotationObserver
        )
        super.onResume()
    }

    /**
     * Called when the stream is ready: it hides the loading overlay, starts playback, syncs the
     * play/pause toggle and shows the bars.
     */
    override fun onPrepared(player: IMediaPlayer?) {
        mBinding.llPlayBackLayout.visibility = View.GONE
        mBinding.webBack.visibility = View.GONE
        val animationDrawable = mBinding.loadingCircle.background as AnimationDrawable
        animationDrawable.stop()
        player?.start()
        // Setting the toggle calls onCheckedChanged, which only calls play() if the player is not
        // already playing.
        mBinding.playerTopLayout.binding.playPause.isChecked = true
        // Showing the bars here arms the auto-hide timer when the video is playing.
        setTopBottomVisible(true)
    }

    override fun onBufferingUpdate(player: IMediaPlayer?, percent: Int) {}
    override fun onSeekComplete(player: IMediaPlayer?) {}

    override fun onCompletion(player: IMediaPlayer?) {
    }

    /**
     * Tries to recover before leaving. While mPlaySource is non-null it replays the previous
     * source. A multi-source list either switches once to its second source automatically or opens
     * the clarity switcher with a toast. Any other failure shows a toast and goes back.
     */
    override fun onError(player: IMediaPlayer?, framework_err: Int, impl_err: Int): Boolean {

        mBinding.webBack.visibility = View.GONE
        mBinding.llPlayBackLayout.visibility = View.GONE
        val animationDrawable = mBinding.loadingCircle.background as AnimationDrawable
        animationDrawable.stop()
        //返回值：true------》播放器视为错误已经被处理，将不会调用onCompletion()
        //返回值：false------》播放器不做错误处理，将调用onCompletion()
        if (mPlaySource != null) {
            // Walks mPlaySource from the current index toward 0; once below 0 it falls through to
            // the final toast.
            mCurrentIndex--
            if (mCurrentIndex >= 0) {
                playUrls(mPlaySource!!, mCurrentIndex, 1, 0, 0)
                return true
            }
        } else {
            // A single-source list cannot switch, so it goes straight to the final toast.
            if ((mCurrentPlayList?.size ?: 0) > 1) {
                // The list is rebuilt from live_sp, so labels and order match what the clarity
                // panel shows.
                mCurrentPlayList = if (bAutoSwitch) {
                    liveDetailBean!!.live_sp?.let { getPlayUrlList(it) }
                } else liveDetailBean?.live_sp?.let { getPlayUrlList(it) }
                if (bAutoSwitch) {
                    mBinding.playerTopLayout.setClarity(mCurrentPlayList, 1)
                    // Always switches to the second source; the "##" handling matches the entry
                    // points.
                    val twoCellString = mCurrentPlayList!![1].source
                    val twoCellArray = twoCellString.split("##").toTypedArray()
                    if (twoCellArray.size > 1) {
                        if ("1" == twoCellArray[1]) {
                            doSMzb(twoCellArray[0])
                        } else if ("0" == twoCellArray[1]) {
                            if ("2" == twoCellArray[2]) playUrl(
                                twoCellArray[0],
                                twoCellArray[2].toInt(),
                                twoCellArray[3].toInt(),
                                twoCellArray[4].toInt()
                            ) else playUrl(twoCellArray[0], twoCellArray[2].toInt(), 0, 0)
                        }
                    }
                    // Cleared so a second error on this list opens the switcher instead of
                    // switching again.
                    bAutoSwitch = false
                } else {
                    // Keeps the user's current choice highlighted and lets them pick another
                    // source.
                    mBinding.playerTopLayout.setClarity(
                        mCurrentPlayList,
                        mBinding.playerTopLayout.getmCurrentCheckedIndex()
                    )
                    Toast.makeText(
                        BaseApp.instance,
                        String.format(
                            "播放错误:(%d,%d),请切换信号源重试！",
                            framework_err,
                            impl_err
                        ),
                        Toast.LENGTH_LONG
                    ).show()

                    setTopBottomVisible(false)
                    mBinding.playerTopLayout.setSwitchClarity()

                }
                // Returning true tells the player the error is handled.
                return true
            }
        }
        // Final path: a toast with both error codes, then one back step.
        Toast.makeText(
            BaseApp.instance, String.format(
                "播放错误:(%d,%d),请稍候重试！",
                framework_err, impl_err
            ), Toast.LENGTH_LONG
        ).show()
        onBackPress()
        // Returning false here lets the player carry on with completion, as the comment above
        // describes.
        return false
    }

    /**
     * Shows the back view while buffering and hides the loading overlay when buffering ends;
     * returning false leaves the info unhandled.
     */
    override fun onInfo(player: IMediaPlayer?, what: Int, extra: Int): Boolean {
        when (what) {
            IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                mBinding.webBack.visibility = View.VISIBLE
            }

            IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                mBinding.llPlayBackLayout.visibility = View.GONE
                val animationDrawable = mBinding.loadingCircle.background as AnimationDrawable
                animationDrawable.stop()
                mBinding.webBack.visibility = View.GONE
            }
        }
        return false
    }

    override fun onVideoSizeChanged(
        player: IMediaPlayer?, width: Int, height: Int, sarNum: Int, sarDen: Int
    ) {
    }

    /**
     * Always reports full-screen support to the player.
     */
    override fun setFullScreen(): Boolean {
        return true
    }

    /**
     * The system back key uses the same layered back logic as the on-screen buttons.
     */
    override fun onBackPressed() {
        onBackPress()
    }

    /**
     * Keeps the player in line with the toggle: checked plays unless already playing, unchecked
     * pauses only if playing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (!mBinding.vpVideo.isPlaying()) {
                try {
                    mBinding.vpVideo.play()
                } catch (e: IOException) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        } else {
            if (mBinding.vpVideo.isPlaying()) {
                mBinding.vpVideo.pause()
            }
        }
    }

    /**
     * On ACTION_DOWN in the web view it toggles the bars; returning false lets the web view still
     * handle the touch.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v === mBinding.mWebView && event.action == MotionEvent.ACTION_DOWN) {
            Log.d("test", "cansal button ---> down")
            setTopBottomVisible(!topBottomVisible)
        }
        return false
    }

    /**
     * Labels every item, starting from the first.
     */
    private fun getPlayUrlList(urlItems: List<String>): List<PlaySource> {
        return getPlayUrlList(urlItems, 0)
    }

    /**
     * Wraps each source from startIndex on in a PlaySource labelled from 1 up. For example, three
     * items with startIndex 1 give "信号 1" for the second item and "信号 2" for the third.
     */
    @SuppressLint("DefaultLocale")
    private fun getPlayUrlList(urlItems: List<String>, startIndex: Int): List<PlaySource> {
        val list: MutableList<PlaySource> = ArrayList()
        // An empty list throws here, so callers must pass at least one item.
        val firstSource = urlItems[0]
        val size = urlItems.size
        for (i in 0 until size) {
            if (startIndex > i) continue
            val source = PlaySource()
            source.type = String.format("信号 %d", i + 1 - startIndex)
            source.source = urlItems[i]
            list.add(source)
        }
        return list
    }

    /**
     * Joins each request property as "key:value" lines; getRequestProperty returns one value per
     * key.
     */
    private fun getReqeustHeader(conn: HttpURLConnection): String {
        val map = conn.requestProperties
        val builder = StringBuilder()
        for (key in map.keys) {
            val value = conn.getRequestProperty(key)
            builder.append(key).append(":").append(value).append("\n")
        }
        return builder.toString()
    }

    /**
     * Walks the header fields by position; on HttpURLConnection position 0 is the status line,
     * whose key is null.
     */
    private fun getResponseHeader(conn: HttpURLConnection): String {
        val headerFields = conn.headerFields
        val keys = headerFields.size
        val builder = StringBuilder()
        for (i in 0 until keys) {
            val key = conn.getHeaderFieldKey(i)
            val value = conn.getHeaderField(i)
            builder.append(key).append(":").append(value).append("\n")
        }
        return builder.toString()
    }

    /**
     * These expose the executor, tab type and notice id to other code; setting the executor
     * replaces the one doSMzb uses.
     */
    fun getSingleThreadExecutor() = singleThreadExecutor
    fun getTabType() = tabType
    fun getNoticeId() = noticeId
    fun setSingleThreadExecutor(e: ExecutorService?){
        singleThreadExecutor = e
    }
    fun setTabType(e: Int){
        tabType = e
    }
    fun setNoticeId(e: String){
        noticeId = e
    }

    /**
     * Plays the source the user picked in the clarity panel, using the same "##" rules as the
     * entry points. It first clears mPlaySource so that onError uses mCurrentPlayList.
     */
    override fun onClarityChanged(i: Int) {
        if (mCurrentPlayList!!.size < i) return
        mPlaySource = null //只针对多源切换需要
        val s = mCurrentPlayList!![i]


        val twoCellArray = s.source.split("##").toTypedArray()

        if (twoCellArray.size <= 1) return
        // A fetched source hides the video, shows the loading overlay and stops the current stream
        // while the request runs.
        if ("1" == twoCellArray[1]) {
            doSMzb(twoCellArray[0])
            mBinding.webBack.visibility = View.VISIBLE
            mBinding.vpVideo.visibility = View.GONE
            mBinding.llPlayBackLayout.visibility = View.VISIBLE
            val animationDrawable = mBinding.loadingCircle.background as AnimationDrawable
            animationDrawable.start()
            mBinding.vpVideo.stop()
        } else if ("0" == twoCellArray[1]) {
            if ("2" == twoCellArray[2]) playUrl(
                twoCellArray[0],
                twoCellArray[2].toInt(),
                twoCellArray[3].toInt(),
                twoCellArray[4].toInt()
            ) else playUrl(twoCellArray[0], twoCellArray[2].toInt(), 0, 0)
        }



    }

    override fun onClarityNotChanged() {}

    companion object{
        /**
         * A null bean is ignored; otherwise it goes through the same path as the observer.
         */
        @JvmStatic
        fun onLiveScoreUpdate(activity: MatchBasketBallDetailActivity, bean: BasketLiveScoreBean?) {
            if (bean != null) {
                activity.onUpdateLiveScore(bean)
            }
        }
        /**
         * Both helpers let code outside this class trigger the back step and the score update.
         */
        @JvmStatic
        fun onBackClick(activity: MatchBasketBallDetailActivity, view: View) = activity.onBackPress()

        /**
         * All values travel as strings. The default tabType "-1" lets initView choose the tab
         * from the match state.
         */
        fun launch(context: Context, matchid: String, tabType: String = "-1", noticeId: String = "") {
            // Each argument is put into the intent as a string; initView parses the id and tab
            // type with toInt.
            val starter = Intent(context, MatchBasketBallDetailActivity::class.java).apply {
                putExtra("LIVE_MATCH_ID", matchid)
                putExtra("LIVE_MATCH_TYPE", tabType)
                putExtra("LIVE_NOTICE_ID", noticeId)
            }
            context.startActivity(starter)
        }
    }

}
