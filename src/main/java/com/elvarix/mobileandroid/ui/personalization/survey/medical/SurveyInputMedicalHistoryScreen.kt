/*
 * Renders the medical-history survey step from a view model's UI state. The screen collects the
 * state and hands it to a scrolling column, which shows a loading indicator, an error view with a
 * retry action, or the diagnostic tags as selectable chips. Selection lives in a map from the view
 * model keyed by tag id, and each tap sends the flipped value back through setSelected. The
 * default viewModel() arguments resolve to the same instance within one ViewModelStoreOwner, so
 * every composable here talks to one view model.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.elvarix.mobileandroid.ui.personalization.survey.TagView
import com.elvarix.mobileandroid.ui.personalization.survey.TextDescriptionSurvey
import com.elvarix.mobileandroid.ui.personalization.survey.TextTitleSurvey
import com.elvarix.mobileandroid.ui.personalization.survey.medical.model.DiagnosticsTagUI
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

@Composable
fun SurveyInputMedicalHistoryScreen(model: SurveyInputMedicalHistoryViewModel = viewModel()) {
    // The delegated state means each new emission recomposes the screen with the latest value.
    val uiState by model.uiState.collectAsStateLifecycleAware()
    SurveyInputMedicalHistoryContent(uiState = uiState)
}

@Composable
fun SurveyInputMedicalHistoryContent(uiState: SurveyInputMedicalHistoryUiState) {
    // wrapContentHeight with verticalScroll lets a tag list taller than the screen scroll instead
    // of being clipped.
    Column(modifier = Modifier
        .wrapContentHeight()
        .verticalScroll(rememberScrollState())) {
        ChildContent(uiState)
    }
}

@Composable
fun ChildContent(
    uiState: SurveyInputMedicalHistoryUiState,
    model: SurveyInputMedicalHistoryViewModel = viewModel()
) {
    // Any state other than these three falls into the empty else branch and draws nothing.
    when (uiState) {
        is SurveyInputMedicalHistoryUiState.Loading -> {
            LoadingIndicator()
        }

        is SurveyInputMedicalHistoryUiState.Error -> {
            // Null message or description texts are shown as empty strings. Retry asks the view
            // model to fetch diagnostics again. The box is the screen height minus 180 dp, so an
            // 800 dp screen gives 620 dp.
            ErrorView(
                title = uiState.message ?: "",
                description = uiState.description ?: "",
                onClickTryAgain = {
                    model.getDiagnostic()
                },
                boxModifier = Modifier.height((LocalConfiguration.current.screenHeightDp - 180).dp)
            )
        }

        is SurveyInputMedicalHistoryUiState.Success -> {
            TagMedicalSelectionView(uiState.tags)
        }
        else -> {}
    }
}

@Composable
fun TagMedicalSelectionView(
    listTag: List<DiagnosticsTagUI>, model: SurveyInputMedicalHistoryViewModel = viewModel()
) {
    TextTitleSurvey(text = stringResource(id = R.string.personal_survey_health_greeting))
    TextDescriptionSurvey(text = stringResource(id = R.string.personal_survey_health_header))
    Text(
        text = stringResource(id = R.string.personal_survey_health_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = PatientR.dimen.margin_2p5),
                top = dimensionResource(id = PatientR.dimen.margin_6),
                end = dimensionResource(id = PatientR.dimen.margin_2p5)
            ),
        color = colorResource(id = PatientR.color.primary_black),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily,
        textAlign = TextAlign.Start
    )
    // remember keeps the first map returned for as long as this composable stays in the
    // composition, so getHmPersonal is not called again on recomposition.
    val map = remember { model.getHmPersonal() }
    FlowRow(
        modifier = Modifier.padding(start = 17.dp, top = 26.dp, end = 17.dp, bottom = 26.dp),
    ) {
        listTag.forEach { item ->
            TagView(item.name ?: "", map[item.id] == true, {
                model.setSelected(item, map[item.id] != true)
            })
        }
    }
}
