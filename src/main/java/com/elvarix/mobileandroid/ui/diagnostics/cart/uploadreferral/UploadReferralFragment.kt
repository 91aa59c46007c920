/*
 * Shows the referral-letter upload form and lets the user attach a letter through a modal bottom
 * sheet. The fragment hosts a ComposeView that runs UploadReferralBottomSheetWrapper. The wrapper
 * owns the sheet and passes each picked or captured URI to UploadReferralViewModel.
 * UploadReferralScreen then picks content from the view model's uiState: the form, city search,
 * specialty search, a spinner or an error text. When the letter upload succeeds, the result is
 * copied into the activity-scoped DoctorReferralLetterViewModel before the screen navigates on to
 * test scheduling, so the next screen reads it from there.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixAntLineText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBorderText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.text.getPoppinsFamily
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getActivity
import com.elvarix.mobileandroid.utils.getFilenameFromUri
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class UploadReferralFragment : Hilt_UploadReferralFragment() {

    companion object{
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes, that is 2 MiB.
         */
        const val MAX_FILE_SIZE = 2 * 1024 * 1024

        /**
         * Moves along the navigation action to the schedule-test landing destination;
         * UploadReferralScreen calls it once the upload result has been handed over.
         */
        fun navigationToScheduleTest(navController: NavController) {
            navController.navigate(R.id.action_uploadReferralFragment_to_scheduleTestLandingFragment)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewBinding? {
        TODO("Not yet implemented")
    }

    /**
     * Scoped to this fragment, so the form state lasts only as long as this destination.
     */
    private val viewModel: UploadReferralViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance; the
     * schedule screen reads the upload result from it.
     */
    private val referralLetterViewModel: DoctorReferralLetterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is Compose; no view binding is inflated here.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // findNavController() is the View extension on this ComposeView; it runs inside
                // the content lambda, which composes once the view is attached, so the lookup can
                // climb to the nav host through the view's parents.
                UploadReferralBottomSheetWrapper(findNavController(), viewModel, referralLetterViewModel)
            }
        }
    }
}

