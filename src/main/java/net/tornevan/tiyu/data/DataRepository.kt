/*
 * Forwards each suspend request to the shared Api.service, one method per endpoint, and returns
 * its ApiResponse unchanged, with no caching, retries or error handling here. Most calls pass a
 * caller-supplied sign string as the first argument; the article, hot-search, integral and
 * username/password login calls take none. Callers must invoke these from a coroutine.
 */
package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import com.google.gson.JsonElement
import model.FootballResult
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.data.bean.CoinInfo
import net.tornevan.tiyu.data.bean.CollectUrl
import net.tornevan.tiyu.data.bean.HotSearch
import net.tornevan.tiyu.data.bean.LoginSignBean
import net.tornevan.tiyu.data.bean.User
import net.tornevan.tiyu.data.http.Api
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 数据仓库，此处应该算是MVVM模式中的M
 * 负责处理数据的获取逻辑
 * 描述 : 接口统一请求管理,所有任务请求都在这里
 * Being an object, every caller shares the one service, its cache and its cookie jar.
 * */
object DataRepository {
    /**
     * Read once, when the object is first touched; every method delegates to this one instance.
     */
    val service = Api.service

    /**
     * 获取置顶文章
     * */
    suspend fun getArticleTopList():ApiResponse<MutableList<Article>> {
        return service.getArticleTopList()
    }

    /**
     * 分页获取文章
     * */
    suspend fun getArticlePageList(pageNo: Int, pageSize: Int):ApiResponse<PageResponse<Article>> {
        // Named arguments bind pageNo and pageSize by name, so reordering the Api parameters
        // cannot swap them here.
        return service.getArticlePageList(pageNo = pageNo, pageSize = pageSize)
    }

    /**
     * 收藏链接
     * */
    suspend fun collectUrl(
        name : String,
        link : String
    ):ApiResponse<CollectUrl> {
        return service.collectUrl(name = name, link = link)
    }

    /**
     * 收藏文章
     * */
    suspend fun collectArticle(id: Int):ApiResponse<Any> {
        return service.collectArticle(id = id)
    }


    /**
     * 添加分享文章
     * */
    suspend fun addArticle(title : String, link : String):ApiResponse<Any> {
        // Arguments are passed by position, so they must stay in the same order as the Api
        // method's parameters. The same holds for each positional call below.
        return service.addArticle(title, link)
    }

    /**
     * 删除分享文章
     * */
    suspend fun deleteShareArticle(id: Int):ApiResponse<Any> {
        return service.deleteShareArticle(id = id)
    }



    /**
     * 上报应用记录
     */
    suspend fun getAppCoolRecord(sign : String, type : Int, imei : String, ouid : String): ApiResponse<Any> {
        // The four values go straight through; no sign or device id is computed here.
        return service.getAppCoolRecord(sign, type, imei, ouid)
    }

    /**
     * 创建支付订单
     */
    suspend fun getAppPayOrders(sign : String, plat : Int, shopping_id : Int, pay_type : Int, coupon60_id : Int): ApiResponse<Any> {
        // coupon60_id is an Int with no default, so callers always supply a value.
        return service.getAppPayOrders(sign, plat, shopping_id, pay_type, coupon60_id)
    }

    /**
     * 提交支付宝支付凭据
     */
    suspend fun getAppPayDoAlipay(sign : String, receipt : String): ApiResponse<Any> {
        return service.getAppPayDoAlipay(sign, receipt)
    }

    /**
     * 获取应用设置项
     */
    suspend fun getAppSettingConfig(sign : String, key : String, valInt : Int): ApiResponse<Any> {
        return service.getAppSettingConfig(sign, key, valInt)
    }

    /**
     * 发送短信验证码
     */
    suspend fun getAppSmsSend(sign : String, phone : String, type : Int): ApiResponse<Any> {
        // The sign is handed over as the named argument localSign, so renaming that Api parameter
        // breaks this call.
        return service.getAppSmsSend(localSign = sign, phone = phone, type = type)
    }




    //服务启动信息
    suspend fun getLoginCheck(sign: String, devId: String, appver: String, os: Int): ApiResponse<LoginSignBean> {
        // Unlike the other login calls, this returns a typed LoginSignBean rather than Any.
        return service.getLoginCheck(sign, devId, appver, os)
    }

    //邮箱账号、手机验证码登录
    suspend fun getLoginByCode(sign: String, phone: String, code: String): ApiResponse<Any> {
        return service.getLoginByCode(sign, phone, code)
    }

