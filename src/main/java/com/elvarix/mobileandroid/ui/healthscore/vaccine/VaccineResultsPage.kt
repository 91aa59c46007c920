/*
 * Shows the result of a vaccine eligibility survey. AssessmentResultsPage observes the view
 * model's ui state, asks for the result once when it first enters composition, and shows a
 * spinner, an error view with retry, or the result. Every Success state goes to
 * VaccineResultNotEligible, whatever the outcome. That composable uses one layout for both
 * outcomes and changes only the icon, the continue button's colours and the extra chat button,
 * based on the eligibility string. The continue callback gets true only when that string is
 * exactly "ELIGIBLE".
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.domain.healthscore.VaccineSurveyResultUi
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun AssessmentResultsPage(
    viewModel: VaccineEligibilityResultViewModel = viewModel(),
    onClickClose : () -> Unit,
    onClickChatWithDoctor : () -> Unit,
    onClickContinueBooking : (isEligible: Boolean) -> Unit
){
    // Created at this level so the scroll position is kept across recompositions and handed to the
    // result column.
    val scrollState = rememberScrollState()
    // Read through a delegate, so each new state the view model emits recomposes the when below.
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    // The Unit key runs this effect once while the page stays in composition, so recompositions do
    // not request the result again. Only the error view's retry asks again.
    LaunchedEffect(key1 = Unit) {
        viewModel.getVaccineEligibilityResult()
    }

    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.color_background_vaccine_result)),
        ) {
            // A delegated property cannot be smart cast, so each branch casts uiState explicitly.
            // Any state not listed here falls to the empty else branch and draws nothing under the
            // background.
            when (uiState) {
                is VaccineEligibilityResultUiState.Success -> {
                    // Eligible and non-eligible results both take this path; the callee decides
                    // how each one looks.
                    VaccineResultNotEligible(scrollState, (uiState as VaccineEligibilityResultUiState.Success).vaccineSurveyResult, onClickClose, onClickChatWithDoctor, onClickContinueBooking)
                }
                is VaccineEligibilityResultUiState.Error -> ErrorView(
                    title = (uiState as VaccineEligibilityResultUiState.Error).message?.toString() ?: "",
                    description = (uiState as VaccineEligibilityResultUiState.Error).description?.toString() ?: "",
                    onClickTryAgain = { viewModel.getVaccineEligibilityResult() },
                    boxModifier = Modifier.fillMaxSize())
                is VaccineEligibilityResultUiState.Loading -> {
                    // Fills the whole area and centres the spinner on both axes.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The colour comes from the other package's R class.
                        CircularProgressIndicator(
                            color = colorResource(id = com.galralin.patient.R.color.status_green)
                        )
                    }

                }
                else -> {}
            }
        }
    }
}

/**
 * Draws a scrollable column with a title row and close button, a cropped banner, a result icon,
 * the title and description, an optional chat button and a continue button. All the branching
 * depends on the single eligibility string.
 */
