/*
 * Supplies the fragment's arguments bundle when invoked. If no arguments were set, it throws
 * IllegalStateException naming the fragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