    //邮箱账号、手机号密码登录
    suspend fun getLoginByPwd(
        sign: String,
        phone: String, //邮箱账号或手机号
        password: String //密码
    ): ApiResponse<Any> {
        return service.getLoginByPwd(sign, phone, password)
    }

    //注销账号
    suspend fun getLoginCancellation(sign: String): ApiResponse<Any> {
        // Only the sign is sent; which account is cancelled is not passed here.
        return service.getLoginCancellation(sign)
    }

    //获取热门搜索
    suspend fun getHotSearchList(): ApiResponse<List<HotSearch>> {
        return service.getHotSearchList()
    }

    //足球高级赔率
    suspend fun getFootballVipTrade(sign: String, matchId: Int): ApiResponse<Any> {
        return service.getFootballVipTrade(sign, matchId)
    }

    //波胆赔率
    suspend fun getFootballVipWarning(sign: String, matchId: Int): ApiResponse<Any> {
        return service.getFootballVipWarning(sign, matchId)
    }

    //全场
    suspend fun getFootballVipWhole(sign: String, matchId: Int): ApiResponse<FootballResult> {
        // Returns FootballResult, while the trade and warning calls above return Any and leave
        // parsing to the caller.
        return service.getFootballVipWhole(sign, matchId)
    }

    //获取漏报预警列表
    suspend fun getFootballWarnList(
        sign: String,
        data: String,
        order: String
    ): ApiResponse<FootballResult> {
        // data comes before order positionally; swapping two String arguments would still compile.
        return service.getFootballWarnList(sign, data, order)
    }

    //积分排行榜
    suspend fun getIntegralRankPageList(pageNo: Int): ApiResponse<PageResponse<CoinInfo>> {
        // Only the page number is sent, unlike getArticlePageList, which also passes a page size.
        return service.getIntegralRankPageList(pageNo)
    }

    //意见反馈
    suspend fun getHelpFeedback(
        type: Int,
        params: Map<String, RequestBody>,
        file: MutableList<MultipartBody.Part>
    ): ApiResponse<Any> {
        // The part map and file list are passed on without checks, so an empty file list is sent
        // as-is.
        return service.getHelpFeedback(type,params, file)
    }

    /**
     * pwd and pwdSure are not compared here; any check that they match happens elsewhere.
     */
    suspend fun register(
        username: String,
        pwd: String,
        pwdSure: String
    ): ApiResponse<Any> =
        service.register(username, pwd, pwdSure)


    /**
     * Takes no sign and returns a User, unlike getLoginByPwd and getLoginByCode, which return Any.
     */
    suspend fun login(username: String, pwd: String): ApiResponse<User> =
        service.login(username, pwd)


    suspend fun setPasswordOnly(
        sign: String,
        password: String
    ): ApiResponse<Any> = service.setPasswordOnly(sign, password)

    /**
     * Sends the phone, code and new password together in one request.
     */
    suspend fun setResetPassword(
        sign: String,
        phone: String,
        code: String,
        password: String
    ): ApiResponse<Any> = service.setResetPassword(sign, phone, code, password)



    suspend fun setAppSettingPush(
        sign: String, token:String,
    ) : ApiResponse<Any> =
        service.setAppSettingPush(sign, token)

    /**
     * The body is left as a raw JsonElement, so the caller decodes its shape.
     */
    suspend fun getWelfareCenterSignIn(
        sign: String,page:String
    ) : ApiResponse<JsonElement> =
        service.getWelfareCenterSignIn(sign, page)

    suspend fun getWelfareReceiveSignIn(
        sign: String,id:Int
    ) : ApiResponse<Any> =
        service.getWelfareReceiveSignIn(sign,id)

    /**
     * Takes no arguments at all, not even a sign.
     */
    suspend fun getUserIntegral() : ApiResponse<CoinInfo> =
        service.getUserIntegral()


    /**
     * matchid, type and event are all Ints passed by position, so a wrong order still compiles.
     */
    suspend fun setFootballMatchFoucse(
        sign: String,
        matchid: Int,
        type: Int,
        event:Int
    ): ApiResponse<Any> =
        service.setFootballMatchFoucse(sign, matchid, type ,event)

    suspend fun getUserVipRenewal(
        sign: String,
    ) : ApiResponse<Any> =
        service.getUserVipRenewal(sign)
}
