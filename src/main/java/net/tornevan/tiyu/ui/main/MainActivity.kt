/*
 * Hosts the app's three bottom-navigation tabs and turns app-wide view-model data into popups and
 * navigation. initView counts the launch, adds the first fragment and wires the nav bar. It then
 * posts a login check whose callback replays queued launch events and opens any page named by the
 * "bean" extra. createObserve registers observers on App.appViewModel that show the sign-in,
 * update and new-user dialogs, or open the member page when launch set jumpToMember. The device-ID
 * path either asks for phone-state permission after 60 s or reports at once through
 * DeviceIdRecorder.
 */
package net.tornevan.tiyu.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qcsport.lib_base.BaseApp
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import app.callbacks.LaunchEventDispatcher
import app.observers.ActivityCollector
import common.DeviceUtils
import device.DeviceIdCache
import oaid.DeviceIdHelper
import com.github.gzuliyujiang.oaid.IGetter
import typetokens.JsonUtils
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.bean.BannerBean
import net.tornevan.tiyu.data.bean.ExtraBean
import net.tornevan.tiyu.data.bean.LoginSignBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityMainBinding
import net.tornevan.tiyu.ui.download.DownLoadDialog
import net.tornevan.tiyu.ui.examples.popwidows.NewPeopleDialog
import net.tornevan.tiyu.ui.login.LoginActivity
import net.tornevan.tiyu.ui.main.basketball.detail.MatchBasketBallDetailActivity
import net.tornevan.tiyu.ui.main.decision.DecisionFragment
import net.tornevan.tiyu.ui.main.match.MatchCenterFragment
import net.tornevan.tiyu.ui.main.match.detail.MatchDetailActivity
import net.tornevan.tiyu.ui.main.mine.MineFragment
import net.tornevan.tiyu.ui.member.UserMemberActivity
import net.tornevan.tiyu.ui.web.WebActivity
import net.tornevan.tiyu.utils.DataRepository2
import net.tornevan.tiyu.utils.MatchBannerInfoUtils
import net.tornevan.tiyu.webscoket.bean.CheckUpdateBean
import android.view.MenuItem

