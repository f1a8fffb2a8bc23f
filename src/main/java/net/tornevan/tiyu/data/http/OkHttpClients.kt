package net.tornevan.tiyu.data.http

import okhttp3.OkHttpClient

/**
 * Builds the client for a service: every request carries [userAgent] as its User-Agent, then
 * [okHttpConfig] adds the service's own timeouts, interceptors, cache and cookie jar.
 */
fun createDefaultOkHttpClient(
    userAgent: String,
    okHttpConfig: OkHttpClient.Builder.() -> Unit = {}
): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
        }
    builder.okHttpConfig()
    return builder.build()
}

/**
 * The app's common connection settings for a client under construction: retry a failed
 * connection and follow redirects, also between http and https.
 */
fun SetOKHttp(builder: OkHttpClient.Builder): OkHttpClient.Builder =
    builder.retryOnConnectionFailure(true).followRedirects(true).followSslRedirects(true)
