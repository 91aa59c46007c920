/*
 * Shows an exercise video full screen, with the system bars hidden and content drawn behind them.
 * onCreate hides the bars and makes the status bar transparent. onDestroy shows the bars again and
 * sets the status bar to the app's primary yellow, so the screen that resumes has normal bars.
 */
package com.elvarix.mobileandroid.main

import android.graphics.Color
import android.os.Bundle
import android.view.Window
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail.ExerciseVideoPlayerFullScreen
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the window is already edge-to-edge when the player is first
        // composed.
        setCustomStatusBar()
        setContent {
            ExerciseVideoPlayerFullScreen(this)
        }
    }
    override fun onDestroy() {
        window?.run {
            showSystemUI(this)
        }

        window?.statusBarColor = resources.getColor(R.color.primary_yellow, null)
        super.onDestroy()
    }

    private fun setCustomStatusBar() {
        window?.run {
            hideSystemUI(this)
        }

        window?.statusBarColor = Color.TRANSPARENT
    }

    private fun hideSystemUI(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.apply {
            hide(WindowInsetsCompat.Type.systemBars())
            // Hidden bars come back briefly on a swipe from the screen edge, then hide again by
            // themselves.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun showSystemUI(window: Window) {
        // Passing true makes content stop drawing behind the bars, which undoes the false set in
        // hideSystemUI.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    }
}
