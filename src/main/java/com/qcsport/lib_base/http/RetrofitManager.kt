package com.qcsport.lib_base.http

import android.util.Log
import com.qcsport.lib_base.data.local.IpManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services over one OkHttp setup: the server address from IpManager, a cookie jar
 * that keeps the server's session cookie, and a request log.
 */
object RetrofitManager {

    /** The server address requests go to. */
    val baseUrl: String
        get() = IpManager.ipAndPort

    /** A line for the log about where requests go. */
    val message: String
        get() = "baseUrl=$baseUrl"

    /** Logs each request's method, address and response code. */
    val _interceptor: Interceptor = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("RetrofitManager", "${request.method} ${request.url} -> ${response.code}")
        response
    }

    private val cookieJar = SessionCookieJar()

    private val services = HashMap<String, Any>()

    fun getCookieJar(): CookieJar = cookieJar

    /** The service [service] at [baseUrl], made once per [tag]. */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> create(tag: String, service: Class<T>, baseUrl: String): T =
        services.getOrPut(tag) {
            val client = OkHttpClient.Builder()
                .addInterceptor(_interceptor)
                .cookieJar(cookieJar)
                .build()
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service) as Any
        } as T

    /** Drops the session (all kept cookies), e.g. on logout. */
    fun clearAllCookies() {
        cookieJar.clear()
    }

    /** Keeps the cookies the server sets, per host, and sends them back with later requests. */
    private class SessionCookieJar : CookieJar {
        private val cookies = HashMap<String, MutableList<Cookie>>()

        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            val kept = this.cookies.getOrPut(url.host) { ArrayList() }
            for (cookie in cookies) {
                kept.removeAll { it.name == cookie.name && it.path == cookie.path }
                kept.add(cookie)
            }
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            val kept = cookies[url.host] ?: return emptyList()
            kept.removeAll { it.expiresAt < now }
            return kept.filter { it.matches(url) }
        }

        @Synchronized
        fun clear() {
            cookies.clear()
        }
    }
}
