/*
 * Runs the screen shown after the personalization survey: the fragment builds a ComposeView and
 * passes PersonalizationSurveyUploadView navigation callbacks that read its arguments bundle.
 * Unless the completed screen is requested, the view follows the view model's uiState.
 * LoadingFirst animates the bar to 50 and calls uploadSurvey, LoadingSecond animates it to 100 and
 * calls setSuccessScreen, and Error offers a retry back to LoadingFirst. On Success,
 * onCompletedSurvey either opens a deferred deep link or lets the success view appear. That view
 * then requests MCU recommendations and lists the tests when any ids come back.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.callDeepLink
import com.elvarix.mobileandroid.utils.moveToOriginFromSurvey
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.assessment.VerticalAssessmentRecommendedTestsWidget
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR
import kotlin.math.min

/**
 * Hilt entry point whose superclass is given to the annotation as BaseFragment; its whole UI comes
 * from Compose in onCreateView.
 */
@AndroidEntryPoint(BaseFragment::class)
class PersonalizationSurveyUploadFragment : Hilt_PersonalizationSurveyUploadFragment() {

    companion object {
        /**
         * Argument keys written by navigationToSurveyUploadFragment and read by onCreateView and
         * onCompletedSurvey; a mismatch on either side falls back silently to false or null.
         */
        private const val SHOW_COMPLETED_SCREEN = "SHOW_COMPLETED_SCREEN"
        private const val DEFFER_DEEPLINK = "DEFFER_DEEPLINK"

        /**
         * Writes both flags into the caller's own bundle, so the caller's payload is changed too,
         * then opens the upload screen with that bundle; a null defferDeepLink is stored as null
         * and later read as no deep link.
         */
        fun navigationToSurveyUploadFragment(
            navController: NavController,
            payload: Bundle,
            showCompletedScreen: Boolean,
            defferDeepLink: Uri? = null,
        ) {
            payload.putBoolean(SHOW_COMPLETED_SCREEN, showCompletedScreen)
            payload.putParcelable(DEFFER_DEEPLINK, defferDeepLink)

            // The inclusive popUpTo removes the survey fragment and everything above it, so back
            // from the upload screen never returns to the survey.
            navController.navigate(
                R.id.personalizationUploadFragment,
                payload,
                NavOptions.Builder()
                    .setPopUpTo(R.id.personalizationSurveyFragment, true)
                    .build(),
            )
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
        // A missing bundle or missing key both give false, which starts the upload flow instead of
        // the completed screen.
        val showCompletedScreen =
            arguments?.getBoolean(SHOW_COMPLETED_SCREEN, false) ?: false

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed and not merely when the view detaches from a window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Each callback lambda reads arguments and the NavController when it is invoked,
                // not when it is built here.
                PersonalizationSurveyUploadView(
                    onNavigateBack = onNavigateBack(),
                    onNavigateToSurvey = onNavigateToSurvey(),
                    showCompletedScreen = showCompletedScreen,
                    navController = findNavController(),
                    onCompletedSurvey = onCompletedSurvey(),
                )
            }
        }
    }

    /**
     * Builds the back action. A non-None "non_survey_origin" hands the whole payload to
     * moveToOriginFromSurvey and stops there. Otherwise the isFromHealthPlanDetail flag goes to
     * the previous entry and the stack is popped. With no arguments, the empty Bundle gives origin
     * None and flag false, so the pop path runs.
     */
    private fun onNavigateBack(): () -> Unit {
        return outer@{
            val payload = arguments ?: Bundle()
            val origin = payload.getSerializable("non_survey_origin") as NavigationOrigin?
                ?: NavigationOrigin.None
            val isFromHealthPlanDetail =
                payload.getBoolean("isFromHealthPlanDetail")

            if (origin != NavigationOrigin.None) {
                this@PersonalizationSurveyUploadFragment.moveToOriginFromSurvey(payload)
                // Leaves only the lambda, skipping the savedStateHandle write and the pop below.
                return@outer
            }

            // Hand the flag back to the previous screen before leaving
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.set("isFromHealthPlanDetail", isFromHealthPlanDetail)
            // After navigationToSurveyUploadFragment has removed the survey, this returns to the
            // screen below it, the same entry that just received the flag.
            findNavController().popBackStack()
        }
    }

    private fun onNavigateToSurvey(): () -> Unit {
        return {
            // No pop options are set, so the upload screen stays on the back stack under the
            // assessment graph.
            findNavController().navigate(R.id.healthAssessmentNavigation)
        }
    }

    // Returns true when there is no deferred deeplink to open instead
    private fun onCompletedSurvey(): () -> Boolean {
        // The deep link is read on each call rather than captured once.
        return {
            val deeplink = arguments?.getParcelable<Uri>(DEFFER_DEEPLINK)

            if (deeplink != null) {
                // The activity is asked to handle the link before this screen is popped, and the
                // false result keeps the success view hidden while the pop takes effect.
                requireActivity().callDeepLink(deeplink)
                findNavController().popBackStack()
                false
            } else {
                true
            }
        }
    }
}

