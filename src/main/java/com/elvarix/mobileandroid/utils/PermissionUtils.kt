/*
 * Gates Compose content behind Android runtime permissions by using Accompanist's
 * multiple-permission state. Each Request composable remembers a set of permissions. When they are
 * granted it shows the granted content. Otherwise it calls permissionFailed with the rationale
 * flag and a lambda that starts the system request. PermissionDialog is a separate alert whose
 * open state is held by the caller and changed only through setDialog.
 */
package com.elvarix.mobileandroid.utils

import android.Manifest
import android.os.Build
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.elvarix.mobileandroid.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestCameraPermission(
    // 권한이 사용자가 허용했을 경우
    permissionGrantedContent: @Composable () -> Unit,
    // 권한이 없을 경우 요청을 하게 만들기 위한 계약
    permissionFailed: @Composable (didDeny: Boolean, requestPermissions: () -> Unit) -> Unit
) {
    // The storage entry depends on the SDK level: READ_MEDIA_IMAGES on API 33 (Tiramisu) and
    // above, READ_EXTERNAL_STORAGE below that. Camera is always added to it.
    val permission = rememberMultiplePermissionsState(
        permissions = listOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    )
    // Both entries must be granted, so granting only the camera still goes to permissionFailed.
    if (permission.allPermissionsGranted) {
        permissionGrantedContent()
    } else {
        // shouldShowRationale is passed as didDeny. The lambda only launches the request, so the
        // caller chooses when to call it.
        permissionFailed(permission.shouldShowRationale) {
            permission.launchMultiplePermissionRequest()
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestCameraTakePicturePermission(
    // 권한이 사용자가 허용했을 경우
    permissionGrantedContent: @Composable () -> Unit,
    // 권한이 없을 경우 요청을 하게 만들기 위한 계약
    permissionFailed: @Composable (didDeny: Boolean, requestPermissions: () -> Unit) -> Unit
) {
    // Only the camera is requested here, with no storage entry.
    val permission = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.CAMERA
        )
    )
    if (permission.allPermissionsGranted) {
        permissionGrantedContent()
    } else {
        permissionFailed(permission.shouldShowRationale) {
            permission.launchMultiplePermissionRequest()
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestFilePermission(
    // 권한이 사용자가 허용했을 경우
    permissionGrantedContent: @Composable () -> Unit,
    // 권한이 없을 경우 요청을 하게 만들기 위한 계약
    permissionFailed: @Composable (didDeny: Boolean, requestPermissions: () -> Unit) -> Unit
) {
    // Below API 29 (Q) no state is remembered and nothing is requested, so the content shows at
    // once.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        permissionGrantedContent()
    } else {
        val permission = rememberMultiplePermissionsState(
            permissions = listOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                else Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
        if (permission.allPermissionsGranted) {
            permissionGrantedContent()
        } else {
            permissionFailed(permission.shouldShowRationale) {
                permission.launchMultiplePermissionRequest()
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestLocationPermission(
    // 권한이 사용자가 허용했을 경우
    permissionGrantedContent: @Composable () -> Unit,
    // 권한이 없을 경우 요청을 하게 만들기 위한 계약
    permissionFailed: @Composable (didDeny: Boolean, requestPermissions: () -> Unit) -> Unit
) {
    val permission = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    // This fails only when every listed permission is revoked. With both revoked, the sizes are 2
    // and 2. If only coarse is granted, revoked has size 1, so the granted content shows.
    if (!permission.allPermissionsGranted
        && permission.permissions.size == permission.revokedPermissions.size
    ) {
        permissionFailed(permission.shouldShowRationale) {
            permission.launchMultiplePermissionRequest()
        }
    } else {
        permissionGrantedContent()
    }
}

@Composable
fun PermissionDialog(
    title: String,
    message: String,
    openDialog: Boolean,
    onConfirm: () -> Unit = {},
    onReject: () -> Unit = {},
    allowText: Int = R.string.permission_dialog_set,
    notAllowText: Int = R.string.permission_dialog_dismiss,
    setDialog: (Boolean) -> Unit
) {
    // The dialog exists only while openDialog is true, and the caller owns that flag.
    if (openDialog) {
        // Tapping outside or pressing back only closes the dialog, and neither onConfirm nor
        // onReject runs.
        AlertDialog(onDismissRequest = {
            setDialog(false)
        },
            confirmButton = {
                TextButton(onClick = {
                    setDialog(false)
                    onConfirm()
                }) {
                    // allowText and notAllowText are string resource ids, resolved here, not
                    // literal text.
                    Text(stringResource(allowText))
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    setDialog(false)
                    onReject()
                }) {
                    // The reject button closes the dialog through setDialog(false) before it calls
                    // onReject, just as the confirm button does before onConfirm.
                    Text(stringResource(notAllowText))
                }
            },
            title = { Text(title) },
            text = { Text(message) }
        )
    }
}
