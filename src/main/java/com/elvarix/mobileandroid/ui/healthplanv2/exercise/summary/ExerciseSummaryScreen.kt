/*
 * Shows one day's exercise plan as a summary: a header with the plan title, totals for completed
 * exercises, calories and duration, and a list of the day's exercise groups. The screen reads
 * loading, error and submit-loading flags from ExerciseSummaryViewModel and otherwise renders the
 * HealthPlanExerciseEntity it is given. Submitting goes from the bottom button to
 * completeExercise, then either straight to submitExerciseAsCompleted or through a confirmation
 * dialog first. On success it navigates to the completion screen with figures computed from the
 * same entity. Leaving by the header back button goes through navigateBackExercise, which returns
 * to the health plan landing destination.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialog
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.general.LoadingBlock
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.getRoundedCurrentCaloriesBurned
import com.elvarix.mobileandroid.ui.healthplanv2.getRoundedTargetCaloriesBurned
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete.ExerciseCompleteExtra
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete.ExerciseCompleteType
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.customNumberFormat
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the per-screen UI state (dialog visibility, snackbar state, coroutine scope) and wires it
 * into the free functions below, which take these holders as parameters because they run outside
 * composition.
 */
@Composable
fun ExerciseSummaryScreen(
    navController: NavController,
    exerciseExtra: ExerciseExtra,
    exerciseData: HealthPlanExerciseEntity,
    mainViewModel: MainViewModel,
    onUpdateExercise: (exercise: HealthPlanExerciseEntity) -> Unit,
    onRetryClicked: (
        subscriptionId: String,
        dayNo: Int
    ) -> Unit,
    viewModel: ExerciseSummaryViewModel
) {
    // Its isLoading, isError and isSubmitLoading flags decide whether the bottom button, the error
    // view, the body and the two loading overlays are drawn.
    val uiState = viewModel.uiState.collectAsStateLifecycleAware()

    val showDialog = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarHostState() }
    // Passed to SnackbarBanner as isSuccessBanner; it starts true and a failed submit sets it to
    // false just before the error message is shown, so the banner is styled as an error.
    val snackbarError = remember { mutableStateOf(true) }
    // Resolved here because stringResource only works during composition, while the submit
    // callback that shows it runs later, outside composition.
    val errorMessage = stringResource(R.string.exercise_plan_error_banner)
    val systemUiController = rememberSystemUiController()
    // The colour written back to the status bar when this screen leaves composition.
    val prevStatusBarColor = colorResource(id = PatientR.color.primary_yellow)
    val lightHeaderBgStatusBar =
        colorResource(id = PatientR.color.background_log_meal_header_light)

    // Runs on every recomposition, which keeps the status bar matching the light header background
    // drawn by HeaderSection.
    systemUiController.setStatusBarColor(
        color = lightHeaderBgStatusBar
    )

    // The Unit key means the dispose block runs once, when the screen leaves composition. It
    // resets the detail flags on the entity and restores the previous status bar colour.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.transformExerciseDataIsShowDetailToFalse(
                exerciseData = exerciseData
            )
            systemUiController.setStatusBarColor(
                prevStatusBarColor,
                false
            )
        }
    }

    // Runs once on first composition. A non-rest day with no exercises asks the caller to reload
    // through onRetryClicked, and any other day has its detail flags reset and reported back
    // through onUpdateExercise.
    LaunchedEffect(Unit) {
        if (shouldShowErrorState(exerciseData)) {
            onRetryClicked(exerciseExtra.subscriptionId, exerciseExtra.dayNo)
        } else {
            viewModel.transformExerciseDataIsShowDetailToFalse(
                exerciseData = exerciseData,
                onUpdateExercise = onUpdateExercise
            )
        }
    }

    BackHandler(false) {
        navigateBackExercise(
            mainViewModel = mainViewModel,
            navController = navController
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = {
                SnackbarBanner(
                    snackbarState = snackbarState,
                    isSuccessBanner = snackbarError.value
                )
                HeaderSection(
                    title = exerciseData.title,
                    onClickButtonBack = {
                        navigateBackExercise(
                            mainViewModel = mainViewModel,
                            navController = navController
                        )
                    }
                )
            },
            bottomBar = {
                if (!uiState.value.isLoading && !uiState.value.isError) {
                    // The completion button is shown only when the data is neither loading nor
                    // failed and canSubmit holds for the current entity.
                    if (canSubmit(
                            exerciseExtra = exerciseExtra,
                            exerciseEntity = exerciseData
                        )
                    ) {
                        FullButtonBottomSheet(
                            buttonText = stringResource(R.string.exercise_plan_summary_completed_today_workout),
                            horizontalPadding = 16.dp,
                            maxLines = 1,
                            onClick = {
                                completeExercise(
                                    viewModel = viewModel,
                                    exerciseData = exerciseData,
                                    exerciseExtra = exerciseExtra,
                                    coroutineScope = coroutineScope,
                                    navController = navController,
                                    snackbarState = snackbarState,
                                    errorMessage = errorMessage,
                                    snackbarError = snackbarError,
                                    showDialog = showDialog,
                                    mainViewModel = mainViewModel
                                )
                            }
                        )
                    }
                }
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The error view replaces the body entirely, and the loading indicator below is
                // drawn over whichever of the two is shown.
                if (uiState.value.isError) {
                    ErrorState(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        onRetryClicked = {
                            onRetryClicked(
                                exerciseExtra.subscriptionId,
                                exerciseExtra.dayNo
                            )
                        }
                    )
                } else {
                    BodySection(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxSize()
                            .background(
                                colorResource(id = PatientR.color.sys_grey_1)
                            ),
                        navController = navController,
                        exerciseData = exerciseData,
                        canSubmit = canSubmit(
                            exerciseExtra = exerciseExtra,
                            exerciseEntity = exerciseData
                        ),
                        dayNo = exerciseExtra.dayNo,
                        subscriptionId = exerciseExtra.subscriptionId,
                        onUpdateExercise = onUpdateExercise
                    )
                }

                if (uiState.value.isLoading) {
                    LoadingIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
        // Set true by completeExercise when isAllExerciseDone returns false for the entity.
        if (showDialog.value) {
            // Not cancelable, so outside taps and back do not dismiss it. Only the end-now action
            // submits; continuing the workout just closes it.
            ElvarixDialog(
                subtitle = stringResource(id = R.string.exercise_plan_summary_pop_up_exercise_not_done),
                title = stringResource(R.string.exercise_plan_summary_pop_up_title_warning),
                dismissButtonOnClick = {
                    showDialog.value = false
                },
                confirmButtonLabel = stringResource(id = R.string.exercise_plan_summary_pop_up_end_now),
                confirmButtonOnClick = {
                    showDialog.value = false
                    submitExerciseAsCompleted(
                        viewModel = viewModel,
                        exerciseExtra = exerciseExtra,
                        exerciseData = exerciseData,
                        coroutineScope = coroutineScope,
                        navController = navController,
                        snackbarState = snackbarState,
                        errorMessage = errorMessage,
                        snackbarError = snackbarError
                    )
                },
                dismissButtonLabel = stringResource(id = R.string.exercise_plan_summary_pop_up_continue_workout),
                withCloseIcon = false
            )
        }
        // Drawn last inside the outer Box, so it sits over the Scaffold and the dialog while the
        // submit request is in flight.
        if (uiState.value.isSubmitLoading)
            LoadingBlock()
    }
}

/**
 * Returns true only for a non-rest day whose exercise lists hold nothing. For example, two daily
 * groups with 0 and 0 exercises give true, while groups with 0 and 3 give false. A rest day always
 * gives false, even with no groups at all.
 */
private fun shouldShowErrorState(
    exerciseEntity: HealthPlanExerciseEntity
): Boolean {
    return if (exerciseEntity.isRestDay) {
        // a rest day has no exercises, so no error state is shown
        false
    } else {
        val isDataEmpty = exerciseEntity.dailyExercises.isEmpty()

        if (isDataEmpty) {
            // if data is empty, we need to show error state
            true
        } else {
            // if data is not empty, we need to check if the exercise data is empty
            val exercises = mutableListOf<HealthPlanExerciseEntity.ExerciseEntity>()
            // Every group's exercises are flattened into one list only so that its emptiness can
            // be tested.
            exerciseEntity.dailyExercises.forEach { dailyExercise ->
                exercises.addAll(dailyExercise.exercises)
            }
            exercises.isEmpty()
        }
    }

}

/**
 * Both conditions must hold: the navigation extra must allow submitting, and the entity must not
 * already be completed. For example, canSubmit true with isCompleted true gives false, so the
 * button is hidden.
 */
private fun canSubmit(
    exerciseExtra: ExerciseExtra,
    exerciseEntity: HealthPlanExerciseEntity
): Boolean {
    return exerciseExtra.canSubmit && !exerciseEntity.isCompleted
}

/**
 * Builds the completion screen's figures from the entity as it was passed in. An exercise counts
 * as done when completedSets >= sets, and durations multiply setDuration by completed or planned
 * sets. For example, A (3 sets, 3 done) and B (4 sets, 2 done) with setDuration 30 give 1 of 2
 * exercises, a current duration of 150 and a target duration of 210.
 */
private fun navigateToCompletedExercise(
    exerciseDate: HealthPlanExerciseEntity,
    navController: NavController
) {
    val currentExercise = exerciseDate.dailyExercises.sumOf {
        it.exercises.count { exercise ->
            exercise.completedSets >= exercise.sets
        }
    }
    val totalExercise = exerciseDate.dailyExercises.sumOf { it.exercises.size }
    // Calorie totals come from the shared rounding helpers, so they match what BodySection
    // displays.
    val currentCalorie: Int = exerciseDate.dailyExercises.getRoundedCurrentCaloriesBurned()
    val totalCalorie: Int = exerciseDate.dailyExercises.getRoundedTargetCaloriesBurned()
    val currentExerciseDuration = exerciseDate.dailyExercises.sumOf { dailyExercise ->
        dailyExercise.exercises.sumOf {
            (it.setDuration * it.completedSets)
        }
    }
    val totalExerciseDuration = exerciseDate.dailyExercises.sumOf { dailyExercise ->
        dailyExercise.exercises.sumOf { (it.setDuration * it.sets) }
    }
    // Equal counts select Full, and any shortfall selects Partial. A day with zero exercises gives
    // 0 == 0, so it counts as Full.
    val isFullComplete = currentExercise == totalExercise

    // The fields without a target prefix carry the completed figures, and the target fields carry
    // the planned ones.
    val data = ExerciseCompleteExtra(
        totalExercise = currentExercise,
        targetTotalExercise = totalExercise,
        calorieBurned = currentCalorie,
        targetCalorieBurned = totalCalorie,
        totalDuration = currentExerciseDuration,
        targetTotalDuration = totalExerciseDuration,
        exerciseCompleteType = if (isFullComplete) {
            ExerciseCompleteType.Full
        } else {
            ExerciseCompleteType.Partial
        }
    )
    // The figures travel under the bundle key "extra". Popping up to the landing destination
    // non-inclusively removes this summary from the back stack, so going back from the completion
    // screen lands on the landing screen.
    navController.navigate(
        R.id.exerciseCompleteFragment,
        bundleOf("extra" to data),
        NavOptions.Builder()
            .setPopUpTo(R.id.healthPlanLandingFragment, false)
            .build()
    )
}

/**
 * Delegates the request to the view model and reacts to its success flag in the callback. On
 * success it navigates using the exerciseData captured by this call, not a refreshed copy.
 */
private fun submitExerciseAsCompleted(
    viewModel: ExerciseSummaryViewModel,
    exerciseExtra: ExerciseExtra,
    exerciseData: HealthPlanExerciseEntity,
    coroutineScope: CoroutineScope,
    navController: NavController,
    snackbarState: SnackbarHostState,
    errorMessage: String,
    snackbarError: MutableState<Boolean>
) {
    viewModel.submitExerciseAsCompleted(
        subscriptionId = exerciseExtra.subscriptionId,
        dayNo = exerciseExtra.dayNo,
        exerciseData = exerciseData,
        callback = { success ->
            if (success) {
                navigateToCompletedExercise(
                    exerciseDate = exerciseData,
                    navController = navController
                )
            } else {
                // showSnackbar is a suspending call, so it needs the screen's coroutine scope. The
                // banner style flag is flipped before the snackbar appears so it renders as an
                // error.
                coroutineScope.launch {
                    snackbarError.value = false
                    snackbarState.showSnackbar(errorMessage)
                }
            }
        }
    )
}

/**
 * Sets the main view model's prevent-expired flag before popping. The pop goes back to the landing
 * destination and keeps it, because inclusive is false. If that destination is not on the back
 * stack, popBackStack pops nothing.
 */
internal fun navigateBackExercise(
    mainViewModel: MainViewModel,
    navController: NavController
) {
    mainViewModel.updatePreventShowExpiredHealthPlan(true)
    navController.popBackStack(R.id.healthPlanLandingFragment, false)
}

/**
 * Entry point for the completion button. It checks canSubmit again, so a stale button cannot
 * submit a day that is already completed or not submittable; in that case it just navigates back.
 */
internal fun completeExercise(
    viewModel: ExerciseSummaryViewModel,
    exerciseData: HealthPlanExerciseEntity,
    exerciseExtra: ExerciseExtra,
    coroutineScope: CoroutineScope,
    navController: NavController,
    snackbarState: SnackbarHostState,
    errorMessage: String,
    snackbarError: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    mainViewModel: MainViewModel
) {
    if (canSubmit(
            exerciseExtra = exerciseExtra,
            exerciseEntity = exerciseData
        )
    ) {
        // Despite its name, showAlert holds the result of isAllExerciseDone, and true means no
        // dialog is needed.
        val showAlert = viewModel.isAllExerciseDone(
            exerciseData = exerciseData
        )

        // If every exercise is done, it submits at once. Otherwise a confirmation dialog is shown
        // and submitting waits for its end-now action.
        if (showAlert) {
            submitExerciseAsCompleted(
                viewModel = viewModel,
                exerciseExtra = exerciseExtra,
                exerciseData = exerciseData,
                coroutineScope = coroutineScope,
                navController = navController,
                snackbarState = snackbarState,
                errorMessage = errorMessage,
                snackbarError = snackbarError
            )
        } else {
            // Only sets the flag; the recomposition it triggers shows the dialog, whose end-now
            // action calls submitExerciseAsCompleted.
            showDialog.value = true
        }
    } else {
        navigateBackExercise(
            mainViewModel = mainViewModel,
            navController = navController
        )
    }
}

/**
 * Resets the stored playback position to 0 and the playing flag to false in the private
 * "VIDEO_PLAYER_PREFERENCE" preferences. The core-ktx edit block commits with apply by default, so
 * the write is asynchronous.
 */
internal fun clearPrefVideoPlayer(context: Context) {
    val prefs = context.getSharedPreferences("VIDEO_PLAYER_PREFERENCE", Context.MODE_PRIVATE)
    prefs.edit {
        putLong("currentDuration", 0)
        putBoolean("isPlaying", false)
    }
}

/**
 * The header background uses the same colour the screen sets on the status bar, so the two appear
 * as one surface.
 */
@Composable
private fun HeaderSection(
    title: String,
    onClickButtonBack: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp)
            .background(
                colorResource(id = PatientR.color.background_log_meal_header_light)
            )
            .padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight makes the back button and the title take whatever width the fixed-size image
        // on the right leaves.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The ripple is applied before the inner 8dp padding, so the whole 32dp circle is the
            // tap target while the arrow is inset within it.
            Icon(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .rippleClickable(onClickButtonBack)
                    .padding(8.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left_rounded),
                contentDescription = null,
                tint = colorResource(PatientR.color.primary_black)
            )
            ElvarixStandardText(
                modifier = Modifier.padding(top = 24.dp),
                text = title,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 26.sp
            )
        }
        // Fixed at 152 by 143 dp, and it does not shrink on narrow screens.
        Image(
            modifier = Modifier.padding(top = 1.dp).size(152.dp, 143.dp),
            imageVector = ImageVector.vectorResource(R.drawable.bg_activities),
            contentDescription = null
        )
    }
}

