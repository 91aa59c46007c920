/*
 * Returns the host activity's default ViewModel factory, looked up again on each call, so
 * activity-scoped ViewModels are built with it. Throws when the fragment is not attached.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
