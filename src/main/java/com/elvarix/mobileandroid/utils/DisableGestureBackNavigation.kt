/*
 * Composable that blocks back presses while it is in composition and puts a pass-through window
 * insets listener on the host view. The first effect registers a back callback with the nearest
 * dispatcher owner, if there is one, and removes it on dispose or when the lifecycle is destroyed.
 * The second effect clears the insets listener on dispose.
 */
package com.elvarix.mobileandroid.utils

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun DisableGestureBackNavigation() {
    val lifecycleOwner = LocalLifecycleOwner.current
    val view = LocalView.current
    val owner = LocalOnBackPressedDispatcherOwner.current

    // Disable back button/gesture handling
    DisposableEffect(lifecycleOwner) {
        // It starts enabled, so the dispatcher hands back events to it rather than to callbacks
        // added earlier.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // No-op to disable back press
            }
        }

        // Add the callback
        owner?.onBackPressedDispatcher?.addCallback(lifecycleOwner, onBackPressedCallback)

        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                onBackPressedCallback.remove()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // Both effects are keyed, so a new lifecycle owner or view disposes the old registration
        // before a new one is made.
        onDispose {
            onBackPressedCallback.remove()
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Handle system window insets
    DisposableEffect(view) {
        view.setOnApplyWindowInsetsListener { _, windowInsets ->
            // Pass the insets through unchanged
            windowInsets
        }
        onDispose {
            view.setOnApplyWindowInsetsListener(null)
        }
    }
}