/**
 * Recomputes the same totals as navigateToCompletedExercise, using the same rules (done when
 * completedSets >= sets, duration as setDuration times sets), so the summary and the completion
 * screen agree for the same entity.
 */
@Composable
private fun BodySection(
    modifier: Modifier = Modifier,
    navController: NavController,
    exerciseData: HealthPlanExerciseEntity,
    canSubmit: Boolean,
    dayNo: Int,
    subscriptionId: String,
    onUpdateExercise: (exercise: HealthPlanExerciseEntity) -> Unit
){
    val contextLocal = LocalContext.current
    val durationUnitText = stringResource(id = R.string.exercise_plan_duration_unit)
    val currentExercise = exerciseData.dailyExercises.sumOf { dailyExercise ->
        dailyExercise.exercises.count { exercise -> exercise.completedSets >= exercise.sets }
    }
    val totalExercise = exerciseData.dailyExercises.sumOf { it.exercises.size }
    val currentCalorie = exerciseData.dailyExercises.getRoundedCurrentCaloriesBurned()
    val targetCalorie = exerciseData.dailyExercises.getRoundedTargetCaloriesBurned()
    val totalExerciseDuration = exerciseData.dailyExercises.sumOf { dailyExercise ->
        dailyExercise.exercises.sumOf {
            (it.setDuration * it.sets)
        }
    }
    val currentExerciseDuration = exerciseData.dailyExercises.sumOf { dailyExercise ->
        dailyExercise.exercises.sumOf {
            (it.setDuration * it.completedSets)
        }
    }

    // Each LazyColumn row after the summary corresponds to one daily group, not to a single
    // exercise.
    val listExercises = exerciseData.dailyExercises

    LazyColumn(
        modifier = modifier
            ){

        // BodySectionItemContent returns a content lambda that is invoked here with the
        // LazyItemScope receiver.
        item {
            BodySectionItemContent(
                currentExercise = currentExercise,
                totalExercise = totalExercise,
                currentCalorie = currentCalorie,
                totalCalorie = targetCalorie,
                currentDuration = currentExerciseDuration,
                totalDuration = totalExerciseDuration
            ).invoke(this)
        }

        // Only the index is used from itemsIndexed. The whole list and the index are handed to
        // ItemsIndexedItemLambda, and the resulting lambda is invoked with the item scope and that
        // index.
        itemsIndexed(listExercises) { index, _ ->
            ItemsIndexedItemLambda(
                items = listExercises,
                durationUnit = durationUnitText,
                exerciseData = exerciseData,
                canSubmit = canSubmit,
                dirty = 0,
                context = contextLocal,
                onUpdateExercise = onUpdateExercise,
                navController = navController,
                dayNo = dayNo,
                subscriptionId = subscriptionId
            ).invoke(this, index)

        }

    }
}

