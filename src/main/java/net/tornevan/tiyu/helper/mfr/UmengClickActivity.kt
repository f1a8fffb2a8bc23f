package net.tornevan.tiyu.helper.mfr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.umeng.message.UmengNotifyClickActivity
import push.PushMessageBean
import java.util.Objects
import typetokens.JsonUtils

class UmengClickActivity : UmengNotifyClickActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    /**
     * The clicked notification's JSON arrives in the "body" extra.
     */
    override fun onMessage(intent0: Intent) {
        super.onMessage(intent0)
        val stringExtra = intent0.getStringExtra("body")
        Log.e("umenguuu", "UmengClickActivity body:$stringExtra")
        var bean = JsonUtils.fromJson(stringExtra, PushMessageBean::class.java)
        // This throws if the body is missing or cannot be parsed.
        Objects.requireNonNull(bean)
        // The parsed body is not handled any further; this path always ends in a NullPointerException.
        throw NullPointerException()
    }
}
