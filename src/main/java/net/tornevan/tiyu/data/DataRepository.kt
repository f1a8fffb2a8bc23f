package net.tornevan.tiyu.data

import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.data.bean.PageResponse
import net.tornevan.tiyu.data.bean.Article
import net.tornevan.tiyu.data.bean.CollectUrl
import net.tornevan.tiyu.data.http.Api

/**
 * 数据仓库，此处应该算是MVVM模式中的M
 * 负责处理数据的获取逻辑
 * */
internal object DataRepository {
    /**
     * Read once, when this object is first used; every call below shares that instance.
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
        // Title must stay ahead of link, as both are Strings and a swap would compile unnoticed.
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
        return service.getAppCoolRecord(sign, type, imei, ouid)
    }

    /**
     * 创建支付订单
     */
    suspend fun getAppPayOrders(sign : String, plat : Int, shopping_id : Int, pay_type : Int, coupon60_id : Int): ApiResponse<Any> {
        // Passed by position, so this order must match the service method's parameters; swapping
        // two of the Int values would still compile.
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
        // The service names this parameter localSign, so sign is passed by name rather than by
        // position.
        return service.getAppSmsSend(localSign = sign, phone = phone, type = type)
    }

}
