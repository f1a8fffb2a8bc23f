/*
 * Runs the app's sign-in check and user loading against the server, and holds the LiveData that
 * screens share through App.appViewModel. fetchLoginCheck caches the returned sign, points the
 * WebSocket client at the server, fills MatchBannerInfoUtils and the follow counts, then starts
 * fetchUserData and the push-token request. fetchUserData saves the user, sets the login flags and
 * hands the user to the Unicorn customer-service SDK; on code 2000 it clears the local login state
 * instead. Every other fetch sends the cached last sign and passes the result to a callback, a
 * LiveData or nothing.
 */
package net.tornevan.tiyu.base

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.base.UnPeekLiveData
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import com.qcsport.lib_base.http.RetrofitManager
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import typetokens.JsonUtils
import java.text.ParseException
import org.json.JSONObject
import unicorn.UnicornUtils
import util.DateUtils
import common.DeviceUtils
import net.tornevan.tiyu.data.DataBasketBallRepository
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.loadUserData
import net.tornevan.tiyu.data.getExpertPush
import net.tornevan.tiyu.data.getExpertSetAttach
import net.tornevan.tiyu.data.getFootballUpdateLeague
import net.tornevan.tiyu.data.getFootballUpdateTeam
import net.tornevan.tiyu.data.bean.CollectData
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.bean.LoginSignBean
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.data.bean.User
import net.tornevan.tiyu.data.bean.UserInfoDataBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.utils.MatchBannerInfoUtils
import net.tornevan.tiyu.webscoket.bean.CheckUpdateBean
import net.tornevan.tiyu.webscoket.bean.LiveScoreBean
import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean
import eventbean.LiveMatchEventBean
import push.PushToken
import websocket.WebSocketClient
import matchbean.FlushMatchBean
import matchbean.FlushOddsHomeBean
import matchbean.FootballMatchInfoBean
import livebean.LiveExplainBean
import livebean.LiveMatchScoreItemBean
import net.tornevan.tiyu.R

/**
 * Request handlers write their results into App.appViewModel, not into this. Results therefore
 * reach the shared instance whichever instance started the request; only onExit and userRefresh
 * act on this instance's own fields.
 */
class AppViewModel : BaseViewModel() {


    val pushTokenResult = UnPeekLiveData<Any?>()
    val collectData = UnPeekLiveData<CollectData>()
    val loginSignBean = UnPeekLiveData<LoginSignBean>()


    /**
     * Nothing is loaded at creation; each request runs only when its fetch method is called.
     */
    override fun start() {
    }

    /**
     * Sends the cached last sign, the device id and the device code to the login check. The
     * success branch does all the state updates and then calls successCall; a failed response runs
     * none of them.
     */
    fun fetchLoginCheck(successCall: () -> Any = {}) {
        launchRequest {
            val lastSign = CacheManager.getLastSign()
            val resultData = DataRepository.getLoginCheck(
                lastSign,
                DeviceUtils.getDeviceId(BaseApp.instance),
                DeviceUtils.getDeviceCode(BaseApp.instance),
                1
            )
            handleResponse(resultData) {
                // The new sign is cached first because fetchUserData and the push request below
                // read it back from CacheManager rather than from this response.
                CacheManager.setLastSign(it.data.sign)
                // The WebSocket host and port come from this response, and the same sign is passed
                // to the client as its socket type.
                WebSocketClient.getInstance().setUrl(it.data.socket_ip, it.data.socket_port)
                println("webSocketClient 创建")
                WebSocketClient.getInstance().setSocketType(it.data.sign)
                MatchBannerInfoUtils.getInstance().focusCount = it.data.focuse_count
                MatchBannerInfoUtils.getInstance().basketballFocusCount = it.data.basketball_focuse_count
                MatchBannerInfoUtils.getInstance().checkUpdateBean = it.data.app_update
                // An offered update goes to MainActivity's update dialog (Mine → 检查更新 posts it again).
                if (it.data.app_update?.is_update == 1) App.appViewModel.checkUpdate.value = it.data.app_update
                App.appViewModel.focusCount.value = it.data.focuse_count
                App.appViewModel.basketballFocusCount.value =
                    it.data.basketball_focuse_count

                // All three banner fields sit behind this check. When cfg_ads_mulit is null,
                // alertMulitBean and worldcup keep their previous values even if cfg_alert_mulit
                // is present.
                if (it.data.cfg_ads_mulit != null) {
                    MatchBannerInfoUtils.getInstance().matchAds = it.data.cfg_ads_mulit.match
                    MatchBannerInfoUtils.getInstance().alertMulitBean = it.data.cfg_alert_mulit
                    MatchBannerInfoUtils.getInstance().worldcup = it.data.cfg_alert_mulit?.worldcup
                    // With an empty openimages list, index 0 throws; the exception is swallowed
                    // and the cached splash background stays as it was.
                    try {
                        CacheManager.setSplashBg(it.data.cfg_ads_mulit.openimages[0].cover1)
                    } catch (e: Exception) {
                    }
                }
                // Published after MatchBannerInfoUtils and the counts are filled, so observers of
                // loginSignBean already find that data in place.
                App.appViewModel.loginSignBean.value = it.data
                fetchUserData()
                // Registers the current push token under the new sign; the empty success block
                // means the response is not used.
                launchRequest {
                    val sign = CacheManager.getLastSign()
                    val token = PushToken.token
                    handleResponse(DataRepository.setAppSettingPush(sign, token)) {
                    }
                }
                successCall.invoke()
            }
        }
    }

