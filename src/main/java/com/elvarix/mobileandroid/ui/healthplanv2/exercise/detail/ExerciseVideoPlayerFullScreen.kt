/*
 * Shows an exercise video full screen, picking up playback from a handoff stored in private
 * SharedPreferences and writing the handoff back before the activity finishes.
 * ExerciseVideoPlayerFullScreen sets the status bar colour and keeps the screen awake, then
 * composes VideoPlayerView. VideoPlayerView reads the stored state once into a remembered
 * ExoPlayer, mirrors the player into Compose state for the overlay icons, and returns through
 * navigateToSmallScreen on back or on the mini-screen icon. The writer and the reader must use the
 * same preference file and keys for the handoff to round-trip.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.galralin.patient.R

/**
 * The status bar colour is set again on every recomposition. Leaving composition restores
 * primary_yellow and clears keepScreenOn. A null activity disables both exits back to the small
 * screen.
 */
@androidx.media3.common.util.UnstableApi
@Composable
fun ExerciseVideoPlayerFullScreen(
    activity: Activity?
) {
    val systemUiController = rememberSystemUiController()
    val view = LocalView.current
    // Read here during composition because colorResource is composable and cannot be called inside
    // onDispose.
    val defaultSystemBarsColor = colorResource(id = R.color.primary_yellow)

    systemUiController.setStatusBarColor(
        color = colorResource(id = R.color.background_log_meal_header_light)
    )

    DisposableEffect(Unit) {
        view.keepScreenOn = true

        onDispose {
            systemUiController.setStatusBarColor(color = defaultSystemBarsColor)
            view.keepScreenOn = false
        }
    }

    LaunchedEffect(Unit) {
        view.keepScreenOn = true
    }

    VideoPlayerView(activity)
}

/**
 * Saves the player snapshot first and only then finishes the activity. SharedPreferences updates
 * its in-memory values at once, even though apply() writes to disk later, so a reader in the same
 * process sees the new state straight after finish.
 */
fun navigateToSmallScreen(
        context: Context,
        isPlaying: Boolean,
        currentTime: Long,
        currentVolume: Float,
        videoUrl: String,
        fragmentActivity: Activity,
    ) {
        setPrefVideoPlayer(context, isPlaying, currentTime, videoUrl, currentVolume)
        fragmentActivity.finish()
    }

