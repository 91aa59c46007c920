/*
 * Glide-based image loading for image views, a ripple click modifier, and a composable that tracks
 * the soft keyboard. Both loadImage overloads forward to one private helper that applies optional
 * request options, error and placeholder drawables before loading the URL into the view.
 * keyboardAsState registers a global layout listener on the current view, recomputes keyboard
 * state on each layout pass, and removes the listener on disposal.
 */
package com.elvarix.mobileandroid.design.utils

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(
    context: Context,
    url: String,
    errorDrawable: Drawable? = null,
    placeHolder: Drawable? = null,
    requestOptions: RequestOptions? = null
) = loadImageGeneric(this, context, url, errorDrawable, placeHolder, requestOptions)

fun AppCompatImageView.loadImage(
    context: Context,
    url: String,
    errorDrawable: Drawable? = null,
    placeHolder: Drawable? = null,
    requestOptions: RequestOptions? = null
) = loadImageGeneric(this, context, url, errorDrawable, placeHolder, requestOptions)

private fun loadImageGeneric(
    imageView: ImageView,
    context: Context,
    url: String,
    errorDrawable: Drawable? = null,
    placeHolder: Drawable? = null,
    requestOptions: RequestOptions? = null
) {
    Glide.with(context)
        .load(url)
        .apply {
            // A null requestOptions is skipped; null error or placeholder drawables are passed to
            // Glide as they are.
            requestOptions?.let { apply(it) }
            error(errorDrawable)
            placeholder(placeHolder)
        }
        .into(imageView)
}

fun Modifier.rippleClickable(onClick: () -> Unit): Modifier = composed {
    val rippleIndication = ripple()
    // remember keeps one interaction source across recompositions, so press state is not reset
    // each time.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = rippleIndication,
        onClick = onClick,
    )
}

@Composable
fun keyboardAsState(): State<KeyboardStateAddress> {
    // Starts closed with zero height until a layout pass reports otherwise.
    val keyboardState = remember { mutableStateOf(KeyboardStateAddress(Keyboard.Closed, 0.dp)) }
    val view = LocalView.current

    // Keyed on the view, so a different view removes the old listener and registers a new one.
    DisposableEffect(view) {
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // The visible frame's bottom moves up when the keyboard covers the window, so the gap
            // to the root height approximates keyboard height.
            val keypadHeight = screenHeight - rect.bottom

            // Treat the keyboard as open once it covers more than 15% of the screen
            keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
                // Example: root 2000 px, frame bottom 1200 gives 800 px, over the 300 px
                // threshold; at density 2.5 that is 320 dp.
                KeyboardStateAddress(Keyboard.Opened, (keypadHeight / view.resources.displayMetrics.density).dp)
            } else {
                KeyboardStateAddress(Keyboard.Closed, 0.dp)
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    return keyboardState
}
