/*
 * Declares the basketball side's server calls as Retrofit suspend functions. It mirrors Api's
 * user, app and article calls, and points its match calls at api/basketball while keeping their
 * getFootball names. It has no companion and builds no client, so an instance comes from a
 * Retrofit create call with this interface. Most match calls here return Any. The typed ones are
 * the league, team, warning and focus-history calls. Several filters are nullable, and Retrofit
 * leaves a null @Query value out of the URL entirely.
 */
package net.tornevan.tiyu.data.http

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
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
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo
import net.tornevan.tiyu.ui.main.mine.attend.ExpertAttachBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Basketball server operations used by DataBasketBallRepository and its wrappers. Match data lives
 * under api/basketball; user, app and article operations share the football server's paths.
 */
@JvmSuppressWildcards
interface BasketBallApi {

    /**
     * Same article path as Api, so both interfaces post to one endpoint, relative to whatever base
     * address their Retrofit instance has.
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
     * The request is decided only by the path and the field keys. imei and ouid are non-null
     * Strings, so they always appear in the form body.
     */
    @FormUrlEncoded
    @POST("api/app/getAppCoolRecord")
    suspend fun getAppCoolRecord(
        @Field("sign") sign: String,
        @Field("type") type: Int,
        @Field("imei") imei: String,
        @Field("ouid") ouid: String,
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/app/getAppPayDoAlipay")
    suspend fun getAppPayDoAlipay(@Field("sign") sign: String, @Field("receipt") receipt: String): ApiResponse<Any>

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

    /**
     * Here the Kotlin parameter is named sign, while Api names it localSign. Both send the form
     * key sign, so the requests are identical.
     */
    @FormUrlEncoded
    @POST("api/app/getAppSmsSend")
    suspend fun getAppSmsSend(@Field("sign") sign: String, @Field("phone") phone: String, @Field("type") type: Int): ApiResponse<Any>

    @GET("api/article/getArticlePageList")
    suspend fun getArticlePageList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<PageResponse<Article>>

    /**
     * Typed as a read-only List where Api uses MutableList. The JSON read is the same; only the
     * Kotlin view of the result differs.
     */
    @GET("api/article/getArticleTopList")
    suspend fun getArticleTopList(): ApiResponse<List<Article>>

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
     * A shared user call with an Int page. The reply is typed ExpertAttachBean, one of the few
     * typed results in this interface.
     */
    @GET("api/user/getExpertAttach")
    suspend fun getExpertAttach(@Query("sign") sign: String, @Query("page") page: Int): ApiResponse<ExpertAttachBean>

    @FormUrlEncoded
    @POST("api/user/getExpertPush")
    suspend fun getExpertPush(@Field("sign") sign: String, @Field("uid") uid: Int): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/getExpertSetAttach")
    suspend fun getExpertSetAttach(@Field("sign") sign: String, @Field("uid") uid: Int, @Field("type") type: Int): ApiResponse<Any>

    /**
     * The relative path api/basketball/... is resolved against the base address's path. These
     * methods therefore keep getFootball names but reach basketball endpoints.
     */
    @GET("api/basketball/getFootballAnalysisWhole")
    suspend fun getFootballAnalysisWhole(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballBetFaList")
    suspend fun getFootballBetFaList(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<Any>

    /**
     * Returns Any where Api returns FootballResult for the same method name, so callers get an
     * untyped value and must convert it themselves.
     */
    @GET("api/basketball/getFootballDiscreteChgList")
    suspend fun getFootballDiscreteChgList(@Query("sign") sign: String, @Query("scheduleId") scheduleId: String): ApiResponse<Any>

    /**
     * Same four keys as in Api: page goes as an Int and companyIds as one pre-joined String. The
     * reply here is untyped.
     */
    @GET("api/basketball/getFootballDiscreteList")
    suspend fun getFootballDiscreteList(
        @Query("sign") sign: String,
        @Query("data") data: String,
        @Query("page") page: Int,
        @Query("companyIds") companyIds: String,
    ): ApiResponse<Any>

    /**
     * Takes no order parameter, so no order key is sent. The trade list call below has the same
     * two-key shape.
     */
    @GET("api/basketball/getFootballFeatureFeatureList")
    suspend fun getFootballFeatureFeatureList(@Query("sign") sign: String, @Query("scheduleId") scheduleId: String): ApiResponse<Any>

    /**
     * Returns Any rather than Api's MatchBean, so live match info arrives untyped.
     */
    @GET("api/basketball/getFootballLiveMatchInfo")
    suspend fun getFootballLiveMatchInfo(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballLiveWhole")
    suspend fun getFootballLiveWhole(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballMatchDataList")
    suspend fun getFootballMatchDataList(@Query("sign") sign: String): ApiResponse<Any>

    @GET("api/basketball/getFootballMatchFeature")
    suspend fun getFootballMatchFeature(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<Any>

    /**
     * The follow list is untyped here, while Api parses it into FootballCellInfoBean rows.
     */
    @GET("api/basketball/getFootballMatchFollowList")
    suspend fun getFootballMatchFollowList(@Query("sign") sign: String): ApiResponse<Any>

    @GET("api/basketball/getFootballMatchResultList")
    suspend fun getFootballMatchResultList(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<Any>

    @GET("api/basketball/getFootballPlayValueList")
    suspend fun getFootballPlayValueList(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<Any>

    @GET("api/basketball/getFootballPropVip")
    suspend fun getFootballPropVip(@Query("sign") sign: String, @Query("type") type: Int): ApiResponse<Any>

    /**
     * Exists only in this interface. teamId and matchId are both non-null Ints, so both are always
     * sent.
     */
    @GET("api/basketball/getFootballTeamBaseInfo")
    suspend fun getFootballTeamBaseInfo(@Query("sign") sign: String, @Query("teamId") teamId: Int, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballTradeTradeList")
    suspend fun getFootballTradeTradeList(@Query("sign") sign: String, @Query("scheduleId") scheduleId: String): ApiResponse<Any>

    /**
     * Only the first five parameters are non-null. Each of the sixteen String? filters is dropped
     * from the URL when null, while an empty string is still sent as key=. Unlike Api's trend
     * call, this one has no rang key.
     */
    @GET("api/basketball/getFootballTrend")
    suspend fun getFootballTrend(
        @Query("sign") sign: String,
        @Query("type") type: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("week") week: Int,
        @Query("issueNum") issueNum: String?,
        @Query("oddsWinRange") oddsWinRange: String?,
        @Query("oddsDrawRange") oddsDrawRange: String?,
        @Query("oddsLossRange") oddsLossRange: String?,
        @Query("streakWin") streakWin: String?,
        @Query("streakDraw") streakDraw: String?,
        @Query("streakLoss") streakLoss: String?,
        @Query("goalNum") goalNum: String?,
        @Query("streakZero") streakZero: String?,
        @Query("streakOne") streakOne: String?,
        @Query("streakTwo") streakTwo: String?,
        @Query("streakThree") streakThree: String?,
        @Query("streakFour") streakFour: String?,
        @Query("streakFive") streakFive: String?,
        @Query("streakSix") streakSix: String?,
        @Query("streakSeven") streakSeven: String?,
    ): ApiResponse<Any>

    /**
     * League and team updates keep their typed lists, LeagueBean here and TeamBean below, as in
     * Api. up is sent as an Int.
     */
    @GET("api/basketball/getFootballUpdateLeague")
    suspend fun getFootballUpdateLeague(@Query("sign") sign: String, @Query("up") up: Int): ApiResponse<List<LeagueBean>>

    @GET("api/basketball/getFootballUpdateTeam")
    suspend fun getFootballUpdateTeam(@Query("sign") sign: String, @Query("up") up: Int): ApiResponse<List<TeamBean>>

    /**
     * Differs from Api's ValreZa list: page and a single Int companyId take the place of order, so
     * companyId goes out as decimal text such as companyId=3.
     */
    @GET("api/basketball/getFootballValreZaList")
    suspend fun getFootballValreZaList(
        @Query("sign") sign: String,
        @Query("data") data: String,
        @Query("page") page: Int,
        @Query("companyId") companyId: Int,
    ): ApiResponse<Any>

    /**
     * companyIds is nullable here. Passing null leaves the key out, so the URL carries only sign,
     * id and page.
     */
    @GET("api/basketball/getFootballVipAvgOddsChg")
    suspend fun getFootballVipAvgOddsChg(
        @Query("sign") sign: String,
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("companyIds") companyIds: String?,
    ): ApiResponse<Any>

    @GET("api/basketball/getFootballVipBetFa")
    suspend fun getFootballVipBetFa(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballVipCompany")
    suspend fun getFootballVipCompany(@Query("sign") sign: String, @Query("type") type: Int): ApiResponse<Any>

    /**
     * companyIds is a non-null String in this call, so an empty string is sent as companyIds=
     * instead of being dropped.
     */
    @GET("api/basketball/getFootballVipDiscrete")
    suspend fun getFootballVipDiscrete(@Query("sign") sign: String, @Query("matchId") matchId: Int, @Query("companyIds") companyIds: String): ApiResponse<Any>

    @GET("api/basketball/getFootballVipDiscreteChg")
    suspend fun getFootballVipDiscreteChg(
        @Query("sign") sign: String,
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("companyIds") companyIds: String,
    ): ApiResponse<Any>

    @GET("api/basketball/getFootballVipFeature")
    suspend fun getFootballVipFeature(@Query("sign") sign: String, @Query("id") id: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballVipForecast")
    suspend fun getFootballVipForecast(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballVipJcSame")
    suspend fun getFootballVipJcSame(@Query("sign") sign: String, @Query("id") id: Int, @Query("oddstype") oddstype: String): ApiResponse<Any>

    @GET("api/basketball/getFootballVipPlayerValue")
    suspend fun getFootballVipPlayerValue(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    /**
     * companyId is a String here, not the Int used by the ValreZa list above, and the key name is
     * singular.
     */
    @GET("api/basketball/getFootballVipSameMomentList")
    suspend fun getFootballVipSameMomentList(
        @Query("sign") sign: String,
        @Query("id") id: Int,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("companyId") companyId: String,
    ): ApiResponse<Any>

    @GET("api/basketball/getFootballVipTrade")
    suspend fun getFootballVipTrade(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballVipValreZa")
    suspend fun getFootballVipValreZa(@Query("sign") sign: String, @Query("id") id: Int, @Query("companyId") companyId: String): ApiResponse<Any>

    @GET("api/basketball/getFootballVipWarning")
    suspend fun getFootballVipWarning(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    @GET("api/basketball/getFootballVipWhole")
    suspend fun getFootballVipWhole(@Query("sign") sign: String, @Query("matchId") matchId: Int): ApiResponse<Any>

    /**
     * One of the typed basketball match calls: data is parsed as FootballResult. Unlike Api's warn
     * list, no order key is sent.
     */
    @GET("api/basketball/getFootballWarnList")
    suspend fun getFootballWarnList(@Query("sign") sign: String, @Query("data") data: String): ApiResponse<FootballResult>

    /**
     * Takes a read-only List of parts where Api takes MutableList. The multipart body is built the
     * same way, with type in the URL and each file part naming itself.
     */
    @Multipart
    @POST("api/app/getHelpFeedback")
    suspend fun getHelpFeedback(@Query("type") type: Int, @PartMap params: Map<String, RequestBody>, @Part file: List<MultipartBody.Part>): ApiResponse<Any>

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

    @FormUrlEncoded
    @POST("api/user/getLoginCheck")
    suspend fun getLoginCheck(
        @Field("sign") sign: String,
        @Field("devId") devId: String,
        @Field("appver") appver: String,
        @Field("os") os: Int,
    ): ApiResponse<LoginSignBean>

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
     * History rows are parsed into BasketBallCellInfo, so this list is typed while the follow and
     * result lists above are not.
     */
    @GET("api/basketball/getMatchFocuseHistoryList")
    suspend fun getMatchFocuseHistoryList(
        @Query("sign") sign: String,
        @Query("sdate") sdate: String,
        @Query("edate") edate: String,
        @Query("page") page: Int,
    ): ApiResponse<List<BasketBallCellInfo>>

    @GET("api/article/getMyShareArticlePageList")
    suspend fun getMyShareArticlePageList(@Query("pageNo") pageNo: Int): ApiResponse<Share>

    @GET("api/article/getNewProjectPageList")
    suspend fun getNewProjectPageList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<PageResponse<Article>>

    @GET("api/article/getOtherAuthorArticlePageList")
    suspend fun getOtherAuthorArticlePageList(@Query("id") id: Int, @Query("page") page: Int): ApiResponse<OtherAuthor>

    @GET("api/article/getProjectPageList")
    suspend fun getProjectPageList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("categoryId") categoryId: Int): ApiResponse<PageResponse<Article>>

    @GET("api/article/getProjectTitleList")
    suspend fun getProjectTitleList(): ApiResponse<List<ProjectTitle>>

    @GET("api/article/getSearchDataByKey")
    suspend fun getSearchDataByKey(@Query("pageNo") pageNo: Int, @Query("searchKey") searchKey: String): ApiResponse<PageResponse<Article>>

    @GET("api/user/getUserData")
    suspend fun getUserData(@Query("sign") sign: String): ApiResponse<Any>

    /**
     * Fans come back untyped here, whereas Api parses them into FanUserBean rows.
     */
    @GET("api/user/getUserGetFans")
    suspend fun getUserGetFans(@Query("sign") sign: String, @Query("page") page: Int): ApiResponse<Any>

    /**
     * Integral data is untyped rather than CoinInfo, while the ranking page above still returns
     * PageResponse<CoinInfo>.
     */
    @GET("api/user/getUserIntegral")
    suspend fun getUserIntegral(): ApiResponse<Any>

    /**
     * Returns Any, not the raw JsonElement tree that Api uses. page is still sent as text.
     */
    @GET("api/user/getWelfareCenterSignIn")
    suspend fun getWelfareCenterSignIn(@Query("sign") sign: String, @Query("page") page: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/getWelfareReceiveSignIn")
    suspend fun getWelfareReceiveSignIn(@Field("sign") sign: String, @Field("id") id: Int): ApiResponse<Any>

    /**
     * The login result is untyped here, while Api parses it into User. username and pwd are the
     * only fields sent.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun login(@Field("username") username: String, @Field("pwd") pwd: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/user/register")
    suspend fun register(@Field("username") username: String, @Field("pwd") pwd: String, @Field("pwdSure") pwdSure: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("api/app/setAppSettingPush")
    suspend fun setAppSettingPush(@Field("sign") sign: String, @Field("token") token: String): ApiResponse<Any>

    /**
     * Focus changes post to api/basketball with the lowercase matchid key, and type and event are
     * sent as Ints.
     */
    @FormUrlEncoded
    @POST("api/basketball/setFootballMatchFoucse")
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
     * Same head image upload as in Api. The file part must carry its own name, and sign stays in
     * the URL.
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
     * oldPass, newPass and newPass2 all go as form fields, and this interface adds no check
     * between them.
     */
    @FormUrlEncoded
    @POST("api/user/userSetNewPassword")
    suspend fun userSetNewPassword(
        @Field("sign") sign: String,
        @Field("oldPass") oldPass: String,
        @Field("newPass") newPass: String,
        @Field("newPass2") newPass2: String,
    ): ApiResponse<Any>

}
