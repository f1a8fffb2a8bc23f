package com.qcsport.lib_base.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * View model base: start() is called once the screen is set up; failed responses go to the
 * error LiveData, failed requests (exceptions) to the screen's requestError.
 */
abstract class BaseViewModel : ViewModel() {

    internal val errorResponse = MutableLiveData<ApiResponse<*>?>()

    /** Messages of requests that threw; the screen passes them to requestError. */
    internal val requestFailure = UnPeekLiveData<String?>()

    abstract fun start()

    fun getErrorResponse(): LiveData<ApiResponse<*>?> = errorResponse
}
