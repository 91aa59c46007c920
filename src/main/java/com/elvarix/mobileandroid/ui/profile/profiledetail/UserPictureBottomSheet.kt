/*
 * Builds the body of a bottom sheet for changing a profile picture. It offers three actions:
 * choosing an image file, taking a photo with the camera, and deleting the current picture. Each
 * of the first two options is wrapped in a permission helper. The helper hands the option either a
 * granted state or a failed state, along with a rationale flag and a request function. On tap, the
 * option then starts the system picker or camera, requests the permission, or opens device
 * settings. All results leave this code only through the callbacks the caller passes in.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.profile.model.ModalPatientPictureState
import com.elvarix.mobileandroid.utils.RequestCameraTakePicturePermission
import com.elvarix.mobileandroid.utils.RequestFilePermission
import com.elvarix.mobileandroid.utils.getFileUriForImageOutput
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings

@Composable
fun UserPictureBottomSheet(
    modalPatientPictureState: ModalPatientPictureState,
    onFileUriSelected: (Uri) -> Unit,
    onPhotoUriCaptured: (Uri) -> Unit,
    onDeletePicture: () -> Unit,
    hasPermissionsDenied: Boolean,
    hasPermissionsDeniedFile: Boolean,
    onPermissionsRevoked: () -> Unit,
    isPictureEmpty: Boolean,
    onClickFile: () -> Unit,
    onClickCamera: () -> Unit
) {
    // NONE returns before anything is composed. Every other state reaches ShowSection, which
    // renders the content only for INITIALS, so any other state also shows nothing.
    if (modalPatientPictureState == ModalPatientPictureState.NONE) return

    ShowSection(
        modalPatientPictureState,
        ModalPatientPictureState.INITIALS,
    ) {
        Column {
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            ) {
                ElvarixBodyTitleText(
                    title = stringResource(id = R.string.profile_detail_modal_title),
                    textSize = 18.sp,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The file option reads hasPermissionsDeniedFile and the camera option reads
                    // hasPermissionsDenied. Both share the same onPermissionsRevoked callback.
                    AccessFile(
                        setFileUri = onFileUriSelected,
                        hasPermissionsDenied = hasPermissionsDeniedFile,
                        onPermissionsRevoked = onPermissionsRevoked,
                        onClickItem = onClickFile,
                    )

                    AccessCamera(
                        onPhotoUriCaptured = onPhotoUriCaptured,
                        hasPermissionsDenied = hasPermissionsDenied,
                        onPermissionsRevoked = onPermissionsRevoked,
                        onClickCamera = onClickCamera,
                    )
                    // When isPictureEmpty is true this emits nothing, so the row holds only the
                    // file and camera options.
                    DeletePictureOption(
                        onDeletePicture = onDeletePicture,
                        isPictureEmpty = isPictureEmpty,
                    )
                }
            }
        }
    }
}

@Composable
private fun ShowSection(
    modalPatientPictureState: ModalPatientPictureState,
    target: ModalPatientPictureState,
    content: @Composable () -> Unit,
) {
    // Content is composed only on an exact match with target; otherwise the section emits no UI.
    if (modalPatientPictureState == target) content()
}

@Composable
private fun AccessFile(
    setFileUri: (Uri) -> Unit,
    hasPermissionsDenied: Boolean,
    onPermissionsRevoked: () -> Unit,
    onClickItem: () -> Unit,
) {
    // The helper picks one of the two lambdas. The granted branch builds FileOption with
    // isPermissionGranted = true, so a tap goes straight to the document picker. The failed branch
    // receives the rationale flag and a function that asks for the permission.
    RequestFilePermission(
        permissionGrantedContent = {
            FileOption(
                setFileUri = setFileUri,
                isPermissionGranted = true,
            )
        },
        permissionFailed = { shouldShowRequestPermissionRationale, onRequestPermission ->
            Column {
                // The wrapped request runs onClickItem before the real permission request, so the
                // caller hears about the tap first.
                FileOption(
                    setFileUri = setFileUri,
                    isPermissionGranted = false,
                    shouldShowRationale = shouldShowRequestPermissionRationale,
                    hasPermissionsDenied = hasPermissionsDenied,
                    onRequestPermission = {
                        onClickItem()
                        onRequestPermission()
                    },
                    onPermissionsRevoked = onPermissionsRevoked,
                )
            }
        },
    )
}

/**
 * The defaults let the granted path pass only setFileUri. A granted option then never reaches the
 * rationale, settings or request branches.
 */
