/*
 * Declares the football app's server calls as Retrofit suspend functions and builds the one shared
 * client that runs them. A caller reaches each call through Api.service, whose lazy initializer
 * wires timeouts, an interceptor, a disk cache and a cookie jar into OkHttp, and a Gson converter
 * into Retrofit. Most calls carry a sign value as a form field or query parameter. The article
 * calls, banner, hot search, feedback, integral, login and register calls carry none.
 * @JvmSuppressWildcards keeps Kotlin from writing wildcard generics such as Map<String, ? extends
 * RequestBody> into the Java signatures that Retrofit reads by reflection.
 */
package net.tornevan.tiyu.data.http

import android.util.Log
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import com.qcsport.lib_base.http.RetrofitManager
import bean.FanUserBean
import com.google.gson.JsonElement
import java.io.File
import java.util.concurrent.TimeUnit
import match.MatchBean
import model.FootballResult
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.data.bean.Banner
import net.tornevan.tiyu.data.bean.Classify
import net.tornevan.tiyu.data.bean.CoinInfo
import net.tornevan.tiyu.data.bean.CollectArticle
import net.tornevan.tiyu.data.bean.CollectUrl
import net.tornevan.tiyu.data.bean.HotSearch
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.bean.LoginSignBean
import net.tornevan.tiyu.data.bean.OtherAuthor
import net.tornevan.tiyu.data.bean.ProjectTitle
import net.tornevan.tiyu.data.bean.Share
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.data.bean.User
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.ui.main.match.bean.FootballFeatureBean
import net.tornevan.tiyu.ui.main.mine.attend.ExpertAttachBean
import okhttp3.Cache
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Football server operations used by DataRepository and its wrappers: one path each, under
 * api/football, api/user, api/app and api/article.
 */
@JvmSuppressWildcards
interface Api {

    /**
     * Kotlin's lazy initializes under a lock by default, so threads racing on first access still
     * get one Retrofit, one OkHttpClient and one cache directory. Retrofit rejects a base address
     * whose path does not end in a slash, and appends each relative path below to that path, so a
     * base ending in /v1/ sends login to /v1/api/user/login. OkHttp builder setters replace
     * earlier values, so the cookieJar call placed after SetOKHttp(this) wins over any jar set
     * inside it. The disk cache only keeps GET responses, keyed by full URL including sign, and
     * only when the response headers allow it.
     */
    companion object {
        /**
         * The football service, built once on first use on RetrofitManager's base address.
         */
        val service: Api by lazy {
            // Logs only once, when the lazy service is first created.
            Log.d("BTPJ",RetrofitManager.baseUrl)
            // Built once, on first use, so RetrofitManager.baseUrl and BaseApp's instance must be
            // ready by then, and later baseUrl changes are not picked up. Inserting at index 0 puts
            // the interceptor ahead of any application interceptors already in the list. The disk
            // cache allows 1024 * 1024 * 500 = 524,288,000 bytes (500 MiB), which still fits in an
            // Int.
            Retrofit.Builder()
                .client(
                    createDefaultOkHttpClient(
                        userAgent = "FT",
                        okHttpConfig = {
                            connectTimeout(30, TimeUnit.SECONDS)
                            writeTimeout(15, TimeUnit.SECONDS)
                            readTimeout(30, TimeUnit.SECONDS)
                            interceptors().add(0, RetrofitManager._interceptor)
                            cache(
                                Cache(
                                    File(BaseApp.instance.cacheDir, "net_cache"),
                                    1024 * 1024 * 500
                                )
                            )
                            SetOKHttp(this)
                            cookieJar(RetrofitManager.getCookieJar())
                        }
                    )
                )
                .addConverterFactory(GsonConverterFactory.create()).baseUrl(RetrofitManager.baseUrl).build()
                .create(Api::class.java)
        }
    }