/**
 * 主页面
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    /**
     * Each tab fragment is built lazily; mCurrentFragment's initializer touches mMatchFragment, so
     * the match tab exists from construction and the other two only when first selected.
     */
    private val mMatchFragment: MatchCenterFragment by lazy { MatchCenterFragment.newInstance() }
    private val mDecisionFragment: DecisionFragment by lazy {
        DecisionFragment.newInstance()
    }
    private val mMineFragment: MineFragment by lazy { MineFragment.newInstance() }
    /**
     * switchFragment hides this fragment before showing the next, and initView adds it to the
     * container, so it must start as the fragment that is shown first.
     */
    private var mCurrentFragment: Fragment = mMatchFragment

    /**
     * 0 is home, 1 decision, 2 the remaining tab; onNavBarItemSelected writes it and
     * onSaveInstanceState stores it. The initial 2 is overwritten when initView selects nav_home
     * on a fresh start.
     */
    private var mCurrentNavPosition: Int = 2
    /**
     * A back press within 2000 ms of this time closes the app instead of showing the toast.
     */
    private var lastBackMills: Long = 0 //上一次点击返回键的时间

    /**
     * Kept so one dialog instance is reused across sign-in data updates and can be dismissed when
     * the feature turns off.
     */
    private var userWelfareSignInDialog: UserWelfareSignInDialog? = null

    /**
     * 是否升级APP
     */
    private var bUpdateApp = false
    /**
     * Set from the launch extra in initView and cleared by the userInfoLiveData observer, so the
     * member jump happens at most once per activity instance.
     */
    private var jumpToMember = false

    /**
     * Both are kept so onDestroy can cancel the delayed permission request.
     */
    private var delayedHandler: Handler? = null
    private var delayedRunnable: Runnable? = null


    /**
     * Static entry points to the private getPhoneState, onNavBarItemSelected and
     * onUpdateButtonClick; the view argument of onUpdateButtonClick is ignored.
     */
    companion object {
        @JvmStatic
        fun invokeGetPhoneState(activity: MainActivity) = activity.getPhoneState()
        @JvmStatic
        fun onNavItemSelected(activity: MainActivity, item: MenuItem): Boolean = activity.onNavBarItemSelected(item.itemId)
        @JvmStatic
        fun onUpdateButtonClick(bean: CheckUpdateBean, activity: MainActivity, view: View?) = activity.onUpdateButtonClick(bean)

        private const val JUMPTOMEMBER: String = "jumpToMember"
        private const val CURRENT_NAV_POSITION: String = "currentNavPosition"

        /**
         * A null context does nothing. initView reads jumpToMember and jumpActivity reads the
         * bean. onNewIntent only re-runs parseIntent, so a bean delivered to a running instance is
         * not acted on.
         */
        fun launch(context: Context?, jumpToMember: Boolean = false, bean: ExtraBean? = null) {
            context?.apply {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(JUMPTOMEMBER, jumpToMember)
                intent.putExtra("bean", bean)
                startActivity(intent)
            }
        }

    }

    override fun createObserve() {
        super.createObserve()
        // starAppCount is incremented in initView, so on a first launch it is 1 and no sign-in
        // popup appears; it can appear from the second launch onward.
        App.appViewModel.loginSignBean.observe(this, Observer {
            if (CacheManager.starAppCount > 1) {
                showSignInWindows()
            }
        })
        // With cliparam.times set, the popup waits for enough launches: times 3 with count 2
        // returns early, while count 3 shows the dialog. bUpdateApp only records that an update
        // was deferred.
        App.appViewModel.checkUpdate.observe(this, Observer { bean ->
            if (bean != null) {
                if (bean.cliparam != null) {
                    if (CacheManager.starAppCount < bean.cliparam.times) {
                        if (!bUpdateApp) {
                            bUpdateApp = true
                        }
                        return@Observer
                    }
                }
                // The bean is passed in the arguments under "my_boolean". The dialog cannot be
                // cancelled, and this click listener acts only when apkinfo is null.
                DownLoadDialog.newInstance(Bundle(2).apply {
                    putSerializable("my_boolean", bean)
                }).apply {
                    title = if (bean.apkinfo != null) "发现新版本${bean.apkinfo.version}" else "发现新版本"
                    content = if (bean.apkinfo != null) bean.apkinfo.note else bean.title
                    clickListener = View.OnClickListener { onUpdateButtonClick(bean) }
                    buttonText = "立即更新"
                    isCancelable = false
                    isCancelableOnTouchOutside = false
                }.run {
                    showSafely(supportFragmentManager)
                }
            }
        })
        // The new-user popup is fetched at most once per calendar day. customUserData holds the
        // last full timestamp, and both strings are parsed with a date-only format. A stored date
        // from yesterday gives days 1 and proceeds; the same day gives 0 and returns. An empty
        // stored value skips the check.
        App.appViewModel.loginFlag.observe(this) {
            if (UserManager.isLogin) {
                val customUserData = UserManager.customUserData
                val nowTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                if (!TextUtils.isEmpty(customUserData)) {
                    //与上次记录的日期相差的天数
                    val days: Long = if (!nowTime.isNullOrEmpty() && !customUserData.isNullOrEmpty()) {
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                        var nowDate: Date? = null
                        var lastDate: Date? = null
                        try {
                            nowDate = format.parse(nowTime)
                            lastDate = format.parse(customUserData)
                        } catch (e: Exception) {
                        }
                        (nowDate!!.time - lastDate!!.time) / 86400000L
                    } else {
                        0L
                    }
                    if (days <= 0L) {
                        return@observe
                    }
                }
                // The timestamp is stored before the fetch, so the day counts as used even if the
                // callback shows no dialog.
                UserManager.customUserData = nowTime
                App.appViewModel.fetchNewPeopleInfo {
                    // The payload is round-tripped through JSON to read is_use_renew without
                    // knowing its type; a missing key counts as 0.
                    val jsonObject = JSONObject(JsonUtils.toJson(it))
                    val isUseRenew = if (jsonObject.has("is_use_renew")) jsonObject.getInt("is_use_renew") else 0
                    val newPeopleDialog = if (isUseRenew == 0) {
                        val matchBean = JsonUtils.fromJson(
                            JsonUtils.toJson(it),
                            LoginSignBean.CfgAlertMulitBean.MatchBean::class.java
                        )
                        // Only the first list entry is used. With is_use_renew 0, the dialog needs
                        // is_open above 0; any other is_use_renew shows NewPeopleDialog(2)
                        // regardless.
                        val bannerBean = matchBean.list[0] as BannerBean
                        if (matchBean.is_open > 0) NewPeopleDialog(false, bannerBean) else null
                    } else {
                        NewPeopleDialog(2)
                    }
                    newPeopleDialog?.apply {
                        show(this@MainActivity.supportFragmentManager, "newPeopleDialog")
                        // The confirm button opens the member page through NewPeopleClickListener.
                        setSureButtonListener(NewPeopleClickListener(this@MainActivity))
                    }
                }
            }
        }
        // If not logged in, the login screen opens with request code 10, and onActivityResult
        // finishes the jump once login succeeds.
        App.appViewModel.userInfoLiveData.observe(this, Observer {
            if (jumpToMember) {
                jumpToMember = false
                if (UserManager.isLogin) {
                    UserMemberActivity.launch(this@MainActivity)
                } else {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    intent.putExtra("USER_LOGIN_TYPE", 0)
                    intent.putExtra("USER_LOGIN_PHONE", "")
                    intent.putExtra("USER_LOGIN_FROM", "")
                    startActivityForResult(intent, 10)
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        /**
         * 用户打开APP计数
         */
        CacheManager.starAppCount++

        /**
         * 设置主Fragment
         */
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The app draws its own system-bar background with a transparent status bar and
        // translucent navigation bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = Color.TRANSPARENT
        // The tag is the class simple name, the same scheme switchFragment uses; committing
        // allowing state loss avoids an exception if state was already saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.nav_host_fragment, mCurrentFragment, mCurrentFragment.javaClass.simpleName)
            .commitAllowingStateLoss()

        /**
         * 设置NavBar
         */
        if (null != savedInstanceState) {
            // On restore, the saved position is mapped back to a menu id. The item-selected
            // listener is not set yet, so onNavBarItemSelected is called directly.
            val position: Int = savedInstanceState.getInt(CURRENT_NAV_POSITION)
            val itemId = when (position) {
                0 -> R.id.nav_home
                1 -> R.id.nav_decision
                else -> R.id.nav_api
            }
            mBinding.bottomNavigation.selectedItemId = itemId
            onNavBarItemSelected(itemId)
        }

        val navView = mBinding.bottomNavigation
        // A null tint keeps each icon's own colours.
        navView.itemIconTintList = null

        //设置长按事件
        val itemIdArray = listOf(R.id.nav_home, R.id.nav_decision, R.id.nav_api)
        //因为底部是BottomNavigationMenuView,每个itemView是BottomNavigationItemView。
        val menuViewGroup: ViewGroup = navView.getChildAt(0) as ViewGroup
        //循环获取itemView对象,并为其配置长按监听器
        for (i in itemIdArray.indices) {
            // This assumes the menu view is the nav bar's first child and that its item order
            // matches itemIdArray. Returning true consumes the long press, so no default
            // long-press behaviour runs.
            menuViewGroup.getChildAt(i).findViewById<View>(itemIdArray[i])!!.setOnLongClickListener { true }
        }

        //监听点击
        navView.setOnItemSelectedListener { onNavBarItemSelected(it.itemId) }
        // On a fresh start, this fires the listener with nav_home; switchFragment sees the match
        // fragment is already current and does nothing, but the position becomes 0.
        if (null == savedInstanceState) {
            navView.selectedItemId = R.id.nav_home
        }

        jumpToMember = intent.getBooleanExtra(JUMPTOMEMBER, false)

        //初始化OAID
        DeviceUtils.initOaid(BaseApp.instance)
        // OAID and device-ID setup starts here, before sendRecordRequest may ask for the OAID.
        DeviceUtils.initDeviceId(BaseApp.instance)

        // Sent after onCreate, once createObserve has registered the observers of its answer: an answer that
        // comes at once is otherwise handled inside initView, before them, and no sign-in or update popup shows.
        Handler(mainLooper).post { App.appViewModel.fetchLoginCheck {
            // Once the login check answers, the repository loads and queued launch events are sent
            // and removed in arrival order. Then jumpActivity acts on any notification bean.
            DataRepository2.repository().load()
            if (LaunchEventDispatcher.pendingEvents.size != 0) {
                //产生上机事件
                while (LaunchEventDispatcher.pendingEvents.size > 0) {
                    App.appViewModel.featchAppCoolRecord(LaunchEventDispatcher.pendingEvents[0], "", "")
                    LaunchEventDispatcher.pendingEvents.removeAt(0)
                }
            }
            jumpActivity()
        } }

        // This runs before the posted callback above, so clearing the intent here can remove a
        // bean that jumpActivity would read.
        parseIntent()

        //获取读取设备ID
        if (!XXPermissions.isGranted(this, Permission.READ_PHONE_STATE)) {
            //延迟60秒后再申请读取设备状态权限
            delayedRunnable = Runnable { getPhoneState() }
            // This uses the calling thread's looper (the main thread here), and the 60 s delay
            // gives the user time in the app before the prompt.
            delayedHandler = Handler()
            delayedHandler?.postDelayed(delayedRunnable!!, 60 * 1000L)
        } else {
            // With permission already granted, the device ID is reported at once.
            sendRecordRequest()
        }
    }

    private fun getPhoneState() {
        // For the "huawei" brand, nothing is requested and this path never reports a device ID.
        if (DeviceUtils.brand(this) == "huawei") {
            //华为手机暂不授权
        } else {
            XXPermissions.with(this)
                .permission(Permission.READ_PHONE_STATE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant sends nothing, while a denial still reports with
                        // whatever IDs are available.
                        if (all) {
                            sendRecordRequest()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        sendRecordRequest()
                    }
                })
        }
    }

    private fun jumpActivity() {
        // The bean's type chooses the target: football events open match detail, "bsk." events
        // open basketball detail, "match.expert" opens match detail with "2", and "free.cfg" uses
        // ctype. Other types do nothing.
        val extraBean = intent.getSerializableExtra("bean") as ExtraBean?
        if (extraBean == null) return
        val intentPage = extraBean.type
        val intentId = extraBean.id
        val intentUrl = extraBean.url
        if ("match.start" == intentPage || "match.end" == intentPage || "match.half" == intentPage || "event.goal" == intentPage) {
            MatchDetailActivity.launch(this@MainActivity, intentId)
        } else if ("bsk.match.start" == intentPage || "bsk.match.end" == intentPage || "bsk.match.half" == intentPage || "bsk.event.goal" == intentPage) {
            MatchBasketBallDetailActivity.launch(this@MainActivity, intentId)
        } else if ("match.expert" == intentPage) {
            MatchDetailActivity.launch(this@MainActivity, intentId, "2")
        }else if("free.cfg" == intentPage){
            val ctype = extraBean.ctype
            // ctype 2 opens ctarget in the in-app web page, 3 offers a browser chooser, and any
            // other value does nothing.
            if (ctype == 2){ //跳转应用内页面
                val bean = Banner(url = extraBean.ctarget)
                val intent = Intent(this@MainActivity, WebActivity::class.java)
                intent.putExtra("extra_banner", bean)
                startActivity(intent)
            }else if (ctype == 3){ //外部浏览器打开
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val contentUrl: Uri = Uri.parse(extraBean.ctarget)
                intent.data = contentUrl
                startActivity(Intent.createChooser(intent, "请选择浏览器"))
            }
        }

        // The extra is removed so a later call on the same intent does nothing.
        intent.removeExtra("bean")
    }

    /**
     * Any id other than home or decision selects the third tab. Every branch returns true, so the
     * nav bar always marks the item selected.
     */
    private fun onNavBarItemSelected(@IdRes itemId: Int): Boolean {
        when (itemId) {
            R.id.nav_home -> {
                mCurrentNavPosition = 0
                switchFragment(mMatchFragment)
                return true
            }
            R.id.nav_decision -> {
                mCurrentNavPosition = 1
                switchFragment(mDecisionFragment)
                return true
            }
            else -> {
                mCurrentNavPosition = 2
                switchFragment(mMineFragment)
                return true
            }
        }
    }

    /**
     * 隐藏当前Fragment并显示目标Fragment，未添加时先添加
     */
    private fun switchFragment(fragment: Fragment) {
        // Reselecting the current tab is a no-op; otherwise the old fragment is hidden rather than
        // removed, so each tab keeps its state.
        if (fragment !== mCurrentFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(mCurrentFragment)
            if (!fragment.isAdded) {
                transaction.add(R.id.nav_host_fragment, fragment, fragment.javaClass.simpleName)
                    .show(fragment)
            } else {
                transaction.show(fragment)
            }
            transaction.commitAllowingStateLoss()
            // This is updated right after the commit so the next switch hides the fragment just
            // shown.
            mCurrentFragment = fragment
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 is the login started by the userInfoLiveData observer; resultCode -100
        // together with a logged-in user opens the member page.
        if (requestCode == 10 && resultCode == -100) {
            if (UserManager.isLogin) {
                UserMemberActivity.launch(this@MainActivity)
            }
        }
    }


    private fun parseIntent() {
        // A customer-service notification extra opens the service screen. The intent is then
        // replaced with an empty one so the screen is not reopened on a later parse.
        if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            consultService(this@MainActivity, null, null, null)
            setIntent(Intent())
        }
    }

    fun consultService(
        context: Context,
        title: String?,
        sourceTitle: String?,
        commodityInfo: ProductDetail?
    ) {
        // title and sourceTitle go into ConsultSource with a null third argument; the service
        // screen title is fixed.
        val source = ConsultSource(title, sourceTitle, null)
        Unicorn.openServiceActivity(
            context,
            "示例赛事客服",
            source
        )
    }


    /**
     * 升级按钮点击回调
     */
    private fun onUpdateButtonClick(bean: CheckUpdateBean) {
        // This listener acts only when apkinfo is null, offering the bean's android URL in a
        // browser chooser.
        if (bean.apkinfo == null) {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl: Uri = Uri.parse(bean.android)
            intent.data = contentUrl
            startActivity(Intent.createChooser(intent, "请选择浏览器"))
        }
    }

    override fun setFullScreen(): Boolean {
        return true
    }

    override fun onBackPressed() {
        val mNowTime = System.currentTimeMillis()
        // The first press shows the toast. A second press within 2 s finishes every collected
        // activity not already finishing. Presses at 0 and 1500 ms close the app; presses at 0 and
        // 2500 ms show the toast twice.
        if ((mNowTime - lastBackMills) > 2000) {
            lastBackMills = System.currentTimeMillis()
            val exitMsg: String = getString(R.string.toast_double_back_exit)
            Toast.makeText(applicationContext, exitMsg, Toast.LENGTH_SHORT).show()
        } else {
            for (item in ActivityCollector.activities.get()) {
                if (!item.isFinishing) {
                    item.finish()
                } else {
                    Log.e("ActivityCollector", "finishAll:$item")
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, parseIntent would read the old intent.
        setIntent(intent)
        parseIntent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
        // initView reads this position back to reselect the tab.
        outState.putInt(CURRENT_NAV_POSITION, mCurrentNavPosition)
    }

    override fun onDestroy() {
        UserManager.customState = false
        //销毁handler和runable
        if(delayedHandler != null) {
            // This cancels the permission request if the 60 s have not yet passed.
            delayedHandler?.removeCallbacks(delayedRunnable!!)
            delayedRunnable = null
        }
        super.onDestroy()
    }

    /**
     * 显示签到弹窗
     */
    private fun showSignInWindows() {
        // Nothing happens when the config or its superpage is missing. is_open 0 dismisses any
        // shown dialog. Otherwise every banner whose page is a sign-in page feeds the dialog.
        val alertMulitBean = MatchBannerInfoUtils.getInstance().alertMulitBean
        if (alertMulitBean?.superpage != null) {
            if (alertMulitBean.superpage.is_open > 0) {
                val list: List<BannerBean> = alertMulitBean.superpage.list
                val size: Int = list.size
                for (i in 0 until size) {
                    val item = list[i]
                    if (item.extraBean != null) {
                        val extraBean = item.extraBean
                        if ("user.new.signin.login" == extraBean.page || "user.all.signin.login" == extraBean.page) {
                            if (userWelfareSignInDialog == null) {
                                userWelfareSignInDialog = UserWelfareSignInDialog()
                            }
                            userWelfareSignInDialog!!.setGravity(Gravity.CENTER)
                            // The tag check shows the dialog only once. Later matching banners
                            // still pass through here, but they do not show it again.
                            if (supportFragmentManager.findFragmentByTag("UserWelfareSignInDialog") == null) {
                                userWelfareSignInDialog!!.apply { signInData = extraBean.page }.show(supportFragmentManager)
                            }
                        }
                    }
                }
            } else {
                userWelfareSignInDialog?.dismiss()
            }
        }
    }

    /**
     * Reports the OAID result plus a cached IMEI to the record endpoint with code 88, skipping the
     * call when both are empty.
     */
    class DeviceIdRecorder: IGetter {

        override fun onOAIDGetComplete(result:String) {
            val context = BaseApp.instance
            if (DeviceIdCache.imei == null) {
                // Double-checked locking means only one thread performs the IMEI lookup.
                synchronized(DeviceIdCache::class.java) {
                    if (DeviceIdCache.imei == null) {
                        DeviceIdCache.imei = DeviceIdHelper.getImei(context)
                    }
                }
            }
            // A failed lookup is stored as "", so later calls skip the lookup and imeiStr is never
            // null below.
            if (DeviceIdCache.imei == null) {
                DeviceIdCache.imei = ""
            }
            val imeiStr = DeviceIdCache.imei
            Log.w("DeviceID", "$result:$imeiStr")
            if (!TextUtils.isEmpty(result) || !TextUtils.isEmpty(imeiStr)) {
                App.appViewModel.featchAppCoolRecord(88, imeiStr!!, result)
            }
        }

        override fun onOAIDGetError(error: Exception) {
            Log.e("DeviceID", error.toString())
        }
    }

    private fun sendRecordRequest() {
        // A new recorder is created per request; results arrive through onOAIDGetComplete or
        // onOAIDGetError.
        DeviceIdHelper.requestOaid(this, DeviceIdRecorder())
    }

    /**
     * Holds the activity so the new-user dialog's confirm button can open the member page.
     */
    class NewPeopleClickListener(val activity: MainActivity) : NewPeopleDialog.OnSureClickListener {
        override fun setOnItemClick() {
            UserMemberActivity.launch(activity)
        }

    }


}