/**
 * The default viewModel() resolves from the nearest ViewModelStoreOwner. The same instance is
 * passed down to the success view and the recommendations section, so both read one uiState and
 * one uiStateMcuRecommendation.
 */
@Composable
internal fun PersonalizationSurveyUploadView(
    viewModel: PersonalizationSurveyUploadViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToSurvey: () -> Unit,
    showCompletedScreen: Boolean = false,
    onCompletedSurvey: () -> Boolean,
    navController: NavController
) {
    MaterialTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.color_personalization_survey_upload_progress)),
            contentAlignment = Alignment.TopStart
        ) {
            // The completed screen bypasses the whole upload sequence and the onCompletedSurvey
            // check, showing the success view at once.
            if (showCompletedScreen) {
                UploadSuccessView(onNavigateBack, onNavigateToSurvey, navController, viewModel)
            } else {
                val state = viewModel.uiState.collectAsStateLifecycleAware()
                // Remembered only inside this branch and starts at 0; the effect below is its only
                // writer.
                val percent = remember { mutableStateOf(0) }

                val uiState = state.value
                // Animates the progress to 50% before the upload and to 100% once the second loading phase starts
                LaunchedEffect(uiState) {
                    // Because the effect is keyed on the state value, each new state cancels the
                    // running block, including any animation still in progress, and starts a fresh
                    // one.
                    if (state.value is PersonalizationSurveyUploadUiState.LoadingFirst) {
                        // Runs 0 to 50 over 200 ms, truncating each frame value (37.8 shows as
                        // 37), and uploadSurvey is called only after the animation finishes; a
                        // retry restarts the bar from 0.
                        animate(0f, 50f, animationSpec = tween(200)) { value, _ ->
                            percent.value = value.toInt()
                        }
                        viewModel.uploadSurvey()
                    }

                    if (state.value is PersonalizationSurveyUploadUiState.LoadingSecond) {
                        // Continues from 50 to 100, so Success is requested only once the bar
                        // shows 100 %.
                        animate(50f, 100f, animationSpec = tween(200)) { value, _ ->
                            percent.value = value.toInt()
                        }
                        viewModel.setSuccessScreen()
                    }
                }

                // LoadingFirst and LoadingSecond both reach the else branch and show the progress
                // view.
                when (uiState) {
                    is PersonalizationSurveyUploadUiState.Error -> {
                        // A null message or description is shown as an empty string, and retrying
                        // sets LoadingFirst, which restarts the effect above.
                        ErrorView(
                            title = uiState.message.orEmpty(),
                            description = uiState.description.orEmpty(),
                            onClickTryAgain = {
                                viewModel.setLoadingFirst()
                            },
                            boxModifier = Modifier.fillMaxHeight()
                        )
                    }
                    is PersonalizationSurveyUploadUiState.Success -> {
                        // Evaluated once in an effect when this branch enters composition, not on
                        // every recomposition. When it returns false, only the background box is drawn.
                        val showSuccessView = remember { mutableStateOf(false) }
                        LaunchedEffect(Unit) {
                            showSuccessView.value = onCompletedSurvey()
                        }
                        if (showSuccessView.value) {
                            UploadSuccessView(onNavigateBack, onNavigateToSurvey, navController, viewModel)
                        }
                    }
                    else -> {
                        // Reading percent.value here recomposes the loading view on every
                        // animation frame.
                        UploadLoadingView(percent.value)
                    }
                }
            }
        }
    }
}

/**
 * Stacks a title, the progress bar and a label such as "50 %", all centred horizontally at the
 * top.
 */
@Composable
internal fun UploadLoadingView(percent: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.personal_survey_completion_progress),
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2),
                    top = dimensionResource(id = PatientR.dimen.margin_7),
                    end = dimensionResource(id = PatientR.dimen.margin_2),
                    bottom = dimensionResource(id = PatientR.dimen.margin_1p5)
                ),
            color = colorResource(id = PatientR.color.primary_black),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
        UploadProgressBar(percent)
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2),
                    top = dimensionResource(id = PatientR.dimen.margin_1p5),
                    end = dimensionResource(id = PatientR.dimen.margin_2),
                    bottom = dimensionResource(id = PatientR.dimen.margin_1p5)
                ),
            text = "$percent %",
            color = colorResource(id = PatientR.color.primary_black),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The footer buttons sit in the Scaffold's bottom bar, and the content column scrolls with bottom
 * padding taken from the Scaffold so its end stays above the footer.
 */
@Composable
internal fun UploadSuccessView(
    onNavigateBack: () -> Unit,
    onNavigateToSurvey: () -> Unit,
    navController: NavController,
    viewModel: PersonalizationSurveyUploadViewModel
) {
    Scaffold(
        bottomBar = {
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.color_personalization_survey_upload_progress))
                    .padding(horizontal = 40.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UploadSuccessViewFooter(onNavigateBack, onNavigateToSurvey)
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.color_personalization_survey_upload_progress))
                    .padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = paddingValues.calculateBottomPadding()
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                UploadSuccessViewContent(navController, viewModel)
            }
        }
    )
}