/**
 * Hosts the upload referral screen inside a modal bottom sheet layout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun UploadReferralBottomSheetWrapper(
    controller: NavController,
    model: UploadReferralViewModel,
    modelReferralLetter: DoctorReferralLetterViewModel
) {
    // The sheet starts hidden; confirmValueChange rejects any target value for which
    // SheetNotHalfExpanded returns false, so the sheet cannot settle in those states.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { SheetNotHalfExpanded(it) }
    )
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // Hold a URI from the document picker or the camera until the check at the end of this
    // function consumes it.
    val fileUri = remember { mutableStateOf<Uri?>(null) }
    val cameraUri = remember { mutableStateOf<Uri?>(null) }

    // Called by both the document picker and the camera paths.
    val onReferralLetterCaptured: (Uri) -> Job = { uri ->
        model.updateReferralLetterUri(uri)
        fileUri.value = null
        cameraUri.value = null
        scope.launch { sheetState.hide() }
    }

    // The sheet holds the picker; the screen is the body the sheet opens over.
    ModalBottomSheetLayout(
        modifier =
            Modifier
                .fillMaxSize(),
        sheetContent = {
            UploadBottomSheet(
                model,
                { uri -> fileUri.value = uri },
                { uri -> cameraUri.value = uri },
                { scope.launch { sheetState.hide() } },
            )
            // This is active only while the sheet is visible, so back closes the sheet instead of reaching
            // the screen's own handler, which is registered earlier.
            BackHandler(enabled = sheetState.isVisible) {
                scope.launch {
                    sheetState.hide()
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    ) {
        // Focus is cleared before the sheet opens, so a text field being edited in the form does
        // not stay focused behind the sheet.
        UploadReferralScreen(
            controller,
            model,
            modelReferralLetter,
            onClick = {
                focusManager.clearFocus()
                scope.launch { sheetState.show() }
            }
        )
    }

    // When a callback has set one of these states, the write triggers a recomposition and the URI
    // is handed over here. onReferralLetterCaptured then sets both back to null, so each URI is
    // handled once and the sheet hides.
    fileUri.value?.let { onReferralLetterCaptured(it) }
    cameraUri.value?.let { onReferralLetterCaptured(it) }
}

@Composable
private fun UploadReferralScreen(
    controller: NavController,
    model: UploadReferralViewModel,
    modelReferralLetter: DoctorReferralLetterViewModel,
    onClick: () -> Unit,
) {
    // May be null when the context does not lead to an activity; the bottom bar is then skipped.
    val activity = LocalContext.current.getActivity()
    // Delegated with by, so it cannot be smart-cast in a when; the later when branches use a plain
    // val re-read from the same flow.
    val uiState by model.uiState.collectAsStateLifecycleAware()
    val addLetterUiState by model.uiStateReferralLetter.collectAsStateLifecycleAware()
    val doctorNameState = model.doctorNameState.collectAsStateLifecycleAware()
    val practiceLocationState = model.practiceLocationState.collectAsStateLifecycleAware()
    // Reading .value here subscribes the screen to changes, so the submit bar gets the current
    // text on each edit.
    val doctorNameValue = doctorNameState.value
    val practiceLocationValue = practiceLocationState.value
    val fileValue = model.referralLetterUri.collectAsStateLifecycleAware()
    val checkBoxValue = model.checkBoxState.collectAsStateLifecycleAware()
    // For system back: in a search state it returns to the form, otherwise it pops this
    // destination without resetting the shared referral letter, which the top-bar back does.
    BackHandler {
        if (uiState is UploadReferralUiState.SearchSpecialty || uiState is UploadReferralUiState.SearchCity) {
            model.goBackToUploadReferral()
        } else {
            controller.popBackStack()
        }
    }

    MaterialTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar(
                stringResource(getTopBarTitle(uiState)),
                onBackClick = {
                    onTopBarBackClick(
                        uiState, controller, model,
                        modelReferralLetter,
                    )
                },
            )
            // Drives the upload result: Loading shows a dialog over the current content, Success
            // hands the result over, and every other state draws nothing.
            when (addLetterUiState) {
                is ReferralLetterUiState.Loading -> {
                    ElvarixDialogLoading()
                }
                is ReferralLetterUiState.Success -> {
                    // An explicit cast is needed because addLetterUiState is a delegated local and
                    // cannot be smart-cast.
                    val uploadEntity = (addLetterUiState as ReferralLetterUiState.Success).referralLetterUploadEntity
                    // The upload result is copied into the schedule flow's view model before
                    // navigating, so the schedule screen can read it. This runs once per result;
                    // the saved flag keeps it from running again when the user comes back here.
                    val handedOver = rememberSaveable { mutableStateOf(false) }
                    // Keyed on the entity, so a new entity restarts the effect; while the flag
                    // stays true in this saved state, no later entity is handed over or navigated
                    // again.
                    LaunchedEffect(uploadEntity) {
                        if (!handedOver.value) {
                            handedOver.value = true
                            modelReferralLetter.setReferralLetterUploadEntity(
                                doctorName = uploadEntity.doctorName,
                                specialty = uploadEntity.specialty,
                                fileName = uploadEntity.fileName,
                                referralType = uploadEntity.referralType
                            )
                            UploadReferralFragment.navigationToScheduleTest(controller)
                        }
                    }
                }
                else -> {}
            }
            // Shadows the delegated uiState with a plain val, so each branch below gets the
            // smart-cast subtype it passes on, such as Success to SubmitButtonContent.
            val uiState = model.uiState.collectAsStateLifecycleAware().value

            when (uiState) {
                is UploadReferralUiState.Success -> {
                    Scaffold(
                        bottomBar = {
                            activity?.let {
                                // SubmitButtonContent returns something that is called at once
                                // with no arguments; it gets the current field values, the
                                // checkbox state and the activity.
                                SubmitButtonContent(
                                    uiState,
                                    doctorNameValue,
                                    practiceLocationValue,
                                    fileValue,
                                    checkBoxValue,
                                    it,
                                    model
                                )()
                            }
                        },
                        content = { paddingValues ->
                            ReferralSectionContent(this@Column, uiState, model, onClick)(paddingValues)
                        }
                    )
                }

                is UploadReferralUiState.SearchCity -> {
                    Scaffold(
                        content = { paddingValues ->
                            SelectCityContent(uiState, model)(paddingValues)
                        }
                    )
                }

                is UploadReferralUiState.SearchSpecialty -> {
                    Scaffold(
                        content = { paddingValues ->
                            SelectSpecialtyContent(uiState, model)(paddingValues)
                        }
                    )
                }

                is UploadReferralUiState.Loading -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(color = colorResource(id = com.galralin.patient.R.color.status_green))
                    }
                }

                is UploadReferralUiState.Error -> {
                    Text("Error")
                }

                else -> {}
            }
        }
    }
}

/**
 * Maps the state to a title resource, for example SearchCity gives upload_search_city; Success,
 * Loading and Error all give upload_referral_header.
 */