@Composable
private fun FileOption(
    setFileUri: (Uri) -> Unit,
    isPermissionGranted: Boolean = false,
    onRequestPermission: () -> Unit = {},
    shouldShowRationale: Boolean = false,
    hasPermissionsDenied: Boolean = false,
    onPermissionsRevoked: () -> Unit = {},
) {
    val context = LocalContext.current
    // OpenDocument takes an array of MIME types and returns a content Uri, or null when nothing is
    // picked.
    val contract = ActivityResultContracts.OpenDocument()
    val launcher = rememberLauncherForActivityResult(
        contract = contract,
        onResult = { uri ->
            // A cancelled pick returns no uri.
            uri?.let { setFileUri(it) }
        },
    )

    Box(
        modifier =
        Modifier
            .padding(end = 24.dp)
            .padding(vertical = 16.dp)
            .clickable {
                // Branch order decides the action. For example, with granted = false, rationale =
                // true and denied = true, the rationale branch wins and settings are not opened.
                // With granted = false, rationale = false and denied = true, settings open
                // instead.
                when {
                    isPermissionGranted -> {
                        launcher.launch(arrayOf("image/*"))
                    }

                    shouldShowRationale -> {
                        // Through AccessFile, onRequestPermission calls onClickItem and then
                        // requests the permission. onPermissionsRevoked runs only after both.
                        onRequestPermission()
                        onPermissionsRevoked()
                    }

                    hasPermissionsDenied -> {
                        // With no rationale to show and the caller reporting a denial, the user is
                        // sent to the app's device settings rather than asked again.
                        context.navigateToDeviceSettings()
                    }

                    else -> {
                        // Reached when nothing is granted, no rationale is due and the caller
                        // reports no denial.
                        onRequestPermission()
                    }
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The Card has an empty body, so only its circle shape, white fill and 1dp grey border
            // are drawn.
            Card(
                shape = CircleShape,
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, colorResource(id = com.galralin.patient.R.color.sys_grey_2)),
            ) {
            }
            ElvarixMediumText(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.open_folder),
                textSize = 12.sp,
            )
        }
    }
}

@Composable
private fun AccessCamera(
    onPhotoUriCaptured: (Uri) -> Unit,
    hasPermissionsDenied: Boolean,
    onPermissionsRevoked: () -> Unit,
    onClickCamera: () -> Unit,
) {
    // Mirrors AccessFile for the camera. In the failed branch, onClickCamera runs before the
    // permission request.
    RequestCameraTakePicturePermission(
        permissionGrantedContent = {
            CameraOption(
                onPhotoUriCaptured = onPhotoUriCaptured,
                isPermissionGranted = true,
            )
        },
        permissionFailed = { showRationale, requestPermission ->
            CameraOption(
                onPhotoUriCaptured = onPhotoUriCaptured,
                isPermissionGranted = false,
                shouldShowRationale = showRationale,
                hasPermissionsDenied = hasPermissionsDenied,
                onRequestPermission = {
                    onClickCamera()
                    requestPermission()
                },
                onPermissionsRevoked = onPermissionsRevoked,
            )
        },
    )
}

@Composable
private fun CameraOption(
    onPhotoUriCaptured: (Uri) -> Unit,
    isPermissionGranted: Boolean = false,
    onRequestPermission: () -> Unit = {},
    shouldShowRationale: Boolean = false,
    hasPermissionsDenied: Boolean = false,
    onPermissionsRevoked: () -> Unit = {},
) {
    val context = LocalContext.current
    // The output Uri is computed on every composition, not remembered. It can be null; a null
    // value makes a granted tap do nothing and skips the capture callback.
    val uri = context.getFileUriForImageOutput("avatar_")

    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult = { isSuccess ->
                if (isSuccess) {
                    // TakePicture only reports success. The photo is written to the Uri given at
                    // launch, so that same Uri is what gets forwarded.
                    uri?.let { onPhotoUriCaptured(it) }
                }
            },
        )

    Box(
        modifier =
        Modifier
            .padding(end = 24.dp)
            .padding(vertical = 16.dp)
            .clickable {
                // Uses the same decision order as FileOption, with launching the camera into the
                // output Uri as the granted action.
                when {
                    isPermissionGranted -> {
                        uri?.let { launcher.launch(it) }
                    }

                    shouldShowRationale -> {
                        onRequestPermission()
                        onPermissionsRevoked()
                    }

                    hasPermissionsDenied -> {
                        context.navigateToDeviceSettings()
                    }

                    else -> {
                        onRequestPermission()
                    }
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Card(
                shape = CircleShape,
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, colorResource(id = com.galralin.patient.R.color.sys_grey_2)),
            ) {
            }
            ElvarixMediumText(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.profile_detail_modal_take_photo),
                textSize = 12.sp,
            )
        }
    }
}

/**
 * Public and not wrapped in any permission helper. A tap calls onDeletePicture directly, and
 * nothing is emitted while the picture is empty.
 */
@Composable
fun DeletePictureOption(
    onDeletePicture: () -> Unit,
    isPictureEmpty: Boolean,
) {
    if (!isPictureEmpty) {
        Column(
            modifier = Modifier.clickable { onDeletePicture() },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Card(
                shape = CircleShape,
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, colorResource(id = com.galralin.patient.R.color.sys_grey_2)),
            ) {
            }
            ElvarixMediumText(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.profile_detail_modal_delete_photo),
                textSize = 12.sp,
            )
        }
    }
}
