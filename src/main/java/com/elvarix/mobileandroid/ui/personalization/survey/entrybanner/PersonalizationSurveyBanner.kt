/*
 * Renders a home-screen card that invites the user into the personalization survey and shows how
 * many of its steps are done. The home entry point collects the banner UI state from
 * HomeViewModel. For the begin and progress states it draws the shared banner, and for any other
 * state it leaves the full-width surface empty. The banner's button runs a click lambda that first
 * calls checkPrerequisite, which shows a login dialog and blocks navigation when the user is not
 * logged in. Only a logged-in user is navigated to the survey graph.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.entrybanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.ui.general.progressbar.StepProgressBar
import com.elvarix.mobileandroid.ui.home.HomeViewModel
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun PersonalizationSurveyOnHomeScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    model: HomeViewModel = viewModel()
) {
    // The login check runs when the button is clicked, not when the banner is drawn, and both
    // visible states share this one lambda.
    val onClick = {
        if (checkPrerequisite(childFragmentManager, model)) navController.navigate(R.id.personalizationSurveyNavigation)
    }

    Surface(modifier = Modifier.fillMaxWidth()) {
        // Reading uiState through the delegate makes this block recompose whenever the collected
        // banner state changes.
        val uiState by model.personalizationSurveyBannerUiState.collectAsStateLifecycleAware()
        // Binding to a local val lets Kotlin smart cast to SurveyBegin and SurveyProgress, which
        // it cannot do on the delegated uiState property.
        when (val surveyUiState = uiState) {
            is PersonalizationSurveyBannerUiState.SurveyBegin -> {
                // SurveyBegin passes no completedStep, so the default of 0 applies and the banner
                // shows 0 of totalStep with an empty bar.
                PersonalizationSurveyBanner(
                    totalStep = surveyUiState.totalStep,
                    onButtonClick = onClick
                )
            }

            is PersonalizationSurveyBannerUiState.SurveyProgress -> {
                PersonalizationSurveyBanner(
                    totalStep = surveyUiState.totalStep,
                    completedStep = surveyUiState.step,
                    onButtonClick = onClick
                )
            }

            else -> {}
        }
    }
}

/**
 * Stateless banner in which one pair of numbers feeds both the subtitle text and StepProgressBar,
 * so the two always show the same progress.
 */
@Composable
fun PersonalizationSurveyBanner(
    totalStep: Int,
    completedStep: Int = 0,
    onButtonClick: () -> Unit
) {
    // paint comes after padding in the chain, so the stretched background covers only the area
    // below the 24dp top gap. FillBounds makes it follow the box's measured size rather than the
    // drawable's own aspect ratio.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .paint(
                painter = painterResource(id = R.drawable.bg_personalization_survey),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = colorResource(com.galralin.patient.R.color.primary_white)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the title only the width left after the spacer and the
                    // wrapped subtitle are measured. A long title wraps to two lines and then
                    // ellipsizes instead of pushing the step count off the row.
                    ElvarixBodyTitleText(
                        Modifier.weight(1f),
                        stringResource(R.string.personal_survey_banner_entry_title),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(Modifier.width(8.dp))
                    // The subtitle format gets completedStep first and totalStep second; in the
                    // preview these are 7 and 8.
                    ElvarixBodyContentText(
                        Modifier.wrapContentWidth(),
                        stringResource(
                            R.string.personal_survey_banner_entry_subtitle,
                            completedStep,
                            totalStep
                        ),
                        14.sp
                    )
                }
                // The bar receives totalStep before completedStep, so swapping the arguments would
                // invert the shown progress.
                StepProgressBar(
                    Modifier.padding(vertical = 8.dp),
                    totalStep,
                    completedStep
                )
                // The banner neither checks login nor navigates; all of the click behaviour comes
                // from onButtonClick.
                ElvarixRoundedButtonWithColor(onClick = onButtonClick,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    content = {
                        Text(
                            text = stringResource(id = R.string.brand_guide_exclusive_button_lihat_semua),
                            color = colorResource(id = com.galralin.patient.R.color.primary_white),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                )
            }
        }
    }

}

@Preview
@Composable
fun PersonalizationSurveyBannerPreview() {
    // Previews a nearly finished survey, seven of eight steps, with a no-op click.
    PersonalizationSurveyBanner(8, 7, {})
}

// Shows the login dialog and returns false when the user is not logged in.
fun checkPrerequisite(childFragmentManager: FragmentManager, viewModel: HomeViewModel): Boolean {
    // The login check from the view model alone decides whether the caller may go on to navigate.
    return if (!viewModel.verifyUserLoggedIn()) {
        // The dialog is shown on the fragment manager passed in, with NavigationOrigin.Home and an
        // empty tag. The false return that follows stops the navigation.
        NonLoginDialog.newInstance(NavigationOrigin.Home).show(childFragmentManager, "")
        false
    } else {
        true
    }
}
