/*
 * Hosts a multi-step personalization survey in a fragment whose whole view is one ComposeView. The
 * composables read a shared PersonalizationSurveyViewModel. The navigation screen asks it to check
 * the survey remotely once, then switches on its UI state to show a step, a loading indicator or
 * an error with retry, or to fire a fragment callback for the upload or completed destinations. A
 * step is drawn as a header with back and close icons, a progress bar, the input screen chosen by
 * the step constant, and a fixed bottom bar holding the Next button. An optional deep link kept in
 * the companion object decides whether finishing the survey opens that link or goes to the upload
 * fragment.
 */
package com.elvarix.mobileandroid.ui.personalization.survey

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_DAILY_ACTIVITY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_FAMILY_HISTORY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_FAMILY_PLAN_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_HEIGHT_WEIGHT
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_MEDICAL_HISTORY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_SEXUAL_ACTIVITY_PAGE
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_SMOKING_STATUS
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyStep.Companion.STEP_INPUT_WOMEN_HEALTH_STATUS
import com.elvarix.mobileandroid.ui.personalization.survey.upload.PersonalizationSurveyUploadFragment
import com.elvarix.mobileandroid.utils.callDeepLink
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBinding
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.utils.keyboardAsState
import com.elvarix.mobileandroid.ui.personalization.survey.bmi.SurveyInputHeightWeightScreen
import com.elvarix.mobileandroid.ui.personalization.survey.dailyactivity.PersonalizationSurveyScreenDailyActivity
import com.elvarix.mobileandroid.ui.personalization.survey.familyplan.PersonalizationSurveyScreenFamilyPlan
import com.elvarix.mobileandroid.ui.personalization.survey.medical.SurveyInputFamilyHistoryScreen
import com.elvarix.mobileandroid.ui.personalization.survey.medical.SurveyInputMedicalHistoryScreen
import com.elvarix.mobileandroid.ui.personalization.survey.sexualactivity.PersonalizationSurveyScreenSexualActivity
import com.elvarix.mobileandroid.ui.personalization.survey.smokingstatus.PersonalizationSurveySmokingStatusScreen
import com.elvarix.mobileandroid.ui.personalization.survey.womenhealth.SurveyInputWomenHealth
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@AndroidEntryPoint(BaseFragment::class)
class PersonalizationSurveyFragment : Hilt_PersonalizationSurveyFragment() {

    companion object {
        /**
         * Holds the pending deep link set through updateDefferDeepLink. It lives in the companion
         * object, so every instance of this fragment shares it, and a link set before the fragment
         * exists is still seen.
         */
        private var defferDeepLink: Uri? = null
        const val NON_SURVEY_ORIGIN = "non_survey_origin"
        /**
         * Passing null discards a pending link. The fragment does this itself after using the link
         * and in onDestroyView.
         */
        fun updateDefferDeepLink(deepLink: Uri?) {
            defferDeepLink = deepLink
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With this strategy the composition is disposed when the view tree's lifecycle is
        // destroyed, so it follows the fragment's view lifecycle.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Each on... method returns a fresh lambda at this point. The lambdas read
                // defferDeepLink and arguments only when invoked, so a link set after composition
                // is still honored.
                PersonalizationSurveyNavigationScreen(
                    onNavigateBack = onNavigateBack(),
                    onNextToUploadScreen = onNextToUploadScreen(),
                    onShowCompletedScreen = onNextToCompletedScreen()
                )
            }
        }
    }

    /**
     * Pops the current destination, which leaves the survey.
     */
    private fun onNavigateBack(): () -> Unit = {
        findNavController().popBackStack()
    }

    /**
     * Passes the fragment's arguments, or an empty Bundle when there are none, to the upload
     * fragment's navigation helper. It also passes false as the third argument and the pending
     * deep link.
     */
    private fun onNextToUploadScreen(): () -> Unit = {
        val bundle = arguments ?: Bundle()
        PersonalizationSurveyUploadFragment.navigationToSurveyUploadFragment(
            findNavController(),
            bundle,
            false,
            defferDeepLink
        )
    }

    /**
     * With a pending deep link, the activity opens it and the link is cleared so it fires only
     * once. Without one, the upload fragment is reached with true as the third argument and no
     * deep link.
     */
    private fun onNextToCompletedScreen(): () -> Unit = {
        if (defferDeepLink != null) {
            requireActivity().callDeepLink(defferDeepLink!!)
            PersonalizationSurveyFragment.updateDefferDeepLink(null)
        }else{
            val bundle = arguments ?: Bundle()
            PersonalizationSurveyUploadFragment.navigationToSurveyUploadFragment(
                findNavController(),
                bundle,
                true
                )
        }
    }

    /**
     * Clears the pending link before the view is torn down, so a later instance of this fragment
     * starts without a leftover link.
     */
    override fun onDestroyView() {
        PersonalizationSurveyFragment.updateDefferDeepLink(null)
        super.onDestroyView()
    }

    /**
     * Requests the resize soft input mode, which pairs with the imePadding on the survey's root
     * Box.
     */
    override fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }
}

