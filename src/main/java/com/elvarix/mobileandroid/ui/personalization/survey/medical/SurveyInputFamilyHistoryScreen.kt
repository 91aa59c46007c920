/*
 * Renders the family-history survey step in Compose. The screen collects the view model's UI state
 * in a lifecycle-aware way and passes it to a scrolling column, which shows a loading indicator,
 * an error view with retry, or two groups of selectable tags (family and cancer). Each tag group
 * reads its selection from a SnapshotStateMap held by the view model and reports taps through the
 * view model's setters, so selection lives in the view model, not in the composables. The
 * composables that default to viewModel() get the same instance from the same ViewModelStoreOwner,
 * so reads and writes reach one shared state.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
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
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.elvarix.mobileandroid.ui.personalization.survey.TagView
import com.elvarix.mobileandroid.ui.personalization.survey.TextDescriptionSurvey
import com.elvarix.mobileandroid.ui.personalization.survey.TextTitleSurvey
import com.elvarix.mobileandroid.ui.personalization.survey.medical.model.DiagnosticsTagUI
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR

@Composable
fun SurveyInputFamilyHistoryScreen(
    model: SurveyInputFamilyHistoryViewModel = viewModel()
) {
    // Reading .value during composition subscribes this call to the state, so each new state
    // emitted by uiStateFamily recomposes the content.
    SurveyInputFamilyHistoryContent(model.uiStateFamily.collectAsStateLifecycleAware().value)
}

@Composable
fun SurveyInputFamilyHistoryContent(
    uiState: SurveyInputFamilyHistoryUiState,
){
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
    ) {
        ChildFamilyContent(uiState = uiState)
    }
}

@Composable
fun ChildFamilyContent(
    uiState: SurveyInputFamilyHistoryUiState,
    model: SurveyInputFamilyHistoryViewModel = viewModel(),
){
    // Error and Success carry data (message, description, tag lists), while Loading needs nothing
    // beyond the indicator.
    when(uiState){
        is SurveyInputFamilyHistoryUiState.Loading -> LoadingIndicator()
        is SurveyInputFamilyHistoryUiState.Error -> {
            // Null message or description becomes an empty string. The box height is the screen
            // height minus 180 dp, so an 800 dp tall screen gives a 620 dp box. Try again
            // delegates to getDiagnostic() on the view model.
            ErrorView(
                title = uiState.message ?: "",
                description = uiState.description ?: "",
                onClickTryAgain = { model.getDiagnostic() },
                boxModifier = Modifier.height((LocalConfiguration.current.screenHeightDp - 180).dp)
            )
        }
        is SurveyInputFamilyHistoryUiState.Success -> TagFamilySelectionView(uiState.tagsFamily, uiState.tagCancer)
    }
}

@Composable
fun TagFamilySelectionView(
    listFamilyTag: List<DiagnosticsTagUI>,
    listCancerTag: List<DiagnosticsTagUI>,
    model: SurveyInputFamilyHistoryViewModel = viewModel()
){
    TextDescriptionSurvey(
        text = stringResource(R.string.personal_survey_family_history_header),
        Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = PatientR.dimen.margin_1),
                top = dimensionResource(id = PatientR.dimen.margin_2p5),
                end = dimensionResource(id = PatientR.dimen.margin_1)
            )
    )
    TextTitleSurvey(
        text = stringResource(R.string.personal_survey_family_history_description),
        Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = PatientR.dimen.margin_1),
                top = dimensionResource(id = PatientR.dimen.margin_1p25),
                end = dimensionResource(id = PatientR.dimen.margin_1)
            )
    )
    // The family and cancer groups differ only in which list, map and setter they use, so the same
    // FlowContent renders both.
    TitleFlow(text = stringResource(R.string.personal_survey_family_history_family_label))
    FlowContent(
        items = listFamilyTag,
        getHmSelected = {
            model.hmFamily
        },
        onClickSelected = {item, nextState ->
            model.setHmFamilySelected(item, nextState)
        },
    )
    TitleFlow(text = stringResource(R.string.personal_survey_family_history_cancer_label))
    FlowContent(
        items = listCancerTag,
        getHmSelected = {
            model.hmCancer
        },
        onClickSelected = {item, nextState ->
            model.setHmCancerSelected(item, nextState)
        },
    )
}

@Composable
fun TitleFlow(text: String){
    // Section label at 14 sp, Poppins, with wider side margins (margin_2p5) than the header texts
    // above it (margin_1).
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = PatientR.dimen.margin_2p5),
                top = dimensionResource(id = PatientR.dimen.margin_5),
                end = dimensionResource(id = PatientR.dimen.margin_2p5)
            ),
        color = colorResource(id = PatientR.color.primary_black),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily,
        textAlign = TextAlign.Start
    )
}
@Composable
fun FlowContent(
    items: List<DiagnosticsTagUI>,
    getHmSelected: () -> SnapshotStateMap<String, Boolean>,
    onClickSelected: (DiagnosticsTagUI, Boolean) -> Unit,
){
    // remember keeps the map from the first composition. Because it is a SnapshotStateMap, reading
    // its entries below makes this row recompose when a setter changes an entry.
    val hmSelected = remember {
        getHmSelected()
    }
    FlowRow(
        Modifier
            .padding(start = 17.dp, top = 10.dp, end = 17.dp, bottom = 10.dp)
    ){
        items.forEach { it ->
            val name = it.name ?: ""
            // A missing key and a false value both count as unselected, since only an exact true
            // matches.
            val isSelected = hmSelected[it.id] == true
            TagView(
                name = name,
                isSelected = isSelected,
                onClickTag = { state ->
                    onClickSelected(it, !state)
                }
            )
        }
    }
}
