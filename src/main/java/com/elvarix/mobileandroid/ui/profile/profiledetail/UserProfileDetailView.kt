/*
 * Shows a patient's profile screen: a top bar with a loading view, an error view with retry, or
 * the loaded profile placed behind a bottom sheet for changing the profile picture.
 * UserProfileDetailView reads several view-model flows and picks the body from the profile state.
 * It takes file or camera URIs from the sheet and passes them to the view model.
 * InformationUserSection watches the view model's picture URI, compresses the image, and either
 * rejects it with a toast or asks the view model to upload it; the upload result then drives a
 * success or error floating banner. Storage and camera permissions are requested first, and a
 * denial opens the app's system settings page. ImageAvatar and MoreInformationUserSection render
 * the avatar and the remaining profile fields.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.allPermissionGranted
import com.elvarix.mobileandroid.core.common.ui.helper.extension.findActivity
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.ErrorFloatingBanner
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.ui.profile.model.ModalPatientPictureState
import com.elvarix.mobileandroid.ui.profile.model.SetGender
import com.elvarix.mobileandroid.ui.profile.model.UploadPatientPictureState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.utils.ImageUtils
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.convertDateFormat
import com.elvarix.mobileandroid.utils.getActivity
import com.elvarix.mobileandroid.utils.getFileTypeFromUri
import com.elvarix.mobileandroid.utils.getFilenameFromUri
import com.elvarix.mobileandroid.utils.getTextSp
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.launch

/**
 * Builds the whole screen. The sheet-hiding launch in onChangePatientPicture runs straight from
 * composition when the Success branch handles a picked URI, which is the pattern the suppressed
 * lint check reports.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@ExperimentalMaterialApi
@Composable
fun UserProfileDetailView(
    navController: NavController,
    viewModel: UserProfileDetailViewModel = viewModel()
) {
    // Each of these states is read from a view-model flow. A change to any of them recomposes this
    // function, so the when blocks below pick their branch again from the latest values.
    val userDataState = collectAsStateLifecycleAware(viewModel.userDataState)
    val modalPatientPictureState = collectAsStateLifecycleAware(viewModel.modalPatientPictureState)
    val userPictureState = collectAsStateLifecycleAware(viewModel.userPictureState)
    val isShowFloatingBanner = collectAsStateLifecycleAware(viewModel.floatingBannerVisibility)
    // The scope is tied to this composable and is used for every suspending sheet call (hide),
    // since those cannot run from plain click or back callbacks.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // skipHalfExpanded plus a confirmValueChange that refuses HalfExpanded means the sheet only
    // moves between Hidden and Expanded, so a drag never leaves it half open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    // Android 13 (API 33, TIRAMISU) and later use READ_MEDIA_IMAGES to read images; older versions
    // need READ_EXTERNAL_STORAGE. The same array goes to the request launcher and to the re-check
    // after returning from settings, so both look at one permission set.
    val permissionStorage = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    ) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
    }
    val permissionCamera = arrayOf(
        Manifest.permission.CAMERA
    )

    // The denial flags are passed to the picture sheet. remember keeps them across recompositions,
    // but they start false again whenever this composable re-enters composition.
    val hasPermissionsDeniedFile = remember {
        mutableStateOf(false)
    }

    val hasPermissionsDeniedCamera = remember {
        mutableStateOf(false)
    }

    // Runs when the user returns from the app settings page opened below. It re-checks the storage
    // permissions directly, because the settings screen returns no permission result.
    val launcherActivityResultFile = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        hasPermissionsDeniedFile.value = !context.allPermissionGranted(permissionStorage)
    }

    // First step of the file option: it asks for the storage permission. An empty result map
    // counts as granted, because all over an empty collection is true.
    val launcherNewFile = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permission ->
        val allAreGranted = permission.values.all { it }

        hasPermissionsDeniedFile.value = !allAreGranted
        // On any denial, the app's system details page is opened so the user can grant the
        // permission by hand. If no Activity can be found from the context, nothing is launched
        // and only the flag stays set.
        if (!allAreGranted) {
            val activity = context.findActivity()
            if (activity != null) {
                launcherActivityResultFile.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
        }
    }

    // Camera version of the settings-return launcher above; it re-checks CAMERA when the user
    // comes back.
    val launcherActivityResultCamera = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        hasPermissionsDeniedCamera.value = !context.allPermissionGranted(permissionCamera)
    }

    // Camera version of the file permission request, with the same denial handling. It uses its
    // own flag and its own settings launcher, so the file and camera flags never overwrite each
    // other.
    val launcherNewCamera = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { permission ->
        val allAreGranted = permission.values.all { it }
        hasPermissionsDeniedCamera.value = !allAreGranted
        if (!allAreGranted) {
            val activity = context.findActivity()
            if (activity != null) {
                launcherActivityResultCamera.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
        }
    }

    // Back only closes the sheet while it is visible. When the sheet is hidden, this handler is
    // disabled and back falls through to normal navigation.
    BackHandler(
        enabled = sheetState.isVisible,
        onBack = {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    )

    // Sets the sheet mode to NONE before hiding, so the next opening starts from a cleared
    // view-model state. The sheet calls this when it reports revoked permissions.
    fun onDismiss() {
        viewModel.setModalPatientPictureState(ModalPatientPictureState.NONE)
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // URIs delivered by the sheet callbacks are stored here. They are consumed on the next
    // composition of the Success branch.
    val fileUri = remember { mutableStateOf<Uri?>(null) }
    val cameraUri = remember { mutableStateOf<Uri?>(null) }

    // Hands the URI to the view model and clears both holders, so the same pick is not sent again
    // on the following recomposition.
    fun onChangePatientPicture(uri: Uri) {
        viewModel.updatePatientPictureUri(uri)
        fileUri.value = null
        cameraUri.value = null
        coroutineScope.launch {
            sheetState.hide()
        }
    }
    Column(
        modifier = Modifier.background(colorResource(R.color.chat_main_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = stringResource(id = R.string.profile_detail_toolbar_title),
            backgroundColor = PatientR.color.primary_yellow,
            onBackClick = { navController.popBackStack() },
            contentColor = R.color.color_indicator_active,
            elevation = dimensionResource(id = R.dimen.my_plan_header_elevation)
        )
    }
    // Chooses the body from the profile state: Idle shows a spinner, Success shows the profile,
    // and any other state shows an error view whose action reloads the profile.
    when (val userData = userDataState.value) {
        is UserProfileDataUiState.Idle -> {
            Column(
                modifier = Modifier.background(colorResource(R.color.chat_main_background)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBar(
                    title = stringResource(id = R.string.profile_detail_toolbar_title),
                    backgroundColor = PatientR.color.primary_yellow,
                    onBackClick = { navController.popBackStack() },
                    contentColor = R.color.color_indicator_active,
                    elevation = dimensionResource(id = R.dimen.my_plan_header_elevation)
                )
                LoadingInProgress(Modifier.fillMaxSize())
            }
        }
        is UserProfileDataUiState.Success -> {
            // patientProfileData is nullable, so every read below goes through a safe call.
            val patientProfile = userData.patientProfileData

            // The profile content sits behind the picture sheet. isPictureEmpty is true for a null
            // profile, a null avatar or an empty string; for example, an avatar of "" still counts
            // as no picture.
            ElvarixBottomSheet(
                modalSheetState = sheetState,
                sheetContent = {
                    UserPictureBottomSheet(
                        modalPatientPictureState = modalPatientPictureState.value,
                        onFileUriSelected = { fileUri.value = it },
                        onPhotoUriCaptured = { cameraUri.value = it },
                        onPermissionsRevoked = { onDismiss() },
                        hasPermissionsDeniedFile = hasPermissionsDeniedFile.value,
                        hasPermissionsDenied = hasPermissionsDeniedCamera.value,
                        onDeletePicture = DeletePatientPicture(viewModel, coroutineScope, sheetState),
                        isPictureEmpty = patientProfile?.avatar.isNullOrEmpty(),
                        onClickFile = { launcherNewFile.launch(permissionStorage) },
                        onClickCamera = { launcherNewCamera.launch(permissionCamera) }
                    )
                },
            ) {
                Column(
                    modifier = Modifier.background(colorResource(R.color.chat_main_background)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TopBar(
                        title = stringResource(id = R.string.profile_detail_toolbar_title),
                        backgroundColor = PatientR.color.primary_yellow,
                        onBackClick = { navController.popBackStack() },
                        contentColor = R.color.color_indicator_active,
                        elevation = dimensionResource(id = R.dimen.my_plan_header_elevation)
                    )
                    // Pull to refresh calls getProfileData again, which feeds a new value into
                    // userDataState and so back into the when above.
                    ElvarixSwipeRefresh(
                        onRefresh = { viewModel.getProfileData() }
                    ) {
                        // ProfileContent returns a composable lambda, which is invoked at once
                        // inside the refresh container.
                        ProfileContent(userData, viewModel, coroutineScope, sheetState)()
                    }
                }
            }
            // If both holders are set in one composition, the file URI wins.
            // onChangePatientPicture clears cameraUri before the check below reads it, so only one
            // upload path starts.
            fileUri.value?.let {
                onChangePatientPicture(it)
            }
            cameraUri.value?.let {
                onChangePatientPicture(it)
            }
        }
        else -> {
            Column(
                modifier = Modifier.background(colorResource(R.color.chat_main_background)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopBar(
                    title = stringResource(id = R.string.profile_detail_toolbar_title),
                    backgroundColor = PatientR.color.primary_yellow,
                    onBackClick = { navController.popBackStack() },
                    contentColor = R.color.color_indicator_active,
                    elevation = dimensionResource(id = R.dimen.my_plan_header_elevation),
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                // The retry action calls the same loader as pull to refresh.
                ErrorView(
                    onClickAction = {
                        viewModel.getProfileData()
                    }
                )
            }
        }
    }

    // Banner choice does not depend on the profile state. The text comes from the upload result
    // and visibility from a separate flag. onBannerHidden sets that flag back to false, so the
    // banner stays hidden until the view model raises it again.
    when (userPictureState.value) {
        is UploadPatientPictureState.Success -> {
            SuccessFloatingBanner(
                text = stringResource(id = R.string.profile_detail_success_upload_picture),
                visible = isShowFloatingBanner.value,
                onBannerHidden = {
                    viewModel.updateFloatingBannerVisibility(
                        false
                    )
                }
            )
        }
        is UploadPatientPictureState.Error -> {
            ErrorFloatingBanner(
                text = stringResource(id = R.string.profile_detail_failed_upload_picture),
                visible = isShowFloatingBanner.value,
                onBannerHidden = {
                    viewModel.updateFloatingBannerVisibility(
                        false
                    )
                }
            )
        }
        else -> {}
    }
}

/**
 * Header card with the name, the customer ID and a tappable avatar. It also runs the upload step
 * for any pending picture URI held by the view model.
 */