private fun getTopBarTitle(uiState: UploadReferralUiState) =
    when (uiState) {
        is UploadReferralUiState.SearchCity -> R.string.upload_search_city
        is UploadReferralUiState.SearchSpecialty -> R.string.upload_search_specialty
        else -> R.string.upload_referral_header
    }

/**
 * Top-bar back. In a search state it only returns to the form. Otherwise it resets the shared
 * referral letter through setDefaultReferralLetter before popping, so leaving here clears any
 * letter held in the activity-scoped model.
 */
internal fun onTopBarBackClick(
    uiState: UploadReferralUiState,
    navController: NavController,
    viewModel: UploadReferralViewModel,
    referralLetterViewModel: DoctorReferralLetterViewModel
) {
    if (uiState is UploadReferralUiState.SearchSpecialty || uiState is UploadReferralUiState.SearchCity) {
        viewModel.goBackToUploadReferral()
    } else {
        referralLetterViewModel.setDefaultReferralLetter()
        navController.popBackStack()
    }
}

@Composable
internal fun UploadReferralSection(
    modifier: Modifier = Modifier,
    data: UploadReferralData?,
    model: UploadReferralViewModel? = null,
    onClick: () -> Unit = {}
) {
    val activity = LocalContext.current.getActivity()
    val fileNameState = model?.referralLetterUri?.collectAsStateLifecycleAware()
    Column(modifier = modifier) {
        val fileUri = fileNameState?.value
        // Only the presence of a URI decides the view: removing the file sets the URI to null, and
        // the upload prompt shows again.
        val isLetterUploaded = fileUri != null

        UploadLetterField(
            isLetterUploaded = isLetterUploaded,
            fileName = activity?.let { it.getFilenameFromUri(fileUri) } ?: "",
            onRemoveFile = { model?.updateReferralLetterUri(null) },
            onClick = onClick
        )
        DoctorField(model)
        PracticeLocationField(model)
        // Shows the chosen city name or the placeholder; a tap asks the view model to start city
        // search, and the screen shows SelectCityContent while uiState is SearchCity.
        CityField(data?.selectedCity?.name) { model?.triggerSearchCity() }
        SpecialtiesField(data?.selectedSpecialty?.name) { model?.triggerSearchSpecialty() }
        AgreementField(model)
    }
}

/**
 * Shows either the uploaded file with a remove control or the prompt that opens the bottom sheet.
 */
@Composable
private fun UploadLetterField(
    isLetterUploaded: Boolean,
    fileName: String,
    onRemoveFile: () -> Unit,
    onClick: () -> Unit
) {
    ElvarixBodyTitleText(
        text = stringResource(id = R.string.upload_doctor_referral_letter),
        fontSize = 14.sp,
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 18.dp)
    )

    if (isLetterUploaded) {
        FileUploadedBox(fileName, onRemoveFile)
    } else {
        ElvarixAntLineText(
            label = stringResource(id = R.string.upload_letter),
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 18.dp),
            boxModifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
            selectedIcon = R.drawable.ic_baseline_photo_camera_24,
            colorTextHint = Color.Gray,
            colorLineBox = colorResource(id = R.color.box_border),
            selectedIndicatorColor = Color.White,
            onClick = onClick
        )
    }
}

@Composable
private fun FileUploadedBox(
    fileName: String,
    onRemoveFile: () -> Unit,
) {
    // Padding goes before background, so the tinted box is inset 18dp on each side, and the 8dp
    // vertical padding sits inside the tint.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp)
                .background(colorResource(id = com.galralin.patient.R.color.bg_box))
                .padding(vertical = 8.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 0.9 and 0.1 weights split the row's width, so the name takes nine parts and the
            // close icon one part.
            ElvarixBodyTitleText(
                text = fileName.uppercase(),
                fontSize = 12.sp,
                color = colorResource(id = com.galralin.patient.R.color.accent_color),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(weight = 0.9f, fill = true)
            )

            Image(
                painter = painterResource(id = R.drawable.ic_close_blue),
                contentDescription = "close",
                modifier =
                    Modifier
                        .clickable(onClick = onRemoveFile)
                        .weight(weight = 0.1f, fill = true),
            )
        }
    }
}

@Composable
private fun DoctorField(model: UploadReferralViewModel? = null) {
    val doctorName = model?.doctorNameState
    val doctorNameValue = doctorName?.collectAsStateLifecycleAware()

    ElvarixBodyTitleText(
        text = stringResource(id = R.string.upload_doctor_name),
        fontSize = 14.sp,
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 18.dp)
    )

    ElvarixTextField(
        value = doctorNameValue?.value ?: "",
        label = stringResource(id = R.string.upload_add_doctor_name),
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 18.dp),
        onValueChange = { model?.updateDoctorNameValue(it) }
    )
}

