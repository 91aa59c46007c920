/*
 * Ends a Compose disposable effect by calling removeObserver on an optional address LiveData.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.MutableLiveData
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

private class AddressObserverDisposable(private val addressObserver: MutableLiveData<Address?>?): DisposableEffectResult {
    override fun dispose() {
        // The ?. call skips removal entirely when no LiveData was supplied.
        addressObserver?.removeObserver(
            FunctionObserver(
                IgnoreAddressSelection
            )
        )
    }
}
