/*
 * Builds the consultation booking detail screen, where the user picks a new or follow-up visit,
 * enters symptoms, reads description sections and submits with a Continue button that leads to
 * payment. The outer composable collects the selected type, the symptoms and uiState from
 * ConsultationDetailViewModel, and the Continue click copies the first two into the passed entity
 * before calling updateConsultationDetails. uiState then chooses the body: the form on Init, a
 * loader on Loading, navigation to payment on Success and an error view with retry on Error. A
 * flag in the current back stack entry's saved state stops the Success navigation from repeating,
 * and each submit or retry clears that flag first. The inner composables call viewModel()
 * themselves instead of receiving the outer instance, so they share its state only when both
 * resolve to the same store owner.
 */
package com.elvarix.mobileandroid.ui.consultation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixFullButtonAtBottom
import com.elvarix.mobileandroid.design.form.ElvarixTwoRadioButtonsRow
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.text.ElvarixTextWithHeader
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByVisit
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR

/**
 * Saved-state key whose true value means the payment screen was already opened for the latest
 * submission.
 */
private const val PAYMENT_OPENED_KEY = "consultation_payment_opened"

@Composable
internal fun ConsultationDetailScreen(
    navController: NavController,
    consultationEntity: ConsultationEntity?,
    viewModel: ConsultationDetailViewModel = viewModel(),
    descriptionList: List<Pair<String, String>> = listOf()
) {
    // Reading .value here makes the screen recompose on each change, so the Continue lambda below
    // always captures the latest type and symptoms.
    val consultationType = viewModel.selectedConsultationType.collectAsStateLifecycleAware().value
    val enteredSymptoms = viewModel.enteredSymptoms.collectAsStateLifecycleAware().value
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()

    Scaffold(topBar = {
        TopBar(
            onBackClick = { navController.popBackStack() },
            title = stringResource(id = R.string.book_consultation_title),
            elevation = dimensionResource(id = R.dimen.consultation_header_elevation)
        )
    }, bottomBar = { Box(Modifier.padding(bottom = dimensionResource(PatientR.dimen.margin_9))) { ElvarixFullButtonAtBottom(stringResource(R.string.continue_label), bottomButtonClicked = {
        consultationEntity?.isFollowUpConsultation =
            consultationType == ConsultationTypeByVisit.FOLLOW_UP
        consultationEntity?.symptoms = enteredSymptoms
        consultationEntity?.let {
            // The flag is cleared before submitting so that the next Success can navigate again; a
            // leftover true from an earlier trip to payment would otherwise block it.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(PAYMENT_OPENED_KEY)
            // This only runs when an entity was passed; with a null entity the Continue button
            // changes nothing and sends no request.
            viewModel.updateConsultationDetails(it)
        }
    }) } }) { padding ->
        when (uiState) {
            is ConsultationDetailUiState.Init -> {
                // Only Init shows the form and applies the Scaffold's bottom padding, so the form
                // disappears while loading, after success and on error.
                ConsultationDetailScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(colorResource(id = PatientR.color.bg_color_gray))
                        .padding(bottom = padding.calculateBottomPadding()),
                    descriptionList = descriptionList
                )
            }

            is ConsultationDetailUiState.Loading -> {
                // The loader replaces the form, but the Continue button lives in the bottomBar and
                // stays on screen in every state.
                LoadingInProgress(modifier = Modifier.fillMaxWidth())
            }

            is ConsultationDetailUiState.Success -> {
                // This runs once per request, after composition, while the state is Success. It
                // hands over the same entity the Continue button filled in.
                LaunchedEffect(uiState) {
                    // If there is no current entry, handle is null, the check below passes and
                    // navigation happens without recording the flag.
                    val handle = navController.currentBackStackEntry?.savedStateHandle
                    // The entry stays on the back stack during payment, so the flag survives the
                    // trip: submit, Success, flag set to true, payment opens; on pressing back the
                    // state is still Success, the effect starts again, reads true and stays on
                    // this screen.
                    if (handle?.get<Boolean>(PAYMENT_OPENED_KEY) != true) {
                        handle?.set(PAYMENT_OPENED_KEY, true)
                        // The entity goes to payment as it is, including a null one, carrying the
                        // type and symptoms set by the Continue click.
                        navController.navigate(
                            ConsultationDetailFragmentDirections.toConsultationPayment(
                                consultationEntity
                            )
                        )
                    }
                }
            }

            is ConsultationDetailUiState.Error -> {
                // The retry action repeats the Continue path: it clears the flag and resubmits the
                // same entity, and does nothing when the entity is null.
                ErrorView(
                    stringResource(id = R.string.something_went_wrong),
                    stringResource(id = R.string.something_went_wrong_description),
                    onClickTryAgain = {
                        consultationEntity?.let {
                            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(PAYMENT_OPENED_KEY)
                            viewModel.updateConsultationDetails(it)
                        }
                    },
                    boxModifier = Modifier
                        .fillMaxSize()
                        .background(
                            colorResource(id = R.color.doctor_consultation_main_background)
                        ),
                    buttonPadding = dimensionResource(id = PatientR.dimen.margin_10)
                )
            }

            else -> {
                // ignored
            }
        }
    }
}

