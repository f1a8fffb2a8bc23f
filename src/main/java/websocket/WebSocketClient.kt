package websocket

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.webscoket.bean.ClientInfo
import net.tornevan.tiyu.webscoket.bean.LiveScoreBean
import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean
import basketball.live.BasketLiveUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The live-score socket the login check opens: setUrl gives the server's address, setSocketType
 * the sign the connection identifies itself with (a ClientInfo frame with the user's settings,
 * sent on every open). A dropped connection is opened again after a pause. Football score events
 * update the match in App.appViewModel.allMatchList and are posted to App.appViewModel.liveScore;
 * basketball ones go through BasketLiveUtils.applyScoreUpdates.
 */
class WebSocketClient private constructor() {

    private val client = OkHttpClient.Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .build()
    private val handler = Handler(Looper.getMainLooper())

    private var url: String? = null
    private var sign: String? = null
    private var socket: WebSocket? = null

    /** Points the client at ws://ip:port; an open connection to another address is closed. */
    fun setUrl(ip: String?, port: String?) {
        if (ip.isNullOrEmpty() || port.isNullOrEmpty()) return
        val newUrl = "ws://$ip:$port"
        synchronized(this) {
            if (newUrl == url) return
            url = newUrl
            socket?.close(NORMAL_CLOSURE, null)
            socket = null
        }
    }

    /** Sets the sign the connection identifies with, and connects (or identifies again). */
    fun setSocketType(sign: String?) {
        synchronized(this) {
            this.sign = sign
            val open = socket
            if (open != null) {
                open.send(clientInfo())
            } else {
                connect()
            }
        }
    }

    private fun connect() {
        val target = url ?: return
        socket = client.newWebSocket(Request.Builder().url(target).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send(clientInfo())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                Log.d(TAG, text)
                // A football score event goes to the live score that the lists and screens observe.
                val event = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
                if (event.get("type")?.asString == "score" && event.get("sport")?.asString == "football") {
                    // The match the lists hold takes the pushed score and state first, so that the
                    // rows and the goal popup redrawn on the post show them.
                    val data = event.getAsJsonObject("data")
                    App.appViewModel.allMatchList.value?.firstOrNull { it.id == data.get("schedule_id")?.asString }?.apply {
                        home_score = data.get("home_score")?.asString ?: home_score
                        away_score = data.get("away_score")?.asString ?: away_score
                        match_state = data.get("match_state")?.asString ?: match_state
                    }
                    App.appViewModel.liveScore.postValue(Gson().fromJson(data, LiveScoreBean::class.java))
                } else if (event.get("type")?.asString == "score" && event.get("sport")?.asString == "basketball") {
                    BasketLiveUtils.applyScoreUpdates(mutableListOf(Gson().fromJson(event.get("data"), BasketLiveScoreBean::class.java)))
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                dropped(webSocket, target)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.w(TAG, "socket failure: ${t.message}")
                dropped(webSocket, target)
            }
        })
    }

    private fun dropped(webSocket: WebSocket, target: String) {
        synchronized(this) {
            if (socket !== webSocket) return
            socket = null
        }
        handler.postDelayed({
            synchronized(this) {
                if (socket == null && url == target) connect()
            }
        }, RECONNECT_DELAY_MS)
    }

    private fun clientInfo(): String {
        val config = ClientInfo.ClientConfig()
        config.sys_goal_sound_away = CacheManager.getPreferenceConfig("sys_goal_sound_away", config.sys_goal_sound_away)
        config.sys_goal_sound_home = CacheManager.getPreferenceConfig("sys_goal_sound_home", config.sys_goal_sound_home)
        config.sys_lang = CacheManager.getPreferenceConfig("sys_lang", config.sys_lang)
        config.sys_prompt_range = CacheManager.getPreferenceConfig("sys_prompt_range", config.sys_prompt_range)
        config.sys_red_shake = CacheManager.getPreferenceConfig("sys_red_shake", config.sys_red_shake)
        config.sys_red_sound = CacheManager.getPreferenceConfig("sys_red_sound", config.sys_red_sound)
        config.sys_shake = CacheManager.getPreferenceConfig("sys_shake", config.sys_shake)
        config.sys_show_cards = CacheManager.getPreferenceConfig("sys_show_cards", config.sys_show_cards)
        config.sys_show_rank = CacheManager.getPreferenceConfig("sys_show_rank", config.sys_show_rank)
        config.sys_show_timeline = CacheManager.getPreferenceConfig("sys_show_timeline", config.sys_show_timeline)
        config.sys_sound = CacheManager.getPreferenceConfig("sys_sound", config.sys_sound)
        config.user_push = CacheManager.getPreferenceConfig("user_push", config.user_push)
        val info = ClientInfo()
        info.qsig = sign
        info.config = config
        return Gson().toJson(info)
    }

    companion object {
        private const val TAG = "WebSocketClient"
        private const val NORMAL_CLOSURE = 1000
        private const val RECONNECT_DELAY_MS = 5000L

        private val INSTANCE by lazy { WebSocketClient() }

        fun getInstance(): WebSocketClient = INSTANCE
    }
}