@Composable
fun InformationUserSection(
    data: PatientProfile?,
    viewModel: UserProfileDetailViewModel,
    onClickPicture: () -> Unit
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    val userImageUri = collectAsStateLifecycleAware(viewModel.patientPictureUri)
    val compressImage = ImageUtils(context)

    // Runs whenever the view model holds a pending URI. The image is compressed first, and that
    // compressed result is what gets measured and uploaded.
    userImageUri.value?.let { uri ->
        val typeUri = activity?.getFileTypeFromUri(uri)
        val nameFileAttachment = activity?.getFilenameFromUri(uri)
        val fileAttachment = compressImage.compressImage(uri)
        // The size check uses the compressed file, not the original. For example, a 5 MB photo
        // that compresses to 1.5 MB is under the limit of 2,097,152 bytes (2 × 1024 × 1024).
        val fileSize = compressImage.getFileSize(fileAttachment)
        // 2 MB upload limit
        if (fileSize > 2_097_152L || typeUri == "image/*") {
            // On rejection the pending URI is cleared in the view model, and a file_size_error
            // toast is shown instead of uploading.
            viewModel.resetValueUri()
            val errorMessage = activity?.resources?.getString(R.string.file_size_error)
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            // A missing name or type is sent as an empty string rather than null.
            viewModel.uploadPatientPicture(
                fileName = nameFileAttachment ?: "",
                fileType = typeUri ?: "",
                file = fileAttachment
            )
        }
    }

    // Layout: a 150dp yellow band behind a card that starts 56dp down, with the 112dp avatar box
    // centred at the top so it overlaps both.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .background(color = colorResource(id = PatientR.color.primary_yellow))
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Card(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 56.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                elevation = 4.dp
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The 64dp spacer pushes the name below the avatar. Card top 56dp plus padding
                    // 16dp plus 64dp puts the text at 136dp, past the avatar's bottom edge at
                    // 112dp.
                    Spacer(modifier = Modifier.height(64.dp))
                    // full name
                    ElvarixBodyTitleTextWithColorAndFont(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = PatientProfile.run { data?.fullName.getValueOrDash() },
                        color = PatientR.color.primary_black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // customer ID
                    val customerIdStrigRes = stringResource(
                        R.string.profile_customer_id,
                        PatientProfile.run { data?.id.getValueOrDash() }
                    )
                    // The ID is formatted into the profile_customer_id string resource before
                    // display, and a null profile reaches getValueOrDash as a null ID.
                    ElvarixBodyTitleTextWithColorAndFont(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = customerIdStrigRes,
                        color = PatientR.color.sys_grey_5,
                        fontSize = dimensionResource(id = PatientR.dimen.text_normal).getTextSp(),
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // The avatar box is 112dp and centred at the top of the card. The whole box, badge
            // included, triggers onClickPicture.
            Box(
                modifier = Modifier
                    .size(112.dp)
                    .align(Alignment.TopCenter)
                    .clickable(
                        onClick = onClickPicture
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The avatar arrives as a Base64 string. Null or empty skips decoding, and
                // BitmapFactory returns null for bytes it cannot decode; both cases lead to the
                // default avatar.
                val image: Bitmap? = data?.avatar.let {
                    if (it.isNullOrEmpty()) {
                        null
                    } else {
                        val decodeBytes = Base64.decode(it, Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.size)
                    }
                }
                ImageAvatar(image?.asImageBitmap())

                // Camera badge pinned to the avatar's bottom-right corner. clip comes before
                // background so the orange fill is circular, and the 6dp padding after it leaves a
                // 12dp icon inside the 24dp circle.
                Image(
                    painter = painterResource(id = R.drawable.ic_camera_orange),
                    contentDescription = "Profile Picture",
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .align(Alignment.BottomEnd)
                        .background(colorResource(id = PatientR.color.bg_light_orange))
                        .padding(6.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Fills its parent with a circular image: the given bitmap cropped to a square, or the default
 * avatar drawable when the bitmap is null.
 */
@Composable
fun ImageAvatar(bitmap: ImageBitmap? = null) {
    if (bitmap != null) {
        Image(
            bitmap = bitmap,
            contentDescription = "Profile Picture",
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
    } else {
        Image(
            painter = painterResource(id = R.drawable.ic_default_avatar), // Use the default image
            contentDescription = "Profile Picture",
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
    }
}
/**
 * Second card listing sex, birth date, mobile number and email as pairs of a grey label over a
 * black value, followed by an informational note.
 */
@Composable
fun MoreInformationUserSection(data: PatientProfile?) {
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // sex of user
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(id = R.string.profile_detail_sex),
                color = PatientR.color.sys_grey_4,
                fontSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A null or empty gender becomes "EMPTY". SetGender.valueOf then looks the string up
            // by exact, case-sensitive constant name; for example, a null gender resolves to
            // SetGender.EMPTY, whose resourceId supplies the shown text.
            val valueUserSex = data?.gender.let { if (it.isNullOrEmpty()) "EMPTY" else it }
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(id = SetGender.valueOf(valueUserSex).resourceId),
                color = PatientR.color.primary_black,
                fontSize = dimensionResource(id = PatientR.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // birth date of user
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(id = R.string.profile_detail_birth_date),
                color = PatientR.color.sys_grey_4,
                fontSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(4.dp))
            // A missing birth date reaches convertDateFormat as an empty string, never as null.
            ElvarixBodyTitleTextWithColorAndFont(
                text = (data?.dateOfBirth ?: "").convertDateFormat(),
                color = PatientR.color.primary_black,
                fontSize = dimensionResource(id = PatientR.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(id = R.string.profile_detail_mobile_number),
                color = PatientR.color.sys_grey_4,
                fontSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(4.dp))
            // run makes the PatientProfile companion the receiver, so getValueOrDash can be called
            // on the nullable field. A null profile makes data?.mobileNumber null before that
            // call.
            ElvarixBodyTitleTextWithColorAndFont(
                text = PatientProfile.run { data?.mobileNumber.getValueOrDash() },
                color = PatientR.color.primary_black,
                fontSize = dimensionResource(id = PatientR.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(8.dp))
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(id = R.string.profile_detail_email),
                color = PatientR.color.sys_grey_4,
                fontSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(4.dp))
            ElvarixBodyTitleTextWithColorAndFont(
                text = PatientProfile.run { data?.email.getValueOrDash() },
                color = PatientR.color.primary_black,
                fontSize = dimensionResource(id = PatientR.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The closing note is a fixed string resource with no profile data in it, shown in the
            // same small grey style as the labels.
            val userInformationRes = stringResource(
                R.string.profile_detail_info
            )
            ElvarixBodyTitleTextWithColorAndFont(
                text = userInformationRes,
                color = PatientR.color.sys_grey_4,
                fontSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                fontWeight = FontWeight.Normal
            )
        }
    }
}