/**
 * Renders only the form, without the submit button or any state handling, using whichever view
 * model viewModel() resolves.
 */
@Composable
fun ConsultationDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: ConsultationDetailViewModel = viewModel(),
    descriptionList: List<Pair<String, String>> = listOf()
) {
    val context = LocalContext.current
    // The collected type decides which of the two radio items is drawn as selected.
    val consultationType = viewModel.selectedConsultationType.collectAsStateLifecycleAware().value
    Column(modifier) {
        Spacer(Modifier.height(dimensionResource(id = PatientR.dimen.margin_0p75)))
        // NEW is the first item of the pair and FOLLOW_UP the second; the callback maps NEW.index
        // to NEW and any other index to FOLLOW_UP.
        ElvarixTwoRadioButtonsRow(
            radioButtonList = Pair(
                ConsultationTypeByVisit.NEW.toRadioButtonsRowItem(
                    context,
                    consultationType == ConsultationTypeByVisit.NEW
                ),
                ConsultationTypeByVisit.FOLLOW_UP.toRadioButtonsRowItem(
                    context,
                    consultationType == ConsultationTypeByVisit.FOLLOW_UP
                )
            ),
            rowElevation = dimensionResource(id = R.dimen.consultation_row_elevation)
        ) { index ->
            viewModel.setSelectedConsultationType(
                if (index == ConsultationTypeByVisit.NEW.index) ConsultationTypeByVisit.NEW else ConsultationTypeByVisit.FOLLOW_UP
            )
        }
        Spacer(Modifier.height(dimensionResource(id = PatientR.dimen.margin_1)))
        // The symptom section resolves its own view model instead of receiving the one used here.
        ConsultationDetailInputTextSection()
        Spacer(Modifier.height(dimensionResource(id = PatientR.dimen.margin_2)))
        ConsultationDetailDescriptions(descriptionList = descriptionList)
    }
}

@Composable
fun ConsultationDetailInputTextSection(viewModel: ConsultationDetailViewModel = viewModel()) {
    // This symptom value is only used to seed the field on first composition.
    val enteredSymptoms = viewModel.enteredSymptoms.collectAsStateLifecycleAware().value
    // remember keeps this text across recompositions, so later changes to enteredSymptoms made
    // elsewhere do not reach the field; only typing changes it.
    val messageState = remember {
        mutableStateOf(TextFieldValue(enteredSymptoms))
    }
    val elevation = dimensionResource(id = PatientR.dimen.margin_0p5)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = PatientR.color.primary_white)),
        elevation = elevation
    ) {
        Column {
            ElvarixTitleWithMultiLineSupport(
                stringResource(id = R.string.consultation_detail_concern_complaint),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = PatientR.dimen.margin_2),
                        top = dimensionResource(id = PatientR.dimen.margin_2),
                        end = dimensionResource(id = PatientR.dimen.margin_2)
                    ),
                fontColor = PatientR.color.primary_black,
                fontWeight = FontWeight.SemiBold
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(dimensionResource(id = PatientR.dimen.margin_2)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field grows to at most 9 lines or 200 dp, whichever limit it reaches first.
                ElvarixTextField(
                    modifier = Modifier.weight(0.7f),
                    text = messageState.value.text,
                    hint = stringResource(R.string.book_consultation_complaints_and_diagnosis_hint),
                    maxHeight = 200.dp,
                    maxLine = 9
                ) {
                    // Each edit first updates the local field and then pushes the same text to the
                    // view model, so both hold identical text after each keystroke.
                    messageState.value = TextFieldValue(it)
                    viewModel.setEnteredSymptoms(messageState.value.text)
                }
            }
        }
    }
}

@Composable
fun ConsultationDetailDescriptions(descriptionList: List<Pair<String, String>> = listOf()) {
    // Each pair draws one block, with the first string as its header and the second as its body;
    // an empty list draws nothing.
    descriptionList.forEach {
        ElvarixTextWithHeader(
            it.first,
            it.second,
            readMoreString = stringResource(id = R.string.read_more)
        )
    }
}
