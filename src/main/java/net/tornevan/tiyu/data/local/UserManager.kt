package net.tornevan.tiyu.data.local

import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import net.tornevan.tiyu.data.bean.UserInfoDataBean

/**
 * The signed-in user, kept in MMKV like CacheManager's settings: the user's data as JSON, the last
 * user name and the custom-dialog state.
 */
object UserManager {
    private const val KEY_USER = "USER_INFO"
    private const val KEY_LAST_USER_NAME = "LAST_USER_NAME"
    private const val KEY_CUSTOM_STATE = "CUSTOM_STATE"
    private const val KEY_CUSTOM_USER_DATA = "CUSTOM_USER_DATA"

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun saveUser(user: UserInfoDataBean) {
        mmkv.encode(KEY_USER, Gson().toJson(user))
    }

    fun getUser(): UserInfoDataBean? {
        val json = mmkv.decodeString(KEY_USER)
        if (TextUtils.isEmpty(json)) return null
        return Gson().fromJson(json, UserInfoDataBean::class.java)
    }

    val user: UserInfoDataBean?
        @JvmName("userValue") get() = getUser()

    /** A user is signed in while saved user data is present. */
    fun isLogin(): Boolean = mmkv.containsKey(KEY_USER)

    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    fun saveLastUserName(userName: String) {
        mmkv.encode(KEY_LAST_USER_NAME, userName)
    }

    val lastUserName: String?
        get() = mmkv.decodeString(KEY_LAST_USER_NAME)

    /** Forgets the signed-in user; the last user name stays for the next sign-in. */
    fun logout() {
        mmkv.removeValueForKey(KEY_USER)
    }

    var customState: Boolean
        get() = mmkv.decodeBool(KEY_CUSTOM_STATE, false)
        @JvmName("customStateValue") set(value) {
            mmkv.encode(KEY_CUSTOM_STATE, value)
        }

    fun setCustomState(state: Boolean) {
        customState = state
    }

    /** The "yyyy-MM-dd HH:mm:ss" time the custom dialog was last shown. */
    var customUserData: String?
        get() = mmkv.decodeString(KEY_CUSTOM_USER_DATA)
        set(value) {
            mmkv.encode(KEY_CUSTOM_USER_DATA, value)
        }
}