@androidx.media3.common.util.UnstableApi
@Composable
private fun VideoPlayerView(
    activity: Activity?
) {
    val context = LocalContext.current
    // Read on each recomposition, but only the first read feeds the remembered player's setup. The
    // URL passed on exit comes from the latest read.
    val prefVidoPlayerData = getPrefVideoPlayer(context)
    val exoPlayer =
            remember {
                ExoPlayer.Builder(context).build().apply {
                    setMediaItem(MediaItem.fromUri(prefVidoPlayerData.videoUrl))
                    volume = prefVidoPlayerData.currentVolume
                    prepare()
                    // A stored position of 0 skips the seek. For example, a stored 12000 ms starts
                    // playback at 12 s.
                    if (prefVidoPlayerData.currentDuration > 0) {
                        seekTo(prefVidoPlayerData.currentDuration)
                    }
                    // Without a stored playing flag the player stays paused at the restored
                    // position.
                    if (prefVidoPlayerData.isPlaying) {
                        play()
                    }
                }
            }
    // Releases the player when the screen leaves composition, so its decoder resources do not
    // outlive the UI.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer.release()
        }
    }

    // Always consumes the system back press. With a null activity nothing else happens.
    BackHandler(true) {
        activity?.run {
            navigateToSmallScreen(
                context,
                exoPlayer.isPlaying,
                exoPlayer.currentPosition,
                exoPlayer.volume,
                prefVidoPlayerData.videoUrl,
                activity
            )
        }
    }

    // Compose copies of the player state, written only by the listener below, so the icons
    // recompose when playback changes.
    var isPlaying by remember { mutableStateOf(false) }
    var totalDuration by remember { mutableStateOf(0L) }
    var currentTime by remember { mutableStateOf(0L) }
    var currentVolume by remember { mutableStateOf(0f) }
    // Mirrors the player's state into Compose state so the icons can react to it
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlayingVal: Boolean) {
                isPlaying = isPlayingVal
            }

            // Runs after each batch of player events. Duration is negative (C.TIME_UNSET) until it
            // is known, so coerceAtLeast clamps it to 0.
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                totalDuration = player.duration.coerceAtLeast(0)
                currentTime = player.currentPosition.coerceAtLeast(0)
                currentVolume = player.volume.coerceAtLeast(0f)
            }
        }
        exoPlayer.addListener(listener)
        onDispose { exoPlayer.removeListener(listener) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.primary_black)),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Hosts the classic PlayerView with its built-in controls, sized to fill the height at a
        // 16:9 ratio.
        AndroidView(
            factory = { factoryContext ->
                PlayerView(factoryContext).apply {
                    useController = true
                    player = exoPlayer
                }
            },
            modifier = Modifier.fillMaxHeight()
                .aspectRatio(16f / 9f)
        )
        // Uses the same size and ratio as the video so the icons sit at the top-right corner of
        // the frame rather than the screen.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(16f / 9f)
                .padding(top = 16.dp,
                    end = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_mini_screen),
                contentDescription = "Full Screen Toogle",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable {
                            activity?.run {
                                navigateToSmallScreen(
                                    context,
                                    exoPlayer.isPlaying,
                                    exoPlayer.currentPosition,
                                    exoPlayer.volume,
                                    prefVidoPlayerData.videoUrl,
                                    activity
                                )
                            }
                        }
                        .size(28.dp),
                tint = Color.White
            )
            // Driven by the mirrored volume, so the icon changes only once the listener has
            // reported the new level.
            val vectorResMute = if (currentVolume > 0f) com.elvarix.mobileandroid.R.drawable.ic_speaker else com.elvarix.mobileandroid.R.drawable.ic_speaker_mute
            Icon(
                painter = painterResource(id = vectorResMute),
                contentDescription = "Mute or unmute icon",
                    modifier = Modifier
                        .clickable {
                            // Any positive volume goes to 0, and 0 goes to full volume 1f. The
                            // earlier level is not kept, so 0.4 becomes 0 and then 1.0.
                            if (currentVolume > 0f) exoPlayer.volume = 0f else exoPlayer.volume = 1f
                        }
                        .size(28.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Keys and file name must match getPrefVideoPlayer. Each call overwrites all four values.
 */
private fun setPrefVideoPlayer(context: Context, isPlaying: Boolean, currentDuration: Long, videoUrl: String, currentVolume: Float) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("VIDEO_PLAYER_PREFERENCE", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    editor.putLong("currentDuration", currentDuration)
    editor.putBoolean("isPlaying", isPlaying)
    editor.putString("videoUrl", videoUrl)
    editor.putFloat("currentVolume", currentVolume)

    editor.apply()
}

/**
 * Missing keys fall back to position 0, paused and volume 0f. The null-check covers getString
 * returning null.
 */
private fun getPrefVideoPlayer(context: Context): VideoPlayerData {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("VIDEO_PLAYER_PREFERENCE", Context.MODE_PRIVATE)

    val currentDuration = sharedPreferences.getLong("currentDuration", 0)
    val isPlaying = sharedPreferences.getBoolean("isPlaying", false)
    val videoUrl = sharedPreferences.getString("videoUrl", "") ?: ""
    val currentVolume = sharedPreferences.getFloat("currentVolume", 0f)

    // The arguments are passed in a different order from setPrefVideoPlayer's parameters, so any
    // change to either signature needs checking against this constructor call.
    return VideoPlayerData(isPlaying, videoUrl, currentDuration, currentVolume)
}