    /**
     * Form POST with no sign field. Retrofit builds title=...&link=... with each value
     * URL-encoded, and the untyped Any data is left for the caller to read.
     */
    @FormUrlEncoded
    @POST("api/article/addArticle")
    suspend fun addArticle(@Field("title") title: String, @Field("link") link: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/article/collectArticle")
    suspend fun collectArticle(@Field("id") id: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/article/collectUrl")
    suspend fun collectUrl(@Field("name") name: String, @Field("link") link: String): ApiResponse<CollectUrl>

    @FormUrlEncoded
    @POST("api/article/deleteShareArticle")
    suspend fun deleteShareArticle(@Field("id") id: Int): ApiResponse<Any>

    /**
     * Each Int field is sent as decimal text, so a type of 2 becomes type=2. Neither String can be
     * null, so imei and ouid always appear in the body, as imei= or ouid= when empty.
     */
    @FormUrlEncoded
    @POST("api/app/getAppCoolRecord")
    suspend fun getAppCoolRecord(
        @Field("sign") sign: String,
        @Field("type") type: Int,
        @Field("imei") imei: String,
        @Field("ouid") ouid: String,
    ): ApiResponse<Any>

    /**
     * The receipt string is form-encoded before sending, so characters such as + and = travel as
     * %2B and %3D and decode back unchanged on the server.
     */
    @FormUrlEncoded
    @POST("api/app/getAppPayDoAlipay")
    suspend fun getAppPayDoAlipay(@Field("sign") sign: String, @Field("receipt") receipt: String): ApiResponse<Any>

    /**
     * All four ids are non-null Ints, so every order request carries plat, shopping_id, pay_type
     * and coupon60_id. A zero is sent as the text 0, not left out.
     */
    @FormUrlEncoded
    @POST("api/app/getAppPayOrders")
    suspend fun getAppPayOrders(
        @Field("sign") sign: String,
        @Field("plat") plat: Int,
        @Field("shopping_id") shopping_id: Int,
        @Field("pay_type") pay_type: Int,
        @Field("coupon60_id") coupon60_id: Int,
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/app/getAppSettingConfig")
    suspend fun getAppSettingConfig(@Field("sign") sign: String, @Field("key") key: String, @Field("valInt") valInt: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/app/getAppSmsSend")
    suspend fun getAppSmsSend(@Field("sign") localSign: String, @Field("phone") phone: String, @Field("type") type: Int): ApiResponse<Any>

    /**
     * GET with the page number and size in the query string, for example pageNo=1&pageSize=20. The
     * data object is parsed into the PageResponse wrapper around Article items.
     */
    @GET("api/article/getArticlePageList")
    suspend fun getArticlePageList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<PageResponse<Article>>

    /**
     * Declared as MutableList. With the default Gson from GsonConverterFactory.create(), a
     * List-typed value is built as an ArrayList, so callers may change the returned list.
     */
    @GET("api/article/getArticleTopList")
    suspend fun getArticleTopList(): ApiResponse<MutableList<Article>>

    @GET("api/article/getAuthorArticlePageList")
    suspend fun getAuthorArticlePageList(@Query("authorId") authorId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<PageResponse<Article>>

    @GET("api/article/getAuthorTitleList")
    suspend fun getAuthorTitleList(): ApiResponse<List<Classify>>

    @GET("api/app/getBanner")
    suspend fun getBanner(): ApiResponse<List<Banner>>

    @GET("api/article/getCollectArticlePageList")
    suspend fun getCollectArticlePageList(@Query("pageNo") pageNo: Int): ApiResponse<PageResponse<CollectArticle>>

    @GET("api/article/getCollectUrlList")
    suspend fun getCollectUrlList(): ApiResponse<List<CollectUrl>>

    /**
     * A user call that pages with page rather than the article calls' pageNo. Because sign sits in
     * the query string of a GET, it becomes part of the cache key for this response.
     */
    @GET("api/user/getExpertAttach")
    suspend fun getExpertAttach(@Query("sign") sign: String, @Query("page") page: Int): ApiResponse<ExpertAttachBean>

    @FormUrlEncoded
    @POST("api/user/getExpertPush")
    suspend fun getExpertPush(@Field("sign") sign: String, @Field("uid") uid: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/getExpertSetAttach")
    suspend fun getExpertSetAttach(@Field("sign") sign: String, @Field("uid") uid: Int, @Field("type") type: Int): ApiResponse<Any>

    @GET("api/football/getFootballAnalysisWhole")
    suspend fun getFootballAnalysisWhole(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/football/getFootballBetFaList")
    suspend fun getFootballBetFaList(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<Any>

    /**
     * One of the typed football results. Gson maps data into FootballResult: fields absent from
     * the JSON keep their defaults, and a JSON value of the wrong kind makes Gson throw, failing
     * the call.
     */
    @GET("api/football/getFootballDiscreteChgList")
    suspend fun getFootballDiscreteChgList(@Query("sign") sign: String, @Query("scheduleId") scheduleId: String): ApiResponse<FootballResult>

    /**
     * companyIds is a single String, so several ids must already be joined by the caller. Retrofit
     * sends it as one URL-encoded companyIds value.
     */
    @GET("api/football/getFootballDiscreteList")
    suspend fun getFootballDiscreteList(
        @Query("sign") sign: String,
        @Query("data") data: String,
        @Query("page") page: Int,
        @Query("companyIds") companyIds: String,
    ): ApiResponse<FootballResult>

    /**
     * The match is identified by the String scheduleId and the sort by order text. The
     * lottery-same and trade list calls below take the same three keys.
     */
    @GET("api/football/getFootballFeatureFeatureList")
    suspend fun getFootballFeatureFeatureList(@Query("sign") sign: String, @Query("scheduleId") scheduleId: String, @Query("order") order: String): ApiResponse<FootballResult>

    @GET("api/football/getFootballLiveMatchInfo")
    suspend fun getFootballLiveMatchInfo(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<MatchBean>

    @GET("api/football/getFootballLiveWhole")
    suspend fun getFootballLiveWhole(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/football/getFootballLotterySameList")
    suspend fun getFootballLotterySameList(@Query("sign") sign: String, @Query("scheduleId") scheduleId: String, @Query("order") order: String): ApiResponse<FootballResult>

    @GET("api/football/getFootballMatchDataList")
    suspend fun getFootballMatchDataList(@Query("sign") sign: String): ApiResponse<Any>

    /**
     * Parsed into a typed list of FootballFeatureBean. An empty JSON array gives an empty list,
     * while a JSON null in data leaves data null.
     */
    @GET("api/football/getFootballMatchFeature")
    suspend fun getFootballMatchFeature(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<List<FootballFeatureBean>>

    @GET("api/football/getFootballMatchFollowList")
    suspend fun getFootballMatchFollowList(@Query("sign") sign: String): ApiResponse<List<FootballCellInfoBean>>

    @GET("api/football/getFootballMatchResultList")
    suspend fun getFootballMatchResultList(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<List<FootballCellInfoBean>>

    @GET("api/football/getFootballPageWholeV2")
    suspend fun getFootballPageWholeV2(@Query("sign") sign: String): ApiResponse<FootballResult>

    @GET("api/football/getFootballPlayValueList")
    suspend fun getFootballPlayValueList(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<Any>

    @GET("api/football/getFootballPropVip")
    suspend fun getFootballPropVip(@Query("sign") sign: String, @Query("type") type: Int): ApiResponse<FootballResult>

    @GET("api/football/getFootballPropVipSingle")
    suspend fun getFootballPropVipSingle(@Query("sign") sign: String, @Query("type") type: Int): ApiResponse<FootballResult>

    @GET("api/football/getFootballTradeTradeList")
    suspend fun getFootballTradeTradeList(@Query("sign") sign: String, @Query("scheduleId") scheduleId: String, @Query("order") order: String): ApiResponse<FootballResult>

    /**
     * Every filter is a non-null String or Int, so all 22 query keys are sent on every request. An
     * unused filter passed as an empty string goes out as key= rather than being dropped, and each
     * value lengthens the URL and its cache key.
     */
    @GET("api/football/getFootballTrend")
    suspend fun getFootballTrend(
        @Query("sign") sign: String,
        @Query("type") type: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("week") week: Int,
        @Query("issueNum") issueNum: String,
        @Query("oddsWinRange") oddsWinRange: String,
        @Query("oddsDrawRange") oddsDrawRange: String,
        @Query("oddsLossRange") oddsLossRange: String,
        @Query("streakWin") streakWin: String,
        @Query("streakDraw") streakDraw: String,
        @Query("streakLoss") streakLoss: String,
        @Query("goalNum") goalNum: String,
        @Query("streakZero") streakZero: String,
        @Query("streakOne") streakOne: String,
        @Query("streakTwo") streakTwo: String,
        @Query("streakThree") streakThree: String,
        @Query("streakFour") streakFour: String,
        @Query("streakFive") streakFive: String,
        @Query("streakSix") streakSix: String,
        @Query("streakSeven") streakSeven: String,
        @Query("rang") rang: String,
    ): ApiResponse<Any>

    /**
     * up is sent as an Int query value. The reply is parsed into LeagueBean rows, as the team call
     * below does with TeamBean.
     */
    @GET("api/football/getFootballUpdateLeague")
    suspend fun getFootballUpdateLeague(@Query("sign") sign: String, @Query("up") up: Int): ApiResponse<List<LeagueBean>>

    @GET("api/football/getFootballUpdateTeam")
    suspend fun getFootballUpdateTeam(@Query("sign") sign: String, @Query("up") up: Int): ApiResponse<List<TeamBean>>

    @GET("api/football/getFootballValreZaList")
    suspend fun getFootballValreZaList(@Query("sign") sign: String, @Query("data") data: String, @Query("order") order: String): ApiResponse<FootballResult>

    @GET("api/football/getFootballVipAvgOddsChg")
    suspend fun getFootballVipAvgOddsChg(
        @Query("sign") sign: String,
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("companyIds") companyIds: String,
    ): ApiResponse<Any>

    @GET("api/football/getFootballVipBetFa")
    suspend fun getFootballVipBetFa(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/football/getFootballVipCompany")
    suspend fun getFootballVipCompany(@Query("sign") sign: String, @Query("type") type: Int): ApiResponse<Any>

    @GET("api/football/getFootballVipDiscrete")
    suspend fun getFootballVipDiscrete(@Query("sign") sign: String, @Query("matchId") matchId: Int, @Query("companyIds") companyIds: String): ApiResponse<Any>

    @GET("api/football/getFootballVipDiscreteChg")
    suspend fun getFootballVipDiscreteChg(
        @Query("sign") sign: String,
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("companyIds") companyIds: String,
    ): ApiResponse<Any>

    @GET("api/football/getFootballVipFeature")
    suspend fun getFootballVipFeature(@Query("sign") sign: String, @Query("id") id: Int): ApiResponse<Any>

    @GET("api/football/getFootballVipForecast")
    suspend fun getFootballVipForecast(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/football/getFootballVipJcSame")
    suspend fun getFootballVipJcSame(@Query("sign") sign: String, @Query("id") id: Int, @Query("oddstype") oddstype: String): ApiResponse<Any>

    @GET("api/football/getFootballVipPlayerValue")
    suspend fun getFootballVipPlayerValue(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/football/getFootballVipSameMomentList")
    suspend fun getFootballVipSameMomentList(
        @Query("sign") sign: String,
        @Query("id") id: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("companyId") companyId: String,
    ): ApiResponse<Any>

    @GET("api/football/getFootballVipTrade")
    suspend fun getFootballVipTrade(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/football/getFootballVipValreZa")
    suspend fun getFootballVipValreZa(@Query("sign") sign: String, @Query("id") id: Int, @Query("companyId") companyId: String): ApiResponse<Any>

    @GET("api/football/getFootballVipWarning")
    suspend fun getFootballVipWarning(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/football/getFootballVipWhole")
    suspend fun getFootballVipWhole(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<FootballResult>

    @GET("api/football/getFootballWarnList")
    suspend fun getFootballWarnList(@Query("sign") sign: String, @Query("data") data: String, @Query("order") order: String): ApiResponse<FootballResult>

    @Multipart
    @POST("api/app/getHelpFeedback")
    suspend fun getHelpFeedback(@Query("type") type: Int, @PartMap params: Map<String, RequestBody>, @Part file: MutableList<MultipartBody.Part>): ApiResponse<Any>

    @GET("api/app/getHotSearchList")
    suspend fun getHotSearchList(): ApiResponse<List<HotSearch>>

    @GET("api/user/getIntegralRankPageList")
    suspend fun getIntegralRankPageList(@Query("pageNo") pageNo: Int): ApiResponse<PageResponse<CoinInfo>>

    @FormUrlEncoded
    @POST("api/user/getLoginByCode")
    suspend fun getLoginByCode(@Field("sign") sign: String, @Field("phone") phone: String, @Field("code") code: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/getLoginByPwd")
    suspend fun getLoginByPwd(@Field("sign") sign: String, @Field("phone") phone: String, @Field("password") password: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/getLoginCancellation")
    suspend fun getLoginCancellation(@Field("sign") sign: String): ApiResponse<Any>

    /**
     * os is sent as an Int and appver as text. Of the login calls, this is the one with a typed
     * reply, LoginSignBean; the code and password logins return Any.
     */
    @FormUrlEncoded
    @POST("api/user/getLoginCheck")
    suspend fun getLoginCheck(
        @Field("sign") sign: String,
        @Field("devId") devId: String,
        @Field("appver") appver: String,
        @Field("os") os: Int,
    ): ApiResponse<LoginSignBean>

    /**
     * password and password2 are both sent exactly as given, and this declaration does not compare
     * them.
     */
    @FormUrlEncoded
    @POST("api/user/getLoginSetPassword")
    suspend fun getLoginSetPassword(
        @Field("sign") sign: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("password2") password2: String,
        @Field("devId") devId: String,
    ): ApiResponse<Any>

    /**
     * The date bounds go as sdate and edate text and page as an Int. Rows are parsed into
     * FootballCellInfoBean, the same row type as the follow and result lists.
     */
    @GET("api/football/getMatchFocuseHistoryList")
    suspend fun getMatchFocuseHistoryList(
        @Query("sign") sign: String,
        @Query("sdate") sdate: String,
        @Query("edate") edate: String,
        @Query("page") page: Int,
    ): ApiResponse<List<FootballCellInfoBean>>

    /**
     * Returns Share rather than a PageResponse, even though a pageNo is sent.
     */
    @GET("api/article/getMyShareArticlePageList")
    suspend fun getMyShareArticlePageList(@Query("pageNo") pageNo: Int): ApiResponse<Share>

    @GET("api/article/getNewProjectPageList")
    suspend fun getNewProjectPageList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<PageResponse<Article>>

    /**
     * The query keys are id and page, not the authorId and pageNo used by
     * getAuthorArticlePageList.
     */
    @GET("api/article/getOtherAuthorArticlePageList")
    suspend fun getOtherAuthorArticlePageList(@Query("id") id: Int, @Query("page") page: Int): ApiResponse<OtherAuthor>

    @GET("api/article/getProjectPageList")
    suspend fun getProjectPageList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("categoryId") categoryId: Int): ApiResponse<PageResponse<Article>>

    @GET("api/article/getProjectTitleList")
    suspend fun getProjectTitleList(): ApiResponse<List<ProjectTitle>>

    @GET("api/article/getSearchDataByKey")
    suspend fun getSearchDataByKey(@Query("pageNo") pageNo: Int, @Query("searchKey") searchKey: String): ApiResponse<PageResponse<Article>>

    /**
     * data is typed Any, so Gson builds maps, lists, strings, booleans and Doubles from it; a JSON
     * 1 arrives as 1.0. Binding that data to a bean such as UserInfoDataBean happens outside this
     * call.
     */
    @GET("api/user/getUserData")
    suspend fun getUserData(@Query("sign") sign: String): ApiResponse<Any>

    @GET("api/user/getUserGetFans")
    suspend fun getUserGetFans(@Query("sign") sign: String, @Query("page") page: Int): ApiResponse<List<FanUserBean>>

    @GET("api/user/getUserIntegral")
    suspend fun getUserIntegral(): ApiResponse<CoinInfo>

    @GET("api/user/getUserVipRenewal")
    suspend fun getUserVipRenewal(@Query("sign") sign: String): ApiResponse<Any>

    /**
     * page is a String here, so a caller passes "1" rather than 1, and both give page=1 in the
     * URL. JsonElement keeps data as a raw JSON tree, with numbers not turned into Doubles.
     */
    @GET("api/user/getWelfareCenterSignIn")
    suspend fun getWelfareCenterSignIn(@Query("sign") sign: String, @Query("page") page: String): ApiResponse<JsonElement>

    @FormUrlEncoded
    @POST("api/user/getWelfareReceiveSignIn")
    suspend fun getWelfareReceiveSignIn(@Field("sign") sign: String, @Field("id") id: Int): ApiResponse<Any>

    /**
     * Sends username and pwd as form fields with no sign, and parses the reply into User.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun login(@Field("username") username: String, @Field("pwd") pwd: String): ApiResponse<User>

    @FormUrlEncoded
    @POST("api/user/register")
    suspend fun register(@Field("username") username: String, @Field("pwd") pwd: String, @Field("pwdSure") pwdSure: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/app/setAppSettingPush")
    suspend fun setAppSettingPush(@Field("sign") sign: String, @Field("token") token: String): ApiResponse<Any>

    /**
     * The form key is the lowercase matchid, unlike the matchId query key of the GET calls. type
     * and event are Ints sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/football/setFootballMatchFoucse")
    suspend fun setFootballMatchFoucse(
        @Field("sign") sign: String,
        @Field("matchid") matchid: Int,
        @Field("type") type: Int,
        @Field("event") event: Int,
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/setPasswordOnly")
    suspend fun setPasswordOnly(@Field("sign") sign: String, @Field("password") password: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/setResetPassword")
    suspend fun setResetPassword(
        @Field("sign") sign: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String,
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/setUpdateUserNick")
    suspend fun setUpdateUserNick(@Field("sign") sign: String, @Field("nick") nick: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/setUpdateUserProfile")
    suspend fun setUpdateUserProfile(@Field("sign") sign: String, @Field("profile") profile: String): ApiResponse<Any>

    /**
     * sign rides in the URL, and the image is the body's only part, which must already carry its
     * form-data name. The reply data is read as a String.
     */
    @Multipart
    @POST("api/user/setUserHeadimg")
    suspend fun setUserHeadimg(@Query("sign") sign: String, @Part file: MultipartBody.Part): ApiResponse<String>

    @FormUrlEncoded
    @POST("api/article/unCollectArticle")
    suspend fun unCollectArticle(@Field("id") id: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/article/unCollectUrl")
    suspend fun unCollectUrl(@Field("id") id: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/userCheckOldPassword")
    suspend fun userCheckOldPassword(@Field("sign") sign: String, @Field("oldPass") oldPass: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/userCheckOldPhone")
    suspend fun userCheckOldPhone(@Field("sign") sign: String, @Field("phone") phone: String, @Field("code") code: String): ApiResponse<Any>

    /**
     * newPass and newPass2 are sent side by side, and nothing here checks that they match or that
     * they differ from oldPass.
     */
    @FormUrlEncoded
    @POST("api/user/userSetNewPassword")
    suspend fun userSetNewPassword(
        @Field("sign") sign: String,
        @Field("oldPass") oldPass: String,
        @Field("newPass") newPass: String,
        @Field("newPass2") newPass2: String,
    ): ApiResponse<Any>

    /**
     * One request carries both the current phone with its code and the new phone with its code, as
     * phone, code, phone2 and code2.
     */
    @FormUrlEncoded
    @POST("api/user/userSetNewPhone")
    suspend fun userSetNewPhone(
        @Field("sign") sign: String,
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("phone2") phone2: String,
        @Field("code2") code2: String,
    ): ApiResponse<Any>

}
