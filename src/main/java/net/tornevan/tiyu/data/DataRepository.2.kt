package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import model.FootballResult
import net.tornevan.tiyu.data.bean.CoinInfo
import net.tornevan.tiyu.data.bean.HotSearch
import net.tornevan.tiyu.data.bean.LoginSignBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 描述 : 接口统一请求管理,所有任务请求都在这里
 */
object DataRepository {



    //服务启动信息
    suspend fun getLoginCheck(sign: String, devId: String, appver: String, os: Int): ApiResponse<LoginSignBean> {
        // Every argument, including os, is passed on unchanged.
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
        return service.getLoginCancellation(sign)
    }

    //获取热门搜索
    suspend fun getHotSearchList(): ApiResponse<List<HotSearch>> {
        // This is the only call in this object that takes no sign.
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
        return service.getFootballVipWhole(sign, matchId)
    }

    //获取漏报预警列表
    suspend fun getFootballWarnList(
        sign: String,
        data: String,
        order: String
    ): ApiResponse<FootballResult> {
        // The data and order strings go through unchecked, so the caller supplies their format.
        return service.getFootballWarnList(sign, data, order)
    }

    //积分排行榜
    suspend fun getIntegralRankPageList(pageNo: Int): ApiResponse<PageResponse<CoinInfo>> {
        // pageNo gets no range check here.
        return service.getIntegralRankPageList(pageNo)
    }

    //意见反馈
    suspend fun getHelpFeedback(
        type: Int,
        params: Map<String, RequestBody>,
        file: MutableList<MultipartBody.Part>
    ): ApiResponse<Any> {
        // Neither the form fields nor the file parts are built or checked here, so the caller must
        // build every RequestBody and part, and an empty file list is passed on as is.
        return service.getHelpFeedback(type,params, file)
    }
}