/**
 * Height in dp of the bottom Next bar. The step content gets the same bottom padding, so its last
 * 80 dp are not hidden behind the bar.
 */
const val HEIGHT_BOTTOM_SURVEY = 80

@Composable
fun PersonalizationSurveyNavigationScreen(
    model: PersonalizationSurveyViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNextToUploadScreen: () -> Unit,
    onShowCompletedScreen: () -> Unit
) {
    // Each new UI state emitted while the lifecycle is active recomposes the when below.
    val stateUI = model.uiState.collectAsStateLifecycleAware()
    // Keyed on Unit, so the remote survey check starts once when this composable enters
    // composition, not on each recomposition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            model.checkSurveyRemote()
        }
    )

    when(val result = stateUI.value) {
        is PersonalizationSurveyUiState.SurveyScreen -> {
            // Only the height-and-weight step sends the start-survey event.
            if (result.step == STEP_INPUT_HEIGHT_WEIGHT)  model.sendStartSurveyEvent()
            PersonalizationSurveyScreen(currentStep = result.step, totalStep = result.totalStep, onNavigateBack = onNavigateBack)
        }
        is PersonalizationSurveyUiState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxWidth())
        is PersonalizationSurveyUiState.Upload -> LaunchedEffect(result) { onNextToUploadScreen.invoke() }
        is PersonalizationSurveyUiState.ErrorScreen -> {
            // A null message or description is shown as empty text. Try again reruns the same
            // remote check as the initial LaunchedEffect.
            ErrorView(
                title = result.message ?: "",
                description = result.description ?: "",
                onClickTryAgain = {model.checkSurveyRemote() },
                boxModifier = Modifier.fillMaxSize()
            )
        }
        // CompletedScreen is matched by equality rather than by type, so it is a single object.
        // Like the Upload branch, the callback runs inside an effect keyed on the state, so it
        // fires once while that state stays composed, not on every recomposition.
        PersonalizationSurveyUiState.CompletedScreen -> {
            LaunchedEffect(result) { onShowCompletedScreen.invoke() }
        }
        else -> Unit
    }
}

@Composable
fun PersonalizationSurveyScreen(
    model: PersonalizationSurveyViewModel = viewModel(),
    currentStep: Int,
    totalStep: Int,
    onNavigateBack: () -> Unit
) {
    // Unless a caller passes its own model, viewModel() resolves against the same owner as the
    // navigation screen, so both composables read one ViewModel instance.
    val buttonNextEnabled = model.buttonNextState.collectAsStateLifecycleAware()
    val buttonBackEnabled = model.buttonBackState.collectAsStateLifecycleAware()
    PersonalizationSurveyView(
        currentStep,
        totalStep,
        buttonNextEnabled.value,
        {
            // The Int the view passes in is ignored and the captured currentStep is sent instead.
            // It equals the step the view received.
            model.updateNextScreen(currentStep)
        },
        buttonBackEnabled.value,
        {
            // Sends the captured currentStep, just as the Next handler does.
            model.updatePreviousScreen(currentStep)
        },
        buttonCloseActive = true,
        onNavigateClose = onNavigateBack
    )
}

