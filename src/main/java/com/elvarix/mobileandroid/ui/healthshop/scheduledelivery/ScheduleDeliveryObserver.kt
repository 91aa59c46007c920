package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.lifecycle.Observer

// Summary: Observer wrapper that delegates onChanged -> pass data to caller
private class ScheduleDeliveryObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    /**
     * Every emitted value goes to the caller unchanged, null included when T allows it.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
