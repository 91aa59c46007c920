package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.lifecycle.Observer
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

// Adapts a plain function to a LiveData observer.
internal class FunctionObserver(private val function: (address: Address?) -> Unit) : Observer<Address?> {
    /**
     * Null values reach the function unchanged, so it must accept them.
     */
    override fun onChanged(address: Address?) {
        function.invoke(address)
    }

}
