/*
 * A zero-argument action that launches the system request for the permissions held in the given
 * state. AddLocationClickAction stores it as the confirm action when a rationale should be shown.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

import com.google.accompanist.permissions.MultiplePermissionsState
import kotlin.Unit

internal class RequestPermissionsAction(
    private val multiplePermissionsState: MultiplePermissionsState,
) : Function0<Unit> {
    override fun invoke() {
        multiplePermissionsState.launchMultiplePermissionRequest()
    }
}
