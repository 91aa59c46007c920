/*
 * Renders the exercise log for one plan day: a header with a video player (or a placeholder when
 * the URL is invalid), totals of completed sets, calories and minutes, a lazy list of daily
 * exercises with start, pause and done actions, and a bottom button back to the summary. Loading,
 * error and ongoing-set state and the video URL come from ExerciseDetailViewModel. The exercise
 * data itself is passed in, and every change is pushed back through onUpdateExercise. One
 * remembered ExoPlayer is shared with the view model and the retry callback, and it is released
 * when the screen leaves composition. Going full screen saves the player's position, play state,
 * URL and volume to shared preferences, pauses the player and launches VideoPlayerActivity; on
 * return those values are read back into the player.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.exercise.ExerciseExtra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.main.VideoPlayerActivity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.general.snackbar.SnackbarBanner
import com.elvarix.mobileandroid.ui.healthplanv2.getRoundedCurrentCaloriesBurned
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.component.CardExerciseTarget
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.customNumberFormat
import com.elvarix.mobileandroid.utils.roundToOneDigit
import com.galralin.patient.R as PatientR

/**
 * Builds a two-argument callback that forwards to viewModel.doneExerciseSet. Its first argument
 * becomes dailyExerciseIndex and its second becomes exerciseIndex, matching the order BodySection
 * uses. On failure it shows the given error message in a short snackbar.
 */
private fun exerciseDetailSetDone(
    viewModel: ExerciseDetailViewModel,
    exerciseExtra: ExerciseExtra,
    exerciseData: HealthPlanExerciseEntity,
    onUpdateExercise: (HealthPlanExerciseEntity) -> Unit,
    coroutineScope: CoroutineScope,
    snackbarState: SnackbarHostState,
    errorMessage: String,
    snackbarSuccess: MutableState<Boolean>
) = { exerciseIndex: Int, exerciseSetIndex: Int ->
    viewModel.doneExerciseSet(
        dailyExerciseIndex = exerciseIndex,
        exerciseIndex = exerciseSetIndex,
        subscriptionId = exerciseExtra.subscriptionId,
        dayNo = exerciseExtra.dayNo,
        onDoneFailed = {
            coroutineScope.launch {
                // The success flag is cleared before the snackbar is shown, so SnackbarBanner
                // already reads the failure value when the message appears.
                snackbarSuccess.value = false
                // showSnackbar suspends until the snackbar is dismissed, which is why it runs
                // inside a launched coroutine rather than directly in the callback.
                snackbarState.showSnackbar(
                    message = errorMessage,
                    duration = SnackbarDuration.Short,
                )
            }
        },
        exerciseData = exerciseData,
        onUpdateExercise = onUpdateExercise,
    )
}


/**
 * Expects exerciseData to be the current source of truth for the day; every set action passes it
 * to the view model together with onUpdateExercise so the caller can store the changed copy.
 * onRetryClicked receives the same player, coroutine scope and list state the screen uses, so a
 * reload can drive playback and scrolling.
 */
