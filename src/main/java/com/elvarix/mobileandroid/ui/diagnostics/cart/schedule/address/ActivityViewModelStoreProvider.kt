/*
 * Resolves the host activity's ViewModelStore on each call, so the ViewModels are shared at
 * activity scope. Throws if the fragment is not attached.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
