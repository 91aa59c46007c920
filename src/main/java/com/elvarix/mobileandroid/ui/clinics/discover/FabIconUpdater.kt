/*
 * Function object that writes a given icon value into the shared FAB icon state.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.runtime.MutableState

internal class FabIconUpdater(
    private val fabIconCurrentLocation: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(icon: Int) {
        fabIconCurrentLocation.value = icon
    }
}
