/*
 * Hosts the exercise-complete Compose screen, passing it the navigation controller and the
 * ExerciseCompleteExtra taken from the navigation arguments. Once the view exists, it draws the
 * window edge to edge with a transparent status bar. When the view is destroyed, and again when
 * the fragment is destroyed, it restores fixed colours and system-window fitting. The two helpers
 * branch on API 30 only to choose between the platform insets controller and the compat one.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galralin.patient.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ExerciseCompleteFragment : Hilt_ExerciseCompleteFragment() {

    private val args: ExerciseCompleteFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so the screen's
            // state follows the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // args.extra is read inside composition, and navArgs parses the fragment's
                // arguments lazily on first access.
                ExerciseCompleteScreen(findNavController(), args.extra)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCustomStatusBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resetCustomStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset runs from both onDestroyView and onDestroy, so the second call repeats the same
        // settings; if activity is already null, nothing happens.
        resetCustomStatusBar()
    }

    @Suppress("DEPRECATION")
    private fun Fragment.setCustomStatusBar() {
        activity?.window?.apply {
            // Build.VERSION_CODES.R is API 30, the level where Window.insetsController first
            // exists.
            val isAtLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

            if (isAtLeastR) {
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(this, false)
                // If insetsController is null, the bar changes are skipped.
                insetsController?.apply {
                    hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                }
            } else {
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(this, false)
                WindowInsetsControllerCompat(this, decorView).apply {
                    hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun Fragment.resetCustomStatusBar() {
        activity?.window?.apply {
            val isAtLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // Restores fixed app colours rather than values saved before setCustomStatusBar, so
            // the bar colours the previous screen had are replaced by these.
            statusBarColor = resources.getColor(R.color.primary_yellow, null)
            navigationBarColor = resources.getColor(R.color.primary_black, null)
            WindowCompat.setDecorFitsSystemWindows(this, true)

            if (isAtLeastR) {
                insetsController?.apply {
                    show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                }
            } else {
                WindowInsetsControllerCompat(
                    this,
                    decorView,
                ).show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            }
        }
    }

    companion object {
        /**
         * Builds a fresh Bundle under the "extra" key on each access, holding sample values such
         * as 4 of 6 exercises and 225 of 450 calories, with type Full.
         */
        val mockBundle: Bundle
            get() = bundleOf(
                "extra" to ExerciseCompleteExtra(
                    4,
                    6,
                    225,
                    450,
                    70,
                    85,
                    ExerciseCompleteType.Full,
                )
            )
    }
}
