/*
 * Yields the ViewModel creation extras: the given producer's result when it is non-null, or else
 * the host activity's defaults. requireActivity throws if the fragment is detached.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