@Composable
fun ExerciseDetailScreen(
    navController: NavController,
    activity: FragmentActivity?,
    exerciseExtra: ExerciseExtra,
    exerciseData: HealthPlanExerciseEntity,
    onUpdateExercise: (HealthPlanExerciseEntity) -> Unit,
    onRetryClicked: (
        subscriptionId: String,
        dayNo: Int,
        player: ExoPlayer,
        coroutineScope: CoroutineScope,
        listState: LazyListState
    ) -> Unit,
    viewModel: ExerciseDetailViewModel
) {
    // uiState chooses between the loading indicator, the error view and the content, and it also
    // supplies the ongoing exercise indices and timer to the list.
    val uiState: ExerciseDetailUiState by viewModel.uiState.collectAsStateLifecycleAware()
    // videoUrl decides whether the player or the invalid-video placeholder is shown in the header.
    val videoUrl by viewModel.videoUrl.collectAsStateLifecycleAware()
    val systemUiController = rememberSystemUiController()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val view = LocalView.current
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    var isSnackbarSuccess by remember { mutableStateOf(true) }
    // Resolved here because stringResource can only be called during composition and not inside
    // the failure callback.
    val errorBannerMessage = stringResource(R.string.exercise_plan_error_banner)
    // Captured during composition so that onDispose, which is not composable, can restore the
    // default status bar color.
    val defaultStatusBarColor = colorResource(id = PatientR.color.primary_yellow)

    // Runs on every recomposition and keeps the header color on the status bar while this screen
    // is shown.
    systemUiController.setStatusBarColor(
        color = colorResource(id = PatientR.color.background_log_meal_header_light)
    )

    // ExoPlayer initialization
    val exoPlayer = remember {
        // remember keeps a single player across recompositions. It is prepared here without any
        // media set in this function and is handed to
        // transformExerciseDataToExpandSelectedExercise, onRetryClicked and VideoPlayerView.
        ExoPlayer.Builder(context).build().apply {
            prepare()
        }
    }

    // Screen keep-on handling
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters; the matching onDispose undoes
        // each change when it leaves.
        view.keepScreenOn = true
        onDispose {
            systemUiController.setStatusBarColor(defaultStatusBarColor)
            view.keepScreenOn = false
            // After release the player cannot be used again, so nothing should call into exoPlayer
            // once the screen has left composition.
            exoPlayer.release()
        }
    }

    // Retry loading when there is no exercise data, otherwise expand the selected exercise
    LaunchedEffect(Unit) {
        view.keepScreenOn = true
        // Clears the full-screen flag on entry, so a value left from an earlier full-screen trip
        // does not carry over.
        viewModel.setIsGoingFullScreen(false)
        // With no exercises to show, the data is fetched again instead of expanding an exercise; a
        // rest day never takes this path, even when its list is empty.
        if (shouldShowErrorState(exerciseData)) {
            onRetryClicked(exerciseExtra.subscriptionId, exerciseExtra.dayNo, exoPlayer, coroutineScope, listState)
        } else {
            viewModel.transformExerciseDataToExpandSelectedExercise(
                exerciseExtra = exerciseExtra,
                exerciseData = exerciseData,
                exoPlayer = exoPlayer,
                coroutineScope = coroutineScope,
                listState = listState,
                onUpdateExercise = onUpdateExercise
            )
        }
    }

    // Navigation handler
    BackHandler {
        // System back pops straight to the summary destination instead of using the default back
        // behavior.
        navigateBackToSummary(navController)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The content is drawn only when neither flag is set. Because isLoading defaults to true,
        // the first frame shows the loading indicator until the view model clears it.
        if (!uiState.isLoading && !uiState.isError) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    val totalCompletedSets = exerciseData.dailyExercises.flatMap { it.exercises }.sumOf {
                        // Totals are recomputed from the flattened exercises of every daily group
                        // on each recomposition of the top bar.
                        it.completedSets
                    }
                    val totalCaloriesBurned = exerciseData.dailyExercises.getRoundedCurrentCaloriesBurned()
                    val totalDuration = exerciseData.dailyExercises.flatMap { it.exercises }.sumOf {
                        // Each exercise adds setDuration × completedSets. For example, 45 with 3
                        // completed sets adds 135; the division by 60 below gives 2.25, which
                        // roundToOneDigit and the "#,##0.#" pattern then show with at most one
                        // decimal place.
                        it.setDuration * it.completedSets
                    }
                    SnackbarBanner(snackbarHostState, isSnackbarSuccess)
                    Column {
                        TopBar(
                            title = stringResource(R.string.exercise_plan_log_title),
                            onBackClick = { navigateBackToSummary(navController) },
                            backgroundColor = R.color.color_indicator_active,
                            elevation = 4.dp
                        )
                        // Any URL that URLUtil rejects falls back to InvalidVideoView, so the
                        // player view is never built for it.
                        if (videoUrl.isValidVideoUrl()) {
                            VideoPlayerView(activity = activity, player = exoPlayer, videoUrl = videoUrl, viewModel = viewModel)
                        } else {
                            InvalidVideoView()
                        }
                        // Three preformatted strings are passed in order: completed sets, calories
                        // burned and duration in minutes.
                        CardExerciseTarget(
                            totalCompletedSets.toDouble().customNumberFormat(),
                            totalCaloriesBurned.toDouble().customNumberFormat(),
                            (totalDuration.toDouble() / 60).roundToOneDigit().customNumberFormat("#,##0.#")
                        )
                    }
                },
                bottomBar = {
                    FullButtonBottomSheet(
                        buttonText = stringResource(R.string.exercise_plan_log_workout_view_workout_summary),
                        horizontalPadding = 16.dp,
                        maxLines = 1
                    ) {
                        // The bottom button leads to the same summary destination as the back
                        // arrow and the system back.
                        navigateBackToSummary(navController)
                    }
                }
            ) { paddingValues ->
                BodySection(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .background(color = colorResource(id = PatientR.color.sys_grey_1)),
                    listState = listState,
                    exerciseData = exerciseData,
                    openExerciseDetail = { dailyExerciseIndex, exerciseIndex ->
                        ExerciseDetailExerciseSelectedAction(
                            exerciseData = exerciseData,
                            viewModel = viewModel,
                            onUpdateExercise = { onUpdateExercise(it) },
                            exoPlayer = exoPlayer,
                            uiState = mutableStateOf(uiState)
                        ).invoke(dailyExerciseIndex, exerciseIndex)
                    },
                    onGoingDailyExerciseIndex = uiState.onGoingDailyExerciseIndex,
                    onGoingExerciseIndex = uiState.onGoingExerciseIndex,
                    onGoingSetRemainingDuration = uiState.onGoingTimer,
                    onStartExerciseSetClicked = { dailyExerciseIndex, exerciseIndex ->
                        viewModel.startExerciseSet(
                            exerciseData = exerciseData,
                            onUpdateExercise = { onUpdateExercise(it) },
                            dailyExerciseIndex = dailyExerciseIndex,
                            exerciseIndex = exerciseIndex
                        )
                    },
                    onPauseExerciseSetClicked = { dailyExerciseIndex, exerciseIndex ->
                        viewModel.pauseExerciseSet(
                            exerciseData = exerciseData,
                            onUpdateExercise = { onUpdateExercise(it) },
                            dailyExerciseIndex = dailyExerciseIndex,
                            exerciseIndex = exerciseIndex
                        )
                    },
                    onDoneExerciseSetClicked = { dailyExerciseIndex, exerciseIndex ->
                        viewModel.doneExerciseSet(
                            dailyExerciseIndex = dailyExerciseIndex,
                            exerciseIndex = exerciseIndex,
                            subscriptionId = exerciseExtra.subscriptionId,
                            dayNo = exerciseExtra.dayNo,
                            onDoneFailed = {
                                coroutineScope.launch {
                                    // This is the in-screen copy of the failure handling in
                                    // exerciseDetailSetDone, and it writes the remembered flag
                                    // directly.
                                    isSnackbarSuccess = false
                                    snackbarHostState.showSnackbar(
                                        message = errorBannerMessage,
                                        duration = SnackbarDuration.Short,
                                    )
                                }
                            },
                            exerciseData = exerciseData,
                            onUpdateExercise = { onUpdateExercise(it) }
                        )
                    }
                )
            }
        }
        // Error and loading are separate checks drawn after the content in the same Box, each
        // centered within it.
        if (uiState.isError) {
            // Retry reuses the screen's player, scope and list state, just like the first-entry
            // retry in LaunchedEffect.
            ErrorState(
                onRetry = {
                    onRetryClicked(exerciseExtra.subscriptionId, exerciseExtra.dayNo, exoPlayer, coroutineScope, listState)
                },
                modifier = Modifier.align(Alignment.Center)
            )
        }
        if (uiState.isLoading) {
            LoadingIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Returns true only for a non-rest day whose daily groups together hold zero exercises. For
 * example, two groups with empty exercise lists on a training day give true, while the same data
 * on a rest day gives false.
 */
private fun shouldShowErrorState(exerciseData: HealthPlanExerciseEntity): Boolean {
    if (!exerciseData.isRestDay) {
        if (!exerciseData.dailyExercises.flatMap { it.exercises }.isEmpty()) return false
        return true
    }
    return false
}

internal fun navigateBackToSummary(navController: NavController) {
    // With inclusive set to false the summary destination stays on top of the stack; if it is not
    // in the back stack, nothing is popped.
    navController.popBackStack(R.id.exerciseSummaryFragment, false)
}

/**
 * URLUtil.isValidUrl checks only the form of the string, not whether a video can be loaded from
 * it.
 */
fun String.isValidVideoUrl(): Boolean = URLUtil.isValidUrl(this)

/**
 * The activity is launched through the result launcher so that its callback runs when the user
 * comes back. Callers guard against a null activity before calling.
 */
fun navigateToFullScreenVideoActivity(fragmentActivity: FragmentActivity?, toActivity: Class<*>, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    Intent(fragmentActivity, toActivity).also {
        launcher.launch(it)
    }
}

/**
 * Restores what setPrefVideoPlayer saved: the position, volume and play state. Missing keys fall
 * back to position 0, volume 0f (muted) and not playing, in which case playback is not resumed.
 */
fun handleSyncVideoAfterFullScreen(exoPlayer: ExoPlayer, context: Context) {
    val videoData = getPrefVideoPlayer(context)
    exoPlayer.seekTo(videoData.currentDuration)
    exoPlayer.volume = videoData.currentVolume
    if (videoData.isPlaying) {
        exoPlayer.play()
    }
}

@Composable
private fun InvalidVideoView() {
    // The height uses integer arithmetic on the screen width. For example, 360 dp gives 360 × 6 /
    // 9 = 240 dp, while the player at aspect ratio 1.6842105 would be about 214 dp tall at the
    // same width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height((LocalConfiguration.current.screenWidthDp * 6 / 9).dp)
            .background(color = colorResource(id = PatientR.color.primary_black)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = PatientR.drawable.ic_invalid_video),
            contentDescription = "invalid video icon",
            modifier = Modifier
                .size(40.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))

        ElvarixStandardText(
            text = stringResource(R.string.exercise_plan_video_invalid),
            fontSize = 14.sp,
            textColor = colorResource(id = PatientR.color.primary_white),
        )
    }
}

