/*
 * A LiveData that delivers each set value once, tracked by a shared pending flag that setValue
 * raises and that delivery clears.
 */
package net.tornevan.tiyu.ui.main

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** 单次LiveData：每次设置的值，观察者只接收一次更新
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

  private val pending = AtomicBoolean(false)

  @MainThread
  override fun setValue(value: T?) {
    // Raised before super.setValue dispatches, so the wrapped observers see it as true.
    this.pending.set(true)
    super.setValue(value)
  }

  //以null值发送一次事件
  @MainThread
  fun call() {
    value = null
  }

  /**
   * compareAndSet clears the flag on the first delivery. With two observers, only the first one
   * called receives each value.
   */
  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    // 观察者为LifecycleOwner ，有生命周期绑定
    super.observe(owner, Observer<T> { t ->
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(t)
      }
    })
  }
}
