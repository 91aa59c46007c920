/*
 * Returns a click handler that runs the item callback first, then the permission request.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

internal fun accessFileClickAction(
    onClickItem: () -> Unit,
    onRequestPermission: () -> Unit
): () -> Unit = {
    onClickItem()
    onRequestPermission()
}
