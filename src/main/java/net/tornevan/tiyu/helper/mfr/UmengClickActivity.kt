package net.tornevan.tiyu.helper.mfr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.umeng.message.UmengNotifyClickActivity
import push.PushMessageBean
import net.tornevan.tiyu.ui.main.MainActivity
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
        // The payload's extra (type, id, ctype, ctarget) goes to the main screen as its "bean",
        // which MainActivity.jumpActivity opens after the login check.
        MainActivity.launch(this, false, bean?.extra)
        finish()
    }
}