@Composable
fun PersonalizationSurveyView(
    step: Int,
    totalStep: Int,
    buttonNextEnabled: Boolean,
    onClickButtonNext: (Int) -> Unit,
    buttonBackEnabled: Boolean,
    onClickButtonBack: (Int) -> Unit,
    buttonCloseActive: Boolean,
    onNavigateClose: () -> Unit
) {
    // Holds keyboard visibility as Compose state. Here it is only logged, once per recomposition.
    val isKeyboardOpen by keyboardAsState()
    Log.d("isKeyboardOpen", isKeyboardOpen.toString())
    // imePadding insets the root by the keyboard's height. The bottom bar is aligned inside this
    // Box over the Column, not placed in it.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .background(colorResource(id = R.color.color_background_survey)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            ) {

                // When going back is not allowed, the back icon is left out entirely rather than
                // shown disabled.
                if (buttonBackEnabled) {
                    val backArrow = ImageVector.vectorResource(id = R.drawable.ic_arrow_right)

                    // remember, keyed on the callback and the step, rebuilds the click lambda only
                    // when either changes, so a click always passes the current step.
                    Image(
                        imageVector = backArrow,
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(
                                onClick = remember(onClickButtonBack, step) { { onClickButtonBack.invoke(step) } }
                            )
                            .height(25.dp)
                            .width(25.dp)
                            .padding(6.dp)
                            .align(Alignment.TopStart),
                    )
                }
                // The close icon is always drawn. buttonCloseActive only decides whether a click
                // calls onNavigateClose.
                val closeButton = ImageVector.vectorResource(id = com.galralin.patient.R.drawable.ic_cancel_input)
                Image(
                    imageVector = closeButton,
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(
                            onClick = remember(buttonCloseActive, onNavigateClose) { { if (buttonCloseActive) onNavigateClose.invoke() } }
                        )
                        .height(25.dp)
                        .width(25.dp)
                        .padding(6.dp)
                        .align(Alignment.TopEnd),
                )
            }
            // The padding on an empty Spacer yields a 10 dp vertical gap.
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SurveyProgressBar(step, totalStep)
            // Bottom padding equal to the bar height keeps the step content clear of the overlaid
            // bar.
            Box(
                modifier = Modifier
                    .padding(bottom = HEIGHT_BOTTOM_SURVEY.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                ChildContent(step)
            }
        }

        // Declared after the Column inside the root Box, so it is drawn over the content along the
        // bottom edge.
        Surface(
            modifier = Modifier
                .height(HEIGHT_BOTTOM_SURVEY.dp)
                .fillMaxWidth()
                .background(Color.White)
                .align(Alignment.BottomCenter),
            elevation = 6.dp
        ) {
            ButtonContent(buttonNextEnabled, onClickButtonNext, step)
        }
    }
}

@Composable
fun ChildContent(step: Int) {
    // Each of the eight step constants maps to its own input screen. Any other value renders
    // Empty.
    when (step) {
        STEP_INPUT_HEIGHT_WEIGHT -> {
            SurveyInputHeightWeightScreen()
        }
        STEP_INPUT_MEDICAL_HISTORY_PAGE -> {
            SurveyInputMedicalHistoryScreen()
        }
        STEP_INPUT_FAMILY_HISTORY_PAGE -> {
            SurveyInputFamilyHistoryScreen()
        }
        STEP_INPUT_SMOKING_STATUS -> {
            PersonalizationSurveySmokingStatusScreen()
        }
        STEP_INPUT_DAILY_ACTIVITY_PAGE -> {
            PersonalizationSurveyScreenDailyActivity()
        }
        STEP_INPUT_FAMILY_PLAN_PAGE -> {
            PersonalizationSurveyScreenFamilyPlan()
        }
        STEP_INPUT_WOMEN_HEALTH_STATUS -> {
            SurveyInputWomenHealth()
        }
        STEP_INPUT_SEXUAL_ACTIVITY_PAGE -> {
            PersonalizationSurveyScreenSexualActivity()
        }
        else -> Empty()
    }
}


@Composable
fun ButtonContent(enabled: Boolean, onClickButtonNext: (Int) -> Unit, step: Int) {
    // The defaults are a black background and white text. When disabled, both vars are reassigned
    // to the sys_grey_2 background and sys_grey_5 text resources.
    var colorButton = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(
            id = com.galralin.patient.R.color.primary_black
        )
    )
    var colorText = colorResource(
        id = com.galralin.patient.R.color.primary_white
    )
    if (!enabled) {
        colorButton = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(
                id = com.galralin.patient.R.color.sys_grey_2
            )
        )

        colorText = colorResource(
            id = com.galralin.patient.R.color.sys_grey_5
        )
    }
    // The Button also receives enabled, so a disabled button does not invoke onClickButtonNext.
    Button(
        onClick = remember(onClickButtonNext, step) { { onClickButtonNext.invoke(step) } },
        modifier = Modifier.padding(
            start = dimensionResource(id = com.galralin.patient.R.dimen.margin_7),
            top = 20.dp,
            end = dimensionResource(id = com.galralin.patient.R.dimen.margin_7),
            bottom = 20.dp
        ),
        enabled = enabled,
        shape = RoundedCornerShape(25.dp),
        colors = colorButton
    ) {
        ElvarixButtonText(
            text = stringResource(id = R.string.next),
            color = colorText
        )
    }
}
/**
 * Renders nothing. ChildContent uses it for step values that have no screen.
 */
@Composable
fun Empty() {}
