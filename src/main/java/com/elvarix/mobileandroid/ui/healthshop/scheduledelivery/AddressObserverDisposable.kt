package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

/**
 * Disposable Effect Result in order to unregister address change callback from live data.
 */
internal class AddressObserverDisposable(
    private val addressChangeObserver: MutableLiveData<Address?>?
): DisposableEffectResult {
    /**
     * Runs when the effect leaves composition. A null live data skips removal entirely.
     */
    override fun dispose() {
        addressChangeObserver?.removeObserver(Observer(NoOpAddressCallback))
    }
}