/**
 * Shows a centred illustration, a message and a full-width retry button that calls onRetryClicked.
 */
@Composable
private fun ErrorState(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_no_data),
            contentDescription = "no data illustration",
            modifier = Modifier.size(200.dp)
        )
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.payment_option_error),
            textAlign = TextAlign.Center,
            color = colorResource(PatientR.color.sys_grey_4),
            fontSize = 14.sp
        )
        Button(
            onClick = onRetryClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(PatientR.color.primary_black)
            )
        ) {
            ElvarixButtonText(
                text = stringResource(R.string.generic_error_button_retry),
                color = Color.White
            )
        }
    }
}

/**
 * Adds sets times setDuration over all exercises, divides by 60.0 and formats the result with one
 * optional decimal and grouping, prefixed by ±. For example, 3 sets of 40 plus 2 sets of 45 give
 * 210, which becomes 3.5 and renders as "±3.5" followed by the unit.
 */
fun estimatedExerciseDuration(
    durationUnit: String,
    exercises: List<HealthPlanExerciseEntity.ExerciseEntity>
): String {
    // An empty list folds to 0, giving an estimate of 0.
    val estimation = exercises.fold(0) { acc, curr ->
        acc + (curr.sets * curr.setDuration)
    }
    // Dividing by 60.0 rather than 60 keeps the fraction, so 210 gives 3.5 and not 3.
    val exerciseInMinutes = estimation / 60.0
    return "±${exerciseInMinutes.customNumberFormat("#,##0.#")} $durationUnit"
}
