package com.qcsport.lib_base.ext

import androidx.lifecycle.viewModelScope
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view model's scope; an exception it throws goes, as its message, to the
 * screen's requestError.
 */
fun BaseViewModel.launchRequest(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            requestFailure.value = e.message ?: e.toString()
        }
    }

/**
 * Passes a successful response (code 0 or 200) to [success]; any other goes to [error], and
 * unless that returns true (handled), to the view model's error LiveData.
 */
suspend fun <T> BaseViewModel.handleResponse(
    data: ApiResponse<T>,
    success: suspend (ApiResponse<T>) -> Unit,
    error: suspend (ApiResponse<T>) -> Boolean
) {
    if (data.code == 0 || data.code == 200) {
        success(data)
    } else if (!error(data)) {
        errorResponse.value = data
    }
}

/** The same without an error block: a failed response goes to the error LiveData. */
suspend fun <T> BaseViewModel.handleResponse(
    data: ApiResponse<T>,
    success: suspend (ApiResponse<T>) -> Unit = {}
) = handleResponse(data, success) { false }
