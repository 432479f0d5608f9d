/*
 * Gives view models one way to run suspend requests in viewModelScope. Results go into a LiveData
 * that the caller supplies, failures go into errorData, and isShowLoading is switched around the
 * call. launch unwraps a BaseResult by its code, while launchUNFormat stores the raw returned
 * value. Both turn thrown errors into an ErrorResult through ErrorUtil.getError, and
 * dismissLoading runs in finally.
 */
package com.ixtevia.practice.model

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixtevia.practice.bean.BaseResult
import com.ixtevia.practice.network.ErrorUtil
import com.ixtevia.practice.network.LogUtil
import com.privetix.base.network.error.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * VM 基类
 */
open class BaseViewModel : ViewModel() {

    /**
     * Only a launch that asks for loading sets this to true, but every launch sets it back to
     * false when it ends, so observers also get false for calls that never showed loading.
     */
    var isShowLoading = MutableLiveData<Boolean>()

    private fun showLoading() {
        isShowLoading.value = true
    }

    internal fun dismissLoading() {
        isShowLoading.value = false
    }

    var errorData = MutableLiveData<ErrorResult>()
    fun showError(error: ErrorResult) {
        errorData.value = error
    }


    open fun observe(activity: Activity, owner: LifecycleOwner) {}
    open fun observe(fragment: Fragment, owner: LifecycleOwner) {}


    fun <T> launch(
        block: suspend CoroutineScope.() -> BaseResult<T>,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = false,
    ) {
        // This uses value, not postValue, so it must be called on the main thread, which is the
        // thread the viewModelScope coroutine body also runs on.
        if (isShowLoading) showLoading()

        viewModelScope.launch {
            try {
                val result = block.invoke(this)
                // Only code 1 writes to liveData, so with code 5 or any other code the previous
                // value stays put and errorData changes instead. Code 5 passes an extra false to
                // ErrorResult.
                when (result.code) {
                    // 请求成功
                    1 -> liveData.value = result.data // 成功才赋值
                    5 -> {
                        LogUtil.e("请求错误>>$result")
                        showError(ErrorResult(result.code, result.message, false))
                    }

                    // 其他情况都是请求错误
                    else -> {
                        LogUtil.e("请求错误>>$result")
                        showError(ErrorResult(result.code, result.message))
                    }
                }
            } catch (e: Throwable) {
                // 请求异常
                LogUtil.e("请求异常>>${e.message}")
                val error = ErrorUtil.getError(e)
                showError(error)
            } finally {
                // This runs after a success, an error code or a thrown exception, so the loading
                // flag is cleared on every path.
                dismissLoading()
            }
        }
    }

    fun <T> launchUNFormat(
        block: suspend CoroutineScope.() -> T,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = false,
    ) {
        if (isShowLoading) showLoading()

        viewModelScope.launch {
            try {
                // There is no code check here, so whatever block returns is written straight to
                // liveData.
                liveData.value = block.invoke(this)
            } catch (e: Throwable) {
                // 请求异常
                LogUtil.e("请求异常>>${e.message}")
                val error = ErrorUtil.getError(e)
                showError(error)
            } finally {
                dismissLoading()
            }
        }
    }


}
