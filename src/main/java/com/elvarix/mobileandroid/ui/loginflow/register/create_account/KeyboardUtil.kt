/*
 * Keeps content above the soft keyboard with a global-layout listener on the activity's decor
 * view, which is registered in init. On each layout pass the listener measures how much of the
 * screen the keyboard hides and reports through the callback whether the keyboard is showing. The
 * listener stays attached until removeCallback is called.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.create_account

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import com.galralin.patient.R

class KeyboardUtil(
    act: Activity,
    private val contentView: View,
    private val scrollDownCallback: SimpleCallback<Boolean>
) {

    private var decorView: View = act.window.decorView
    var systemWindowInsetBottom = 0

    // Pads the content's bottom by the height the soft keyboard covers
    private val onGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = decorView.context.resources.displayMetrics.heightPixels
            // Height of the screen below the visible frame: a screenHeight of 2000 and an r.bottom
            // of 1200 give 800, and 0 means the keyboard is hidden.
            val heightDifference = screenHeight - r.bottom
            val safeInsetTop =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
                } else {
                    0
                }
            val needed =
                1 * heightDifference + safeInsetTop + systemWindowInsetBottom + contentView.context.resources.getDimensionPixelSize(
                    R.dimen.margin_0p5
                )
            contentView.setPadding(
                contentView.paddingLeft,
                contentView.paddingTop,
                contentView.paddingRight,
                needed
            )
            scrollDownCallback.onCallback(heightDifference > 0)
        }


    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun removeCallback() {

        decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)

    }


}
