package net.tornevan.tiyu.data

import android.util.Log
import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.http.RetrofitManager
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.TimeUnit
import net.tornevan.tiyu.data.bean.CoinInfo
import net.tornevan.tiyu.data.bean.User
import net.tornevan.tiyu.data.http.Api
import okhttp3.Cache
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Being an object, every caller shares the one service, its cache and its cookie jar.
 */
object DataRepository {
    /**
     * retrofit 接口
     */
    private val service: Api by lazy {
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
                                File(BaseApp.Companion.getInstance().cacheDir, "net_cache"),
                                1024 * 1024 * 500
                            )
                        )
                        SetOKHttp(this)
                        cookieJar(RetrofitManager.instance.getCookieJar())
                    }
                )
            )
            .addConverterFactory(GsonConverterFactory.create()).baseUrl(RetrofitManager.baseUrl).build()
            .create(Api::class.java)
    }

    /**
     * Both passwords are passed on as given, and nothing here checks that pwd equals pwdSure.
     */
    suspend fun register(
        username: String,
        pwd: String,
        pwdSure: String
    ): ApiResponse<Any> =
        service.register(username, pwd, pwdSure)


    suspend fun login(username: String, pwd: String): ApiResponse<User> =
        service.login(username, pwd)


    suspend fun setPasswordOnly(
        sign: String,
        password: String
    ): ApiResponse<Any> = service.setPasswordOnly(sign, password)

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

    suspend fun getWelfareCenterSignIn(
        sign: String,page:String
    ) : ApiResponse<JsonObject> =
        service.getWelfareCenterSignIn(sign, page)

    suspend fun getWelfareReceiveSignIn(
        sign: String,id:Int
    ) : ApiResponse<Any> =
        service.getWelfareReceiveSignIn(sign,id)

    suspend fun getUserIntegral() : ApiResponse<CoinInfo> =
        service.getUserIntegral()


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
