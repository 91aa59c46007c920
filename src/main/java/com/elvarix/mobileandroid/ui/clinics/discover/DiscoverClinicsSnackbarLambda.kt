/*
 * Supplies a snackbar slot as a composable function object that renders a SnackbarHost bound to
 * the SnackbarHostState it was constructed with.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal class DiscoverClinicsSnackbarLambda(
    private val snackbarHostState: SnackbarHostState,
) : @Composable (SnackbarHostState) -> Unit {
    @Composable
    override fun invoke(hostState: SnackbarHostState) {
        SnackbarHost(snackbarHostState)
    }
}