@Composable
fun VaccineResultNotEligible (
    scrollState: ScrollState,
    vaccineSurveyResultUi: VaccineSurveyResultUi,
    onClickClose: () -> Unit,
    onClickChatWithDoctor: () -> Unit,
    onClickContinueBooking: (isEligible: Boolean) -> Unit
) {

    // The whole result scrolls as one column, using the scroll state passed in by the caller.
    Column(
        modifier = Modifier.verticalScroll(scrollState)
    ) {

        // Top alignment applies to the title; the close box overrides it to centre vertically.
        Row(
            verticalAlignment = Alignment.Top,
        ){
            // weight(1f) lets the title take all the width left over, which keeps the close box
            // pinned to the end of the row.
            ElvarixBodyTitleTextWithColorAndFont(
                text = stringResource(R.string.diagnostics_vaccination_noteligible_title),
                color = R.color.color_tab_text,
                size = 14.sp,
                fontFamily = FontWeight.SemiBold,
                textAlign = TextAlign.Left,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 16.dp)
                    .weight(1f)
            )
            // clickable comes after the end padding and before size, so only the 26dp box reacts
            // to taps and the 10dp gap does not.
            Box (
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 10.dp)
                    .clickable(
                        onClick = onClickClose
                    )
                    .size(26.dp),
                contentAlignment = Alignment.Center
            )
            {
                Image(ImageVector.vectorResource(id = R.drawable.ic_close_gray), contentDescription = "",
                    modifier = Modifier)
            }
        }
        // Crop scales the banner to fill the full width and trims any overflow instead of
        // letterboxing.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.bg_vaccine_eligibility_result),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentScale = ContentScale.Crop
        )
        // These are declared without a value and set in exactly one branch below. Kotlin's
        // definite-assignment check allows them to be read later.
        var imageResId : ImageVector
        var colorButton : Color
        var textColor : Color

        // Only the exact string "NON_ELIGIBLE" picks the not-eligible icon and colours. Any other
        // value, including null or an unexpected string, gets the eligible styling.
        if(vaccineSurveyResultUi.eligibility == "NON_ELIGIBLE"){
            imageResId = ImageVector.vectorResource(id = R.drawable.ic_vaccine_result_not_eligible)
            // A transparent fill with black text, plus the black border set later, makes continue
            // an outlined secondary button here.
            colorButton = Color.Transparent
            textColor = colorResource(id = com.galralin.patient.R.color.primary_black)
        }else {
            imageResId = ImageVector.vectorResource(id = R.drawable.ic_vaccine_reult_eligible)
            // For the eligible case, continue becomes a filled black button with white text.
            colorButton = colorResource(id = com.galralin.patient.R.color.primary_black)
            textColor = colorResource(id = com.galralin.patient.R.color.primary_white)
        }
        Image(
            imageVector = imageResId,
            contentDescription = "",
            modifier = Modifier
                .padding(top = 30.dp)
                .align(Alignment.CenterHorizontally),

            )

        // A null title or description is shown as empty text, so the layout keeps its spacing.
        ElvarixBodyTitleTextWithColorAndFont(
            text = vaccineSurveyResultUi.title ?: "",
            color = R.color.color_tab_text,
            size = 20.sp,
            fontFamily = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp,top = 20.dp)
                .align(Alignment.CenterHorizontally)
        )

        ElvarixBodyTitleTextWithColorAndFont(
            text = vaccineSurveyResultUi.description ?: "",
            color = com.galralin.patient.R.color.primary_black,
            size = 14.sp,
            fontFamily = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 20.dp)
                .align(Alignment.CenterHorizontally)
        )
        // The chat button appears only for the not-eligible result. Continue below is shown in
        // both cases.
        if(vaccineSurveyResultUi.eligibility == "NON_ELIGIBLE"){
            Button(
                onClick = onClickChatWithDoctor,
                content = {
                    val text = with(AnnotatedString.Builder()) {
                        // The span's white, underlined, bold, 12sp style is attached to the text
                        // itself. Separate colour and size arguments are also passed to the text
                        // composable.
                        val spanStyleUnderline =
                            SpanStyle(
                                color = Color.White,
                                textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        // push and pop limit the span to the chat label appended between them.
                        pushStyle(spanStyleUnderline)
                        append(stringResource(id = R.string.diagnostics_vaccination_noteligible_chat))
                        pop()
                        // As the last expression of the with block, this becomes the value of
                        // text.
                        toAnnotatedString()
                    }
                    ElvarixBodyTextWithColorAndFont(text,
                        R.color.status_tab,
                        size = 14.sp,
                        FontWeight.Bold)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 77.dp, end = 77.dp, top = 30.dp),
                enabled = true,
                elevation = null,
                shape = RoundedCornerShape(25.dp),
                border = BorderStroke(1.dp, colorResource(id = com.galralin.patient.R.color.primary_black)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black)
                )
            )
        }

        // The flag is true only for "ELIGIBLE", so it differs from the styling test above. For
        // example, an eligibility of "PENDING" draws the filled eligible button but still passes
        // false here.
        Button(
            onClick = { onClickContinueBooking(vaccineSurveyResultUi.eligibility == "ELIGIBLE")},
            content = { ElvarixButtonText(modifier = Modifier.padding(top = 3.dp, bottom=2.dp), text = stringResource(id = R.string.diagnostics_vaccination_noteligible_continue), color = textColor) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 77.dp, end = 77.dp, top = 15.dp),
            enabled = true,
            elevation = null,
            shape = RoundedCornerShape(25.dp),
            border = BorderStroke(1.dp, colorResource(id = com.galralin.patient.R.color.primary_black)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorButton)
        )
    }
}
