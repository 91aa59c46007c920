/*
 * LiveData that hands each new value to an observer once. setValue skips a value equal to the
 * current one and otherwise sets the shared pending flag. The wrapped observer forwards only when
 * it can clear that flag.
 */
package com.elvarix.mobileandroid.core.common

import androidx.annotation.MainThread
import androidx.annotation.NonNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class ActionLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(@NonNull owner: LifecycleOwner, @NonNull observer: Observer<in T>) {
        hasActiveObservers()
        super.observe(owner, {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
                // Calls the parent setter, so pending stays false and this null is not forwarded;
                // a later value equal to the last one is then no longer skipped.
                super.setValue(null as T)
            }

        })
    }

    override fun setValue(value: T) {
        if (value == this.value) {
            return
        }
        pending.set(true)
        super.setValue(value)
    }

    fun sendAction(t: T?) {
        postValue(t)
    }
}
