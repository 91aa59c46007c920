/*
 * Shows the completed health and exercise plan as a Compose screen inside a ComposeView, handing
 * the nav controller and the completedMealPlanArgs navigation argument to
 * HealthExercisePlanCompletedScreen. Once the view exists, it sets no-limits layout and a
 * transparent status bar on the hosting window. onDestroyView and onDestroy both restore a yellow
 * status bar and a black navigation bar. On a normal exit the reset therefore runs twice and sets
 * the same values again.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class HealthExercisePlanCompletedFragment : Hilt_HealthExercisePlanCompletedFragment() {
    /**
     * Read lazily on first access, which happens inside setContent, so the fragment's arguments
     * must already hold completedMealPlanArgs when the screen first composes.
     */
    private val args: HealthExercisePlanCompletedFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the fragment's view lifecycle,
        // not to the view being detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HealthExercisePlanCompletedScreen(
                findNavController(),
                args.completedMealPlanArgs
            )
        }
    }

    /**
     * Runs after onCreateView has returned the ComposeView, so the window changes apply only once
     * this screen has a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set consistent status bar for this fragment
        setCustomStatusBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset to default status bar when leaving
        resetCustomStatusBar()
    }

    /**
     * Repeats the reset in case onDestroyView did not restore the bars; if the fragment has no
     * activity by then, activity?.window is null and nothing changes.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Ensure status bar is reset when fragment is destroyed
        resetCustomStatusBar()
    }

    /**
     * Declared as a Fragment extension but only called on this fragment; it does nothing when no
     * activity is attached.
     */
    private fun Fragment.setCustomStatusBar() {
        activity?.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+ (API 30+) approach
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(window, true)

                // The platform controller can be null, and then the hide and show steps are
                // skipped while the flag and color changes still apply.
                val windowInsetsController = window.insetsController
                windowInsetsController?.let { controller ->
                    // Hide system bars
                    controller.hide(
                        android.view.WindowInsets.Type.statusBars() or
                                android.view.WindowInsets.Type.navigationBars()
                    )

                    // Configure behavior
                    controller.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                    // Show system bars
                    controller.show(
                        android.view.WindowInsets.Type.statusBars() or
                                android.view.WindowInsets.Type.navigationBars()
                    )
                }
            } else {
                // Android 10 and below (API 29-)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.statusBarColor = Color.TRANSPARENT

                WindowCompat.setDecorFitsSystemWindows(window, true)

                // Below API 30 the AndroidX compat controller wraps the decor view, so unlike the
                // branch above this path always has a controller.
                val windowInsetsController =
                    WindowInsetsControllerCompat(window, window.decorView)

                // Hide system bars
                windowInsetsController.hide(
                    WindowInsetsCompat.Type.statusBars() or
                            WindowInsetsCompat.Type.navigationBars()
                )

                // Configure behavior
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

                // Show system bars
                windowInsetsController.show(
                    WindowInsetsCompat.Type.statusBars() or
                            WindowInsetsCompat.Type.navigationBars()
                )
            }
        }
    }

    /**
     * Sets fixed app colors instead of the values the window had before setCustomStatusBar, so
     * after this screen the bars are yellow and black whatever they were before.
     */
    private fun Fragment.resetCustomStatusBar() {
        activity?.window?.let { window ->
            // Clear the no-limits layout flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // Reset status bar and navigation bar colors to the app defaults
            window.statusBarColor = resources.getColor(R.color.primary_yellow, null)
            // Only the reset sets navigationBarColor; setCustomStatusBar never changes it.
            window.navigationBarColor = resources.getColor(R.color.primary_black, null)
            WindowCompat.setDecorFitsSystemWindows(window, true)
            // Show system bars again
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // As in setCustomStatusBar, a null platform controller means the bars are not
                // re-shown on API 30 and above.
                val windowInsetsController = window.insetsController
                windowInsetsController?.show(
                    android.view.WindowInsets.Type.statusBars() or
                            android.view.WindowInsets.Type.navigationBars()
                )
            } else {
                val windowInsetsController =
                    WindowInsetsControllerCompat(window, window.decorView)
                windowInsetsController.show(
                    WindowInsetsCompat.Type.statusBars() or
                            WindowInsetsCompat.Type.navigationBars()
                )
            }
        }
    }
}
