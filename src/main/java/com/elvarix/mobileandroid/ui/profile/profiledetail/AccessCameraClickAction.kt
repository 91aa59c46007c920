/*
 * Returns a click handler that runs the camera callback first, then the permission request.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

internal fun accessCameraClickAction(
    onClickCamera: () -> Unit,
    onRequestPermission: () -> Unit
): () -> Unit = {
    onClickCamera()
    onRequestPermission()
}