@Composable
private fun VideoPlayerView(activity: FragmentActivity?, player: ExoPlayer, videoUrl: String?, viewModel: ExerciseDetailViewModel) {
    val context = LocalContext.current
    // Registered during composition. When VideoPlayerActivity returns, the full-screen flag is
    // cleared and the player is resynced from preferences; the result itself is ignored.
    val videoPlayerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        viewModel.setIsGoingFullScreen(false)
        handleSyncVideoAfterFullScreen(player, context)
    }
    Box {
        // The factory runs once, so the PlayerView is bound to the shared player a single time
        // with the built-in controller enabled.
        AndroidView(
            factory = {
                PlayerView(it).apply {
                    useController = true
                    this.player = player
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6842105f)
        )
        // These values mirror the player through the listener below so the icons recompose.
        // Because currentVolume starts at 0f, the muted icon shows until the first onEvents call.
        var isPlaying by remember { mutableStateOf(false) }
        var totalDuration by remember { mutableStateOf(0L) }
        var currentTime by remember { mutableStateOf(0L) }
        var currentVolume by remember { mutableStateOf(0f) }
        // Keyed on the player, so the listener is attached once and removed when this view leaves
        // composition.
        DisposableEffect(player) {
            val listener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlayingChanged: Boolean) {
                    isPlaying = isPlayingChanged
                }

                override fun onEvents(player: Player, events: Player.Events) {
                    super.onEvents(player, events)
                    // Duration is negative while it is still unknown (C.TIME_UNSET), so all three
                    // values are clamped to be non-negative.
                    totalDuration = player.duration.coerceAtLeast(0L)
                    currentTime = player.currentPosition.coerceAtLeast(0L)
                    currentVolume = player.volume.coerceAtLeast(0f)
                }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        // This row is drawn after the AndroidView in the same Box, so the icons overlay the
        // top-right of the video.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_full_screen),
                contentDescription = "Full Screen Toogle",
                modifier = Modifier
                    .padding(
                        end = 16.dp
                    )
                    .clickable {
                        // When activity is null the tap does nothing: the flag, preferences and
                        // player are all left untouched.
                        activity?.let {
                            viewModel.setIsGoingFullScreen(true)
                            // Saved before pausing so that isPlaying records the state before the
                            // tap; pausing first would store false, and playback would not resume
                            // on return.
                            setPrefVideoPlayer(context, player.isPlaying, player.currentPosition, videoUrl, player.volume)
                            player.pause()
                            navigateToFullScreenVideoActivity(
                                it,
                                VideoPlayerActivity::class.java,
                                videoPlayerLauncher
                            )
                        }
                    }
                    .size(28.dp),
                tint = Color.White
            )
            Icon(
                painter = painterResource(id = if (currentVolume > 0) R.drawable.ic_speaker else R.drawable.ic_speaker_mute),
                contentDescription = "Mute or unmute icon",
                modifier = Modifier
                    .clickable {
                        // The toggle reads the mirrored currentVolume, not player.volume. Any
                        // positive volume mutes to 0f, and 0 restores to 1f; for example, 0.4 goes
                        // to 0f and the next tap goes to 1f.
                        player.volume = if (currentVolume > 0) {
                            0f
                        } else {
                            1f
                        }
                    }
                    .size(28.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Writes the four keys that getPrefVideoPlayer reads back. apply() updates the in-memory
 * preferences at once, so a read right after it already sees the new values.
 */
private fun setPrefVideoPlayer(context: Context, isPlaying: Boolean, currentDuration: Long, videoUrl: String?, currentVolume: Float) {
    val prefVideoPlayer =
        context.getSharedPreferences("VIDEO_PLAYER_PREFERENCE", Context.MODE_PRIVATE).edit()

    prefVideoPlayer.putLong("currentDuration", currentDuration)
    prefVideoPlayer.putBoolean("isPlaying", isPlaying)
    prefVideoPlayer.putString("videoUrl", videoUrl)
    prefVideoPlayer.putFloat("currentVolume", currentVolume)

    prefVideoPlayer.apply()
}

/**
 * Reads from the same preference file and keys as setPrefVideoPlayer, with defaults for any key
 * that is missing.
 */
private fun getPrefVideoPlayer(context: Context): VideoPlayerData {
    val prefVideoPlayer = context.getSharedPreferences(
        "VIDEO_PLAYER_PREFERENCE",
        Context.MODE_PRIVATE
    )
    val currentDuration = prefVideoPlayer.getLong("currentDuration", 0L)
    val isPlaying = prefVideoPlayer.getBoolean("isPlaying", false)
    // A stored null URL is turned into an empty string to fit the non-null videoUrl field.
    val videoUrl = prefVideoPlayer.getString("videoUrl", "") ?: ""
    val currentVolume = prefVideoPlayer.getFloat("currentVolume", 0f)
    // The arguments follow the constructor order of VideoPlayerData, which differs from the
    // parameter order of setPrefVideoPlayer.
    return VideoPlayerData(isPlaying, videoUrl, currentDuration, currentVolume)
}

@Composable
private fun BodySection(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    exerciseData: HealthPlanExerciseEntity,
    onGoingDailyExerciseIndex: Int,
    onGoingExerciseIndex: Int,
    onGoingSetRemainingDuration: Int,
    openExerciseDetail: (dailyExerciseIndex: Int, exerciseIndex: Int) -> Unit,
    onStartExerciseSetClicked: (dailyExerciseIndex: Int, exerciseIndex: Int) -> Unit,
    onPauseExerciseSetClicked: (dailyExerciseIndex: Int, exerciseIndex: Int) -> Unit,
    onDoneExerciseSetClicked: (dailyExerciseIndex: Int, exerciseIndex: Int) -> Unit
) {
    val durationUnit = stringResource(id = R.string.exercise_plan_duration_unit)
    // Uses the hoisted listState so that the view model and the retry callback can scroll this
    // list.
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // Produces one item per daily exercise group. Each item gets the whole list, the ongoing
        // indices and the callbacks, and renders the entry at its index.
        items(exerciseData.dailyExercises.size) { index ->
            with(BodySectionDailyExerciseItem(
                items = exerciseData.dailyExercises,
                durationUnit = durationUnit,
                exerciseData = exerciseData,
                onGoingDailyExerciseIndex = onGoingDailyExerciseIndex,
                onGoingExerciseIndex = onGoingExerciseIndex,
                onGoingSetRemainingDuration = onGoingSetRemainingDuration,
                openExerciseDetail = openExerciseDetail,
                onStartExerciseSetClicked = onStartExerciseSetClicked,
                onPauseExerciseSetClicked = onPauseExerciseSetClicked,
                onDoneExerciseSetClicked = onDoneExerciseSetClicked
            )) {
                Content(index)
            }
        }
    }
}

@Composable
private fun ErrorState(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    // Stacks the illustration, the message and a full-width retry button, centered by the modifier
    // passed from the screen.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.illustration_no_data),
            contentDescription = "no data illustration",
            modifier = Modifier.size(size = 200.dp)
        )

        // Text message error
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.payment_option_error),
            fontSize = 14.sp,
            fontColor = colorResource(PatientR.color.sys_grey_4),
            textAlign = TextAlign.Center
        )

        // Retry Button

        Button(
            onClick = onRetry,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp),
            enabled = true,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = PatientR.color.primary_black))
        ) {
            ElvarixStandardText(
                text = stringResource(id = R.string.payment_option_error_retry),
                textColor = colorResource(id = PatientR.color.primary_white)
            )
        }
    }
}
