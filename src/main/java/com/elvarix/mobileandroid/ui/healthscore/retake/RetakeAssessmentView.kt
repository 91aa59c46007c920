/*
 * Builds a prompt that asks the user whether to retake an assessment, with a close icon, an
 * illustration, a question, body text, a "no thanks" option and a retake button.
 * RetakeAssessmentView observes the view model's loading flag and UI state. It shows a loading
 * dialog, calls onRetake on Success, or shows an error dialog that returns the state to idle, and
 * it always draws RetakeAssessmentContent underneath. The content's button only asks the view
 * model to retake. The outcome comes back through the state that the outer composable observes,
 * because viewModel() with the same owner and default key returns the same instance to both
 * composables.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * assessmentCode is never sent to the view model here. It is only passed back through onRetake
 * once the state reaches Success, while onClose goes down to the content for both dismiss
 * controls.
 */
@Composable
fun RetakeAssessmentView(
    assessmentCode: String,
    onClose: () -> Unit,
    onRetake: (assessmentCode: String) -> Unit,
    retakeAssessmentViewModel: RetakeAssessmentViewModel = viewModel()
) {

    // Loading is collected as its own flow, separate from uiState, so the loading dialog can show
    // or hide independently of whether the result is Success or Error.
    val isLoading by retakeAssessmentViewModel.uiStateLoading.collectAsStateLifecycleAware()

    // While the flag is true the loading dialog is composed over the content; its empty lambda
    // means a dismiss request does nothing.
    if (isLoading) ElvarixDialogLoading {}

    val uiState by retakeAssessmentViewModel.uiState.collectAsStateLifecycleAware()

    // Any state other than Success or Error adds nothing above the content.
    if (uiState is RetakeAssessmentUiState.Success) {

        // This runs in an effect keyed on the state, so onRetake fires once per Success rather
        // than on every recomposition.
        LaunchedEffect(uiState) {
            onRetake(assessmentCode)
        }

    } else if (uiState is RetakeAssessmentUiState.Error) {

        // Each of the three lambdas passed here calls updateUiIdle. Whichever one the dialog
        // invokes moves the state off Error, so the dialog stops being composed on the next
        // recomposition.
        ElvarixAlertDialog(
            stringResource(R.string.something_went_wrong),
            stringResource(R.string.something_went_wrong_description),
            {
                retakeAssessmentViewModel.updateUiIdle()
            },
            {
                retakeAssessmentViewModel.updateUiIdle()
            },
            stringResource(R.string.button_dialog_title_ok),
            {
                retakeAssessmentViewModel.updateUiIdle()
            },
            ""
        )
    }

    // The content is composed after the state handling in every state, so the loading and error
    // dialogs appear over it rather than replacing it.
    RetakeAssessmentContent(onClose)
}

/**
 * Holds no state of its own: the close icon and "no thanks" call onClose directly, and only the
 * button reaches the view model.
 */
@Composable
fun RetakeAssessmentContent(
    onClose: () -> Unit,
    retakeAssessmentViewModel: RetakeAssessmentViewModel = viewModel()
) {

    MaterialTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied before size and clickable, so the tappable area is just the 20dp
            // square and not its 16dp margins.
            Box(
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        end = 16.dp
                    )
                    .size(20.dp)
                    .align(
                        Alignment.End
                    )
                    .clickable { onClose() },
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            // The illustration is centred horizontally even though the column aligns children to
            // the start by default.
            Image(
                painter = painterResource(id = R.drawable.ic_retake_assessment),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 16.dp
                    )
                    .align(
                        Alignment.CenterHorizontally
                    ),
            )

            // This text helper takes the colour as a resource id, while ElvarixMediumText below
            // takes an already resolved colour from colorResource.
            ElvarixBodyTitleTextWithColorAndFont(
                Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        top = 24.dp
                    )
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.assessment_retake_assessment_question),
                color = R.color.color_header_biometric_registration,
                textSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // The body is narrower (30dp side padding) than the title and is centre-aligned within
            // that width.
            ElvarixMediumText(
                Modifier
                    .padding(
                        start = 30.dp,
                        end = 30.dp,
                        top = 16.dp
                    )
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.assessment_retake_assessment_body),
                textSize = 12.sp,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                textAlign = TextAlign.Center
            )

            // "No thanks" calls the same onClose as the close icon. The clickable wraps the text's
            // 12dp padding, so the touch area is larger than the text itself.
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 30.dp
                    )
                    .align(
                        Alignment.CenterHorizontally
                    )
                    .clickable { onClose() },
                contentAlignment = Alignment.TopStart
            ) {
                ElvarixBodyTitleTextWithColorAndFont(
                    Modifier.padding(12.dp),
                    text = stringResource(id = R.string.no_thanks),
                    color = com.galralin.patient.R.color.accent_color,
                    textSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }


            // Tapping only calls retakeAssessment. Navigation through onRetake happens later, when
            // the outer composable sees Success.
            Button(
                onClick = {
                    retakeAssessmentViewModel.retakeAssessment()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 30.dp,
                        start = 70.dp,
                        end = 70.dp
                    ),
                enabled = true,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black),
                ),
            ) {
                Text(
                    text = stringResource(R.string.retake_assessment),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.white),
                    fontWeight = FontWeight.SemiBold
                )
            }

        }
    }
}
