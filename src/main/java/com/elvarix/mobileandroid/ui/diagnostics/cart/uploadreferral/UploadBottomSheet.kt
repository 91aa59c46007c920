/*
 * Shows a sheet where the user can either pick a PDF or image from storage or take a photo, and
 * each action needs a runtime permission first. UploadBottomSheet reads a camera flag and a file
 * flag from the view model and passes each one down through AccessCamera or AccessFile to
 * CameraOption or FileOption. While permission is missing, tapping an option opens a
 * PermissionDialog. Its confirm action either requests the permission (and may set the flag) or
 * opens device settings. Once permission is granted, a set flag makes the option launch its picker
 * by itself and then clear the flag. Chosen URIs return through the callbacks.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.PermissionDialog
import com.elvarix.mobileandroid.utils.RequestCameraTakePicturePermission
import com.elvarix.mobileandroid.utils.RequestFilePermission
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getFileUriForImageOutput
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings

@Composable
fun UploadBottomSheet(
    viewModel: UploadReferralViewModel,
    onFileUriSelected: (Uri?) -> Unit,
    onPhotoUriCaptured: (Uri) -> Unit,
    onClose: () -> Unit
) {
    // Both flags are read as state, so a setter call on the view model recomposes the sheet and
    // reaches the matching option. Each option only sees its own flag.
    val hasCameraPermissionsDenied by viewModel.cameraPermissionRevokedFlag.collectAsStateLifecycleAware()
    val hasFilePermissionsDenied by viewModel.filePermissionRevokedFlag.collectAsStateLifecycleAware()

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Only closes through the callback; the sheet itself holds no open/closed state.
            Image(
                painter = painterResource(id = R.drawable.ic_close_gray),
                contentDescription = "close",
                modifier = Modifier.clickable { onClose() }
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ElvarixBodyTitleText(
                text = stringResource(R.string.select_image_or_pdf),
                fontSize = 16.sp
            )

            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The revoked/granted lambdas are the only writers of the file flag. Revoked sets
                // it true from the dialog; granted clears it after an automatic launch.
                AccessFile(
                    onFileUriCaptured = onFileUriSelected,
                    hasPermissionsDenied = hasFilePermissionsDenied,
                    onPermissionsRevoked = { viewModel.setFilePermissionsRevoked(true) },
                    onPermissionsGranted = { viewModel.setFilePermissionsRevoked(false) }
                )
                AccessCamera(
                    onPhotoUriCaptured = onPhotoUriCaptured,
                    hasPermissionsDenied = hasCameraPermissionsDenied,
                    onPermissionsRevoked = { viewModel.setCameraPermissionsRevoked(true) },
                    onPermissionsGranted = { viewModel.setCameraPermissionsRevoked(false) }
                )
            }
        }
    }
}

@Composable
private fun AccessCamera(
    onPhotoUriCaptured: (Uri) -> Unit,
    hasPermissionsDenied: Boolean,
    onPermissionsRevoked: () -> Unit,
    onPermissionsGranted: () -> Unit,
) {
    // The wrapper picks which branch to show. In the granted branch the flag becomes
    // isPermissionNew, so a grant that follows a dialog request opens the camera without a second
    // tap. The other branch gets the rationale state and the request trigger from the wrapper.
    RequestCameraTakePicturePermission(
        permissionGrantedContent = {
            CameraOption(
                onPhotoUriCaptured = onPhotoUriCaptured,
                isPermissionGranted = true,
                isPermissionNew = hasPermissionsDenied,
                onPermissionsGranted = onPermissionsGranted
            )
        },
    ) { shouldShowRationale, onRequestPermission ->
        CameraOption(
            onPhotoUriCaptured = onPhotoUriCaptured,
            isPermissionGranted = false,
            onRequestPermission = onRequestPermission,
            shouldShowRationale = shouldShowRationale,
            hasPermissionsDenied = hasPermissionsDenied,
            onPermissionsRevoked = onPermissionsRevoked,
            onPermissionsGranted = onPermissionsGranted
        )
    }
}

@Composable
private fun AccessFile(
    onFileUriCaptured: (Uri?) -> Unit,
    hasPermissionsDenied: Boolean,
    onPermissionsRevoked: () -> Unit,
    onPermissionsGranted: () -> Unit,
) {
    // Same wiring as AccessCamera, but the not-granted content is wrapped in a Column.
    RequestFilePermission(
        permissionGrantedContent = {
            FileOption(
                onFileUriCaptured = onFileUriCaptured,
                isPermissionGranted = true,
                isPermissionNew = hasPermissionsDenied,
                onPermissionsGranted = onPermissionsGranted
            )
        },
    ) { shouldShowRationale, onRequestPermission ->
        Column {
            FileOption(
                onFileUriCaptured = onFileUriCaptured,
                isPermissionGranted = false,
                onRequestPermission = onRequestPermission,
                shouldShowRationale = shouldShowRationale,
                hasPermissionsDenied = hasPermissionsDenied,
                onPermissionsRevoked = onPermissionsRevoked,
                onPermissionsGranted = onPermissionsGranted
            )
        }
    }
}

/**
 * Renders the camera tile. Its tap, dialog and automatic launch all depend on isPermissionGranted.
 * In the granted branch only isPermissionNew and onPermissionsGranted matter; the not-granted
 * branch uses the request, rationale, denied and revoked parameters.
 */