@Composable
private fun PracticeLocationField(model: UploadReferralViewModel? = null) {
    val practiceLocationName = model?.practiceLocationState
    val practiceLocationValue = practiceLocationName?.collectAsStateLifecycleAware()

    ElvarixBodyTitleText(
        text = stringResource(id = R.string.upload_practice_location),
        fontSize = 14.sp,
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 18.dp)
    )

    ElvarixTextField(
        value = practiceLocationValue?.value ?: "",
        label = stringResource(id = R.string.upload_add_address),
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 18.dp),
        onValueChange = { model?.updatePracticeLocationValue(it) }
    )
}

@Composable
private fun CityField(
    selectedCity: String?,
    onTap: () -> Unit,
) {
    ElvarixBodyTitleText(
        text = stringResource(id = R.string.upload_city),
        fontSize = 14.sp,
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 18.dp)
    )

    ElvarixBorderText(
        label = selectedCity ?: stringResource(id = R.string.upload_select_city),
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 18.dp),
        boxModifier = Modifier.padding(horizontal = 18.dp, vertical = 20.dp),
        selectedIcon = R.drawable.ic_dropdown,
        colorTextPlaceholder = colorResource(id = R.color.hint_text),
        colorLineBox = colorResource(id = R.color.box_border),
        selectedIndicatorColor = Color.White,
        onClick = { onTap() }
    )
}

/**
 * Same as CityField, but for specialty search and the selected specialty name.
 */
@Composable
private fun SpecialtiesField(
    selectedSpecialty: String?,
    onTap: () -> Unit,
) {
    ElvarixBodyTitleText(
        text = stringResource(id = R.string.upload_specialties),
        fontSize = 14.sp,
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 18.dp)
    )

    ElvarixBorderText(
        label = selectedSpecialty ?: stringResource(id = R.string.upload_select_specialties),
        modifier = Modifier
            .padding(top = 8.dp)
            .padding(horizontal = 18.dp),
        boxModifier = Modifier.padding(horizontal = 18.dp, vertical = 20.dp),
        selectedIcon = R.drawable.ic_dropdown,
        colorTextPlaceholder = colorResource(id = R.color.hint_text),
        colorLineBox = colorResource(id = R.color.box_border),
        selectedIndicatorColor = Color.White,
        onClick = { onTap() }
    )
}

@Composable
private fun AgreementField(
    model: UploadReferralViewModel?
) {
    val uriHandler = LocalUriHandler.current
    // Read during composition because stringResource is composable and cannot be called inside the
    // click lambda below.
    val tcLink = stringResource(R.string.elvarix_t_and_c_link)
    val checkBoxState = model?.checkBoxState
    val checkBoxValue = checkBoxState?.collectAsStateLifecycleAware()

    // absoluteOffset moves the row 12dp left in every layout direction; with the checkbox's 18dp
    // start padding, the checkbox ends up 6dp from the row's normal start.
    Row(
        modifier = Modifier
            .padding(bottom = 112.dp)
            .absoluteOffset(x = -(12).dp, y = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checked state comes from the view model's checkBoxState, so a tap changes the box
        // only after updateCheckBoxValue emits the new value.
        Checkbox(
            modifier = Modifier
                .padding(start = 18.dp, top = 24.dp),
            checked = checkBoxValue?.value ?: false,
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(id = com.galralin.patient.R.color.accent_color),
                uncheckedColor = colorResource(id = com.galralin.patient.R.color.primary_black)
            ),
            onCheckedChange = { checked -> model?.updateCheckBoxValue(checked) }
        )

        Text(
            modifier = Modifier.padding(start = 6.dp, top = 24.dp),
            text = stringResource(id = R.string.agree),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = getPoppinsFamily()
            )
        )

        val termsNConditions = stringResource(id = R.string.terms_and_conditions)
        val termsNConditionsDetail = AnnotatedString(
            text = termsNConditions
        )

        // The whole underlined text is one link; any tap opens the link held in
        // elvarix_t_and_c_link.
        ClickableText(
            text = termsNConditionsDetail,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = getPoppinsFamily(),
                textDecoration = TextDecoration.Underline,
                color = colorResource(id = R.color.color_personalization_survey_terms_consent)
            ),
            modifier = Modifier.padding(start = 5.dp, top = 24.dp),
            onClick = {
                uriHandler.openUri(tcLink)
            }
        )
    }
}

/**
 * Renders the form with default data and no view model, so it shows placeholders only.
 */
@Preview(showBackground = true)
@Composable
fun UploadReferralSectionPreview() {
    UploadReferralSection(data = UploadReferralData())
}
