/*
 * Removes the given global layout listener from the view's tree observer when the owning
 * DisposableEffect leaves composition or restarts on new keys.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class KeyboardLayoutListenerDisposable(private val view: View, private val onGlobalListener: ViewTreeObserver.OnGlobalLayoutListener) : DisposableEffectResult {
    override fun dispose() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalListener)
    }
}