/**
 * Lays out the completion image, header, description and recommendations top to bottom with fixed
 * spacers; it is meant to run inside the scrolling column of UploadSuccessView.
 */
@Composable
internal fun UploadSuccessViewContent(
    navController: NavController,
    viewModel: PersonalizationSurveyUploadViewModel
) {
    Image(
        modifier = Modifier
            .wrapContentSize()
            .padding(top = 50.dp),
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_survey_checklist_completed),
        contentDescription = ""
    )
    Spacer(Modifier.height(35.dp))
    ElvarixHeaderText(
        Modifier.padding(horizontal = 10.dp),
        stringResource(R.string.personal_survey_completion_header),
        fontSize = 20.sp,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(23.dp))
    ElvarixMediumText(
        Modifier.padding(horizontal = 35.dp),
        stringResource(R.string.personal_survey_completion_description),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(35.dp))
    UploadSuccessViewContentMcuRecommendations(navController, viewModel)
}

/**
 * Recommended tests appear only for Success with at least one id, followed by a 35 dp spacer.
 * Loading, Error and an empty list draw nothing, so the section takes no space.
 */
@Composable
internal fun UploadSuccessViewContentMcuRecommendations(
    navController: NavController,
    viewModel: PersonalizationSurveyUploadViewModel,
) {
    val state = viewModel.uiStateMcuRecommendation.collectAsStateLifecycleAware()
    // The Unit key requests recommendations once each time this section enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.getMcuRecommendation()
    }

    val uiState = state.value
    when (uiState) {
        is PersonalizationSurveyMcuRecommendationUiState.Success -> {
            val testIds = uiState.testIds
            if (testIds.isNotEmpty()) {
                ElvarixContentSmallText(
                    text = stringResource(id = R.string.personal_survey_recommended_tests_title),
                    fontWeight = FontWeight.Medium,
                    color = Color.Black,
                    align = TextAlign.Center
                )
                VerticalAssessmentRecommendedTestsWidget(navController, testIds)
                Spacer(Modifier.height(35.dp))
            }
        }
        else -> {

        }
    }
}

/**
 * The outlined button runs the back action and the filled button opens the health assessment.
 */
@Composable
internal fun UploadSuccessViewFooter(
    onNavigateBack: () -> Unit,
    onNavigateToSurvey: () -> Unit,
) {
    ElvarixRoundedButtonWithOutline(
        text = stringResource(R.string.personal_survey_completion_cta),
        onClick = onNavigateBack,
        fontSize = 12.sp,
        modifier = Modifier
            .fillMaxWidth()
    )
    // A Spacer with no content takes its padding as its size, so vertical 2 dp gives a 4 dp gap,
    // and the 8 dp at the end gives 16 dp.
    Spacer(Modifier.padding(vertical = 2.dp))
    ElvarixRoundedButtonWithColor(
        {
            Text(stringResource(R.string.personal_survey_assessment_cta))
        },
        onClick = onNavigateToSurvey,
        modifier = Modifier
            .fillMaxWidth()
    )
    Spacer(Modifier.padding(vertical = 8.dp))
}

/**
 * Draws a white track and an accent fill, both inset 1 dp from each edge of a 10 dp-high canvas.
 * The fill width is the inner width times min(percent, 100) / 100. For example, a 300 px canvas at
 * density 1 with percent 50 gives an inner width of 298 and a fill of 149 px, and any value above
 * 100 fills the whole track.
 */
@Composable
internal fun UploadProgressBar(
    currentPercent: Int,
) {
    // The density scope lets dp values be turned into pixels outside the Canvas draw block.
    with(LocalDensity.current) {
        val offsetStart = 1.dp.toPx()
        // 10 dp, matching the Canvas height, so each bar is 8 dp tall after the 1 dp insets.
        val height = (8.dp + 2.dp).toPx()

        val colorBackground = colorResource(id = PatientR.color.primary_white)
        val colorProgress = colorResource(id = PatientR.color.accent_color)

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2p5),
                    top = dimensionResource(id = PatientR.dimen.margin_2p5),
                    end = dimensionResource(id = PatientR.dimen.margin_2p5)
                )
                .height(10.dp)
        ) {
            val width = size.width

            drawRoundRect(
                color = colorBackground,
                topLeft = Offset(offsetStart, offsetStart),
                size = Size(
                    width - 2 * offsetStart,
                    height - 2 * offsetStart
                ),
                cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
            )
            // The 4 dp corner radius is half the 8 dp bar height, so both ends are fully round.
            drawRoundRect(
                color = colorProgress,
                topLeft = Offset(offsetStart, offsetStart),
                size = Size(
                    (size.width - 2 * offsetStart) * (min(currentPercent, 100).toFloat() * 1f/100f),
                    height - 2 * offsetStart
                ),
                cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
            )
        }
    }
}
