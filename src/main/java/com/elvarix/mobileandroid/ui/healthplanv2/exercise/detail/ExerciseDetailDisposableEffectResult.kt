/*
 * Compose DisposableEffect cleanup: dispose resets the status bar to the given color, clears
 * keepScreenOn on the view and releases the ExoPlayer.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail

import android.view.View

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.ExoPlayer

import com.google.accompanist.systemuicontroller.SystemUiController

class ExerciseDetailDisposableEffectResult(
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Color,
    private val currentView: View,
    private val exoPlayer: ExoPlayer,
) : DisposableEffectResult {
    override fun dispose() {
        systemUiController.setStatusBarColor(
            color = defaultStatusBarColor,
        )
        currentView.keepScreenOn = false
        // A released ExoPlayer cannot be prepared again, so any later playback needs a new player.
        exoPlayer.release()
    }
}