@Composable
private fun CameraOption(
    onPhotoUriCaptured: (Uri) -> Unit,
    isPermissionGranted: Boolean = false,
    isPermissionNew: Boolean = false,
    onRequestPermission: () -> Unit = {},
    shouldShowRationale: Boolean = false,
    hasPermissionsDenied: Boolean = false,
    onPermissionsRevoked: () -> Unit = {},
    onPermissionsGranted: () -> Unit = {},
) {
    // Dialog visibility is local to each tile and starts hidden, so nothing shows until a tap
    // while permission is missing.
    var openDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The output Uri is created once and kept across recreation. Every capture from this tile
    // writes to and reports the same Uri. If it is null, both the tap and the automatic launch do
    // nothing.
    val imageUri by rememberSaveable { mutableStateOf(context.getFileUriForImageOutput("avatar_")) }
    val pictureLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // TakePicture returns only a Boolean, so the photo is reported by reusing the
                // saved Uri. If the user cancels or capture fails, no callback is made.
                imageUri?.let { onPhotoUriCaptured(it) }
            }
        }

    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .clickable {
                if (isPermissionGranted) {
                    // launch camera option
                    imageUri?.let { pictureLauncher.launch(it) }
                } else {
                    // Without permission, a tap only opens the explanatory dialog; the permission
                    // is requested from its confirm action.
                    openDialog = true
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_camera),
                contentDescription = "camera",
            )
            ElvarixMediumText(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.open_camera),
                color = Color.Gray
            )
        }
    }

    // The dialog is composed only while permission is missing, so granting removes it from
    // composition.
    if (!isPermissionGranted) {
        PermissionDialog(
            title = stringResource(id = R.string.permission_dialog_camera_and_storage),
            message = stringResource(id = R.string.permission_dialog_camera_and_storage_message),
            openDialog = openDialog,
            setDialog = {
                openDialog = it
            },
            onConfirm = {
                if (shouldShowRationale) {
                    // The rationale path requests again and sets the flag. If that request is
                    // granted, the camera then opens automatically. If it is denied with no
                    // rationale shown, the next confirm goes to settings.
                    onRequestPermission.invoke()
                    onPermissionsRevoked.invoke()
                } else {
                    // The flag is only set after a rationale-backed request. So if it is set and
                    // no rationale is shown now, this is treated as a lasting denial and the user
                    // is sent to settings instead of being asked again.
                    if (hasPermissionsDenied) {
                        // settings
                        context.navigateToDeviceSettings()
                    } else {
                        // A first request leaves the flag unset, so granting it here does not
                        // auto-launch the camera; the user taps again.
                        onRequestPermission.invoke()
                    }
                }
            }
        )
    }

    // SideEffect runs after every successful composition while this holds. Clearing the flag
    // through onPermissionsGranted makes the condition false on the next recomposition, so the
    // camera opens once. Without that call it would relaunch on each recomposition.
    if (isPermissionGranted && isPermissionNew) {
        SideEffect {
            imageUri?.let { pictureLauncher.launch(it) }
            onPermissionsGranted()
        }
    }
}

/**
 * Same permission and dialog flow as CameraOption, but it opens a document picker and passes its
 * result through as is.
 */
@Composable
private fun FileOption(
    onFileUriCaptured: (Uri?) -> Unit,
    isPermissionGranted: Boolean = false,
    isPermissionNew: Boolean = false,
    onRequestPermission: () -> Unit = {},
    shouldShowRationale: Boolean = false,
    hasPermissionsDenied: Boolean = false,
    onPermissionsRevoked: () -> Unit = {},
    onPermissionsGranted: () -> Unit = {},
) {
    var openDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // OpenDocument yields null when the user backs out, and that null is forwarded unchanged, so
    // onFileUriCaptured must accept it.
    val openDocumentLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.OpenDocument()) { uri ->
            onFileUriCaptured(uri)
        }

    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .clickable {
                if (isPermissionGranted) {
                    // The picker filter allows PDFs and any image subtype; other files cannot be
                    // selected.
                    openDocumentLauncher.launch(
                        arrayOf(
                            "application/pdf",
                            "image/*"
                        )
                    )
                } else {
                    openDialog = true
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_folder),
                contentDescription = "folder",
            )
            ElvarixMediumText(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.open_folder),
                color = Color.Gray
            )
        }
    }

    if (!isPermissionGranted) {
        PermissionDialog(
            title = stringResource(id = R.string.permission_dialog_media),
            message = stringResource(id = R.string.permission_dialog_media_message),
            openDialog = openDialog,
            setDialog = {
                openDialog = it
            },
            onConfirm = {
                if (shouldShowRationale) {
                    // As in the camera tile, setting the flag here means a later grant opens the
                    // picker automatically, and a later refusal without rationale leads to
                    // settings.
                    onRequestPermission.invoke()
                    onPermissionsRevoked.invoke()
                } else {
                    if (hasPermissionsDenied) {
                        // settings
                        context.navigateToDeviceSettings()
                    } else {
                        // A first request leaves the flag unset, so a grant from here needs
                        // another tap to open the picker.
                        onRequestPermission.invoke()
                    }
                }
            }
        )
    }

    // Unlike the camera tile, the flag is checked inside the effect. The effect is registered on
    // every composition while permission is granted but does nothing until the flag is set.
    if (isPermissionGranted) {
        SideEffect {
            if (isPermissionNew) {
                openDocumentLauncher.launch(
                    arrayOf(
                        "application/pdf",
                        "image/*"
                    )
                )
                // Clearing the flag right after launching stops the next recomposition from
                // opening the picker again.
                onPermissionsGranted()
            }
        }
    }
}
