/*
 * A singleton that builds one Retrofit client for BasketBallApi and forwards each suspend call to
 * it unchanged. Every method reads service, so whichever runs first triggers the client setup.
 */
package net.tornevan.tiyu.data

import android.util.Log
import com.qcsport.lib_base.http.RetrofitManager
import net.tornevan.tiyu.data.http.BasketBallApi

object DataBasketBallRepository {

    /**
     * The default lazy builds the client once, on first access, under a lock; the base URL is read
     * only then, so later changes to RetrofitManager.baseUrl do not reach this client.
     */
    val service: BasketBallApi by lazy {
        val msg = RetrofitManager.message
        Log.d("BTPJ", msg)
        val baseUrl = RetrofitManager.baseUrl
        RetrofitManager.create("BSK", BasketBallApi::class.java, baseUrl)
    }

    suspend fun login(username:String, pwd:String) = service.login(username, pwd)

    suspend fun register(username:String, pwd:String, pwdSure:String) = service.register(username, pwd, pwdSure)

    suspend fun getUserData(sign:String) = service.getUserData(sign)

    suspend fun getUserGetFans(sign: String, page: Int) = service.getUserGetFans(sign, page)

    suspend fun getUserIntegral() = service.getUserIntegral()

    suspend fun setFootballMatchFoucse(
        sign: String,
        matchid: Int,
        type: Int,
        event: Int
    ) = service.setFootballMatchFoucse(sign, matchid, type, event)

    suspend fun setAppSettingPush(
        sign: String,
        token: String
    ) = service.setAppSettingPush(sign, token)

    /**
     * Here page is passed as a String, unlike getUserGetFans, which takes an Int page.
     */
    suspend fun getWelfareCenterSignIn(
        sign: String,
        page: String,
    ) = service.getWelfareCenterSignIn(sign,page)

    suspend fun getWelfareReceiveSignIn(
        sign:String,
        id: Int
    ) = service.getWelfareReceiveSignIn(sign,id)
}
