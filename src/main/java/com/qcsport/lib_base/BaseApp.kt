package com.qcsport.lib_base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV

/**
 * Application base: keeps the running instance and owns the app-wide ViewModelStore.
 */
abstract class BaseApp : Application(), ViewModelStoreOwner {

    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        instance = this
        // the key-value store that CacheManager, UserManager and the address setting use
        MMKV.initialize(this)
    }

    /** View models that live as long as the application. */
    fun getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this))

    companion object {
        /** The running application. */
        lateinit var instance: BaseApp
            private set
    }
}
