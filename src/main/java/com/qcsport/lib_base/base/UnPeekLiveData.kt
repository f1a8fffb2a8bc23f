package com.qcsport.lib_base.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * MutableLiveData that delivers only values set after an observer started observing: a new
 * observer does not receive the last value again.
 */
class UnPeekLiveData<T> : VersionedLiveData<T> {

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    constructor() : super()

    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // a wrapper itself, or an observer that was never added
            wrappers.entries.firstOrNull { it.value === observer }?.let { wrappers.remove(it.key) }
            super.removeObserver(observer)
        }
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        wrappers[observer]?.let { return it }
        val start = version.get()
        val wrapper = object : Observer<T> {
            private var seen = start
            override fun onChanged(value: T) {
                val current = version.get()
                if (current > seen) {
                    seen = current
                    observer.onChanged(value)
                }
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }
}
