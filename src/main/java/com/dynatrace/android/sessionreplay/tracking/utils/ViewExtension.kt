package com.dynatrace.android.sessionreplay.tracking.utils

import android.view.View
import androidx.compose.ui.platform.ComposeView

internal val View.identityHashCode: Int
    get() = System.identityHashCode(this)

internal val View.isComposeView: Boolean
    // to avoid crash when using Compose, but not added as a dependency
    get() = try {
        this is ComposeView
    } catch (_: Throwable) {
        false
    }

/**
 * Zero alpha counts as hidden, and only this view's own state is checked, not its ancestors'.
 */
internal val View.isVisible: Boolean
    get() = visibility == View.VISIBLE && alpha > 0F

internal fun View.findDecorView(): View {
    // Returns the view whose parent is the DecorView, not the DecorView itself; with no DecorView
    // above, returns the topmost View ancestor.
    return (parent as? View)?.takeIf { it.javaClass.simpleName != "DecorView" }?.findDecorView() ?: this
}