    /** After a login: loads the user, then runs successCall. */
    fun loadUserInfo(successCall: () -> Any) = fetchUserData(successCall)

    /**
     * Loads the user for the cached sign. On success the user is saved, published to the LiveData
     * and passed to Unicorn, and only then is successCall invoked; on failure successCall never
     * runs.
     */
    fun fetchUserData(successCall: () -> Any = {}) {
        launchRequest {
            val resultData = loadUserData(CacheManager.getLastSign())
            handleResponse(resultData, { it ->
                val userInfoBean = JsonUtils.fromJson(JsonUtils.toJson(it.data), UserInfoDataBean::class.java)
                val nick = userInfoBean.nick
                // A null nick leaves the last saved user name unchanged.
                if (nick != null) {
                    UserManager.saveLastUserName(nick)
                }
                UserManager.saveUser(userInfoBean)
                App.appViewModel.userInfoLiveData.value =
                    userInfoBean
                // loginFlag becomes true only when is_use_renew equals 1; any other value gives
                // false.
                App.appViewModel.loginFlag.value =
                    userInfoBean.is_use_renew == 1
                // The user is read back from UserManager right after saving it; the !! throws if
                // getUser returns null.
                val info = UserManager.getUser()
                val userInfo = YSFUserInfo()
                userInfo.userId = info!!.phone
                // The item list is built only while userInfo.data is empty.
                if (TextUtils.isEmpty(userInfo.data)) {
                    val arrays = JSONArray()
                    arrays.add(UnicornUtils.setUserInfoItem("real_name", info.nick, -1, null))
                    arrays.add(
                        UnicornUtils.setUserInfoItem(
                            "mobile_phone",
                            info.phone,
                            -1,
                            null
                        )
                    )
                    arrays.add(UnicornUtils.setUserInfoItem("email", "", -1, null))
                    arrays.add(UnicornUtils.setUserInfoItem("avatar", info.headimg, -1, null))
                    arrays.add(
                        UnicornUtils.setUserInfoItem(
                            "account",
                            info.phone,
                            0,
                            "账号"
                        )
                    )
                    // A reg_time that DateUtils cannot parse only drops the reg_date item; the
                    // earlier items are still sent.
                    try {
                        arrays.add(
                            UnicornUtils.setUserInfoItem(
                                "reg_date",
                                DateUtils.formatDate(
                                    info.reg_time, "yyyy-MM-dd"
                                ),
                                5,
                                "注册时间"
                            )
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    userInfo.data = arrays.toJSONString()
                }
                Unicorn.setUserInfo(userInfo)
                // The chat shows the user's headimg as the right-hand avatar; the !! throws if
                // UnicornUtils.options is null.
                UnicornUtils.options!!.uiCustomization.rightAvatar = info.headimg
                Unicorn.updateOptions(UnicornUtils.options)
                successCall.invoke()
            }, { it ->
                // 返回码 2000 时清除本地登录状态
                if (it.code == 2000) {
                    // On code 2000 the cookies, the stored user, the user LiveData, both login
                    // flags and the custom state are cleared before the Unicorn identity and
                    // avatar are reset.
                    RetrofitManager.clearAllCookies()
                    UserManager.logout()
                    App.appViewModel.userInfoLiveData.value = null
                    // logoutFlag uses postValue while the flags around it use value, so its
                    // observers see the change later, after the main thread is free.
                    App.appViewModel.logoutFlag.postValue(false)
                    App.appViewModel.loginFlag.value = false
                    UserManager.setCustomState(false)
                    val context = BaseApp.instance
                    //清空七鱼会话
                    Unicorn.setUserInfo(null)
                    UnicornUtils.options!!.uiCustomization.rightAvatar =
                        StringBuilder("android.resource://").append(context.packageName)
                            .append("/R.drawable.ic_service_user_avatar").toString()
                    Unicorn.updateOptions(UnicornUtils.options)
                }
                // Returns false for every failure code, including 2000.
                false
            })
        }
    }

    /**
     * The four update fetches each send the cached sign and up, then pass the returned list to the
     * callback. The two basketball ones go through DataBasketBallRepository, whose methods carry
     * the football names.
     */
    fun fetchFootballUpdateLeague(up: Int, successCallBack: (List<LeagueBean>) -> Any) {
        launchRequest {
            val resultData =
                DataRepository.getFootballUpdateLeague(CacheManager.getLastSign(), up)
            handleResponse(resultData) {
                successCallBack.invoke(it.data)
            }
        }

    }

    fun fetchFootballUpdateTeam(up: Int, successCallBack: (List<TeamBean>) -> Any) {
        launchRequest {
            val resultData =
                DataRepository.getFootballUpdateTeam(CacheManager.getLastSign(), up)
            handleResponse(resultData) {
                successCallBack.invoke(it.data)
            }
        }

    }

    /**
     * Starts false. In this class it turns true only in fetchUserData when is_use_renew is 1, and
     * false in onExit or on code 2000.
     */
    val loginFlag = UnPeekLiveData(false)

    fun fetchBasketballUpdateLeague(up: Int, successCallBack: (List<LeagueBean>) -> Any) {
        launchRequest {
            val resultData =
                DataBasketBallRepository.getFootballUpdateLeague(CacheManager.getLastSign(), up)
            handleResponse(resultData) {
                successCallBack.invoke(it.data)
            }
        }

    }

    fun fetchBasketballUpdateTeam(up: Int, successCallBack: (List<TeamBean>) -> Any) {
        launchRequest {
            val resultData =
                DataBasketBallRepository.getFootballUpdateTeam(CacheManager.getLastSign(), up)
            handleResponse(resultData) {
                successCallBack.invoke(it.data)
            }
        }

    }


    /**
     * The setting is written to the local preferences only after the server accepts it, so a
     * failed request leaves the cached value unchanged.
     */
    fun fetchAppSettingConfig(key: String, valInt: Int) {
        launchRequest {
            val resultData =
                DataRepository.getAppSettingConfig(CacheManager.getLastSign(), key, valInt)
            handleResponse(resultData) {
                CacheManager.setPreferenceConfig(key, valInt)
                App.appViewModel.settingConfig.value = it.data
            }
        }
    }

    val userLiveData = MutableLiveData<User>()
    val userInfoLiveData = MutableLiveData<UserInfoDataBean>()
    val vipRenewalFlag = UnPeekLiveData<Boolean>()

    /**
     * Passes the raw response data on; callers must read its fields themselves.
     */
    fun featchVipRenewalRequest(successCall: (Any) -> Any) {
        launchRequest {
            val resultData = DataRepository.getUserVipRenewal(CacheManager.getLastSign())
            handleResponse(resultData) {
                successCall.invoke(it.data)
            }
        }

    }

    val settingConfig = MutableLiveData<Any?>()
    val decisionTypeLiveData = UnPeekLiveData<Int?>()
    val mNotifyStart = UnPeekLiveData<Any?>()
    /**
     * Set from focuse_count in the login check response; basketballFocusCount below is set from
     * the basketball count the same way.
     */
    val focusCount = UnPeekLiveData<Int?>()
    /** The league ids the user left out in the match filter (the match lists hide them). */
    val unselectedLeagueIds = UnPeekLiveData<List<String>>()
    val basketballFocusCount = UnPeekLiveData<Int?>()
    /**
     * Starts false, and the code-2000 branch of fetchUserData posts false again.
     */
    val logoutFlag = UnPeekLiveData(false)
    val loginState = UnPeekLiveData<Boolean>()
    val renewalFlag = UnPeekLiveData<Boolean>()


    val expertPushResult = UnPeekLiveData<Any?>()
    val expertAttachResult = UnPeekLiveData<Any?>()
    /**
     * On success only successCall runs; the response data and expertPushResult are not touched
     * here, and the same holds for featchExpertSetAttach.
     */
    fun featchExpertPush(uid: Int, successCall: () -> Any) {
        launchRequest {
            val resultData = DataRepository.getExpertPush(CacheManager.getLastSign(), uid)
            handleResponse(resultData) {
                successCall.invoke()
            }
        }
    }

    fun featchExpertSetAttach(uid: Int, type: Int, successCall: () -> Any) {
        launchRequest {
            val resultData = DataRepository.getExpertSetAttach(CacheManager.getLastSign(), uid, type)
            handleResponse(resultData) {
                successCall.invoke()
            }
        }
    }

    val token = MutableLiveData<Any?>()

    /**
     * No callback: the result only passes through handleResponse.
     */
    fun featchAppCoolRecord(type: Int, imei: String, ouid: String) {
        launchRequest {
            val resultData =
                DataRepository.getAppCoolRecord(CacheManager.getLastSign(), type, imei, ouid)
            handleResponse(resultData)
        }
    }


    /**
     * The renewal offer when the server marks one (is_use_renew 1), else the new-user banner of the
     * login check's alert settings when it has one.
     */
    fun fetchNewPeopleInfo(successCall: (Any) -> Unit) {
        launchRequest {
            val resultData = DataRepository.getUserVipRenewal(CacheManager.getLastSign())
            handleResponse(resultData) {
                // The data is serialised and parsed as a JSONObject so is_use_renew can be read
                // whatever its type; a missing key reads as 0.
                if (JSONObject(JsonUtils.toJson(it.data)).optInt("is_use_renew") == 1) {
                    successCall.invoke(it.data)
                } else {
                    val match = MatchBannerInfoUtils.getInstance().alertMulitBean?.match
                    // When renewal is off and the banner list is null or empty, successCall is
                    // never invoked.
                    if (match != null && !match.list.isNullOrEmpty()) successCall.invoke(match)
                }
            }
        }
    }

    /** Observed by the splash screen; nothing in the app sets it. */
    val companyInfo = MutableLiveData<Any?>()

    val liveScore = UnPeekLiveData<LiveScoreBean>()
    val checkUpdate = UnPeekLiveData<CheckUpdateBean>()


    val footballMatchInfo = UnPeekLiveData<FootballMatchInfoBean?>()
    /**
     * The list is nullable and mutable; holders of it share the same list object.
     */
    val footballMatchList = MutableLiveData<MutableList<FootballCellInfoBean>?>()

    val tokenText = UnPeekLiveData<String>()
    val unreadCount = UnPeekLiveData<Int>()

    val basketballMatchList = MutableLiveData<MutableList<BasketBallCellInfo>?>()

    val matchEvent = UnPeekLiveData<FlushMatchBean?>()
    val basketballLiveScore = UnPeekLiveData<BasketLiveScoreBean>()
    val socketEvent = UnPeekLiveData<FlushOddsHomeBean>()

    val socketMessage = UnPeekLiveData<LiveMatchScoreItemBean>()

    val pushEvent = UnPeekLiveData<LiveExplainBean?>()

    val liveMatchEvent = UnPeekLiveData<LiveMatchEventBean>()

    // Football match lists. One event, the unselected league ids of a filter, under the
    // names its observers use; likewise the list, follow-count, follow and match-update LiveData.
    val filterMatchJson = MutableLiveData<String>()
    val allMatchList = MutableLiveData<List<FootballCellInfoBean>>()
    val articleList = MutableLiveData<List<FootballCellInfoBean>>()
    val dataChanged = UnPeekLiveData<Any>()
    val refreshRequest = UnPeekLiveData<Any>()
    // Mine screens: the user info, profile edits and logout under the names they read.
    val userNick = UnPeekLiveData<String>()
    val profileUpdated = UnPeekLiveData<String>()
    val headimg = MutableLiveData<String>()
    val cacheSize = MutableLiveData<String?>()
    val collectEvent = UnPeekLiveData<Any?>()
    /** Signals the Mine header to redraw after a nick, intro or avatar change. */
    val userRefresh = MediatorLiveData<Any?>().apply {
        addSource(userNick) { value = it }
        addSource(profileUpdated) { value = it }
        addSource(headimg) { value = it }
    }

    /** Local side of a logout: login flags off, the customer-service user forgotten, then [callback]. */
    fun onExit(callback: () -> Unit) {
        // Unlike the code-2000 branch of fetchUserData, this leaves cookies, the stored user and
        // userInfoLiveData as they are and makes no server call.
        loginFlag.value = false
        UserManager.setCustomState(false)
        Unicorn.setUserInfo(null)
        callback()
    }

    /**
     * Same behaviour as onExit, under the name other screens call.
     */
    fun logout(callback: () -> Unit) = onExit(callback)

    // Match detail member pages: after a sign-in HuiyuanFragment posts memberRefreshData and each
    // page reloads.
    val memberRefreshData = UnPeekLiveData<Int?>()
    /** The company ids (JSON list) picked in DiscreateCompanySelectDialog. */
    val companySelectLiveData = UnPeekLiveData<String>()
    /** The companies (JSON list of MatchCompanyBean) the discrete page is filtered to. */
    val companyFilterLiveData = UnPeekLiveData<String>()
    /** The company id chosen in the ValreZa company dialog. */
    val valreZaCompanyId = UnPeekLiveData<String>()
}
