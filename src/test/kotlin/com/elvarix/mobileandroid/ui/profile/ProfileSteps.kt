package com.elvarix.mobileandroid.ui.profile

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.allNodes
import com.elvarix.mobileandroid.start.composeRoots
import com.elvarix.mobileandroid.start.tapControlBefore
import org.robolectric.RuntimeEnvironment

/** Steps the profile and settings jobs' tests share. */

/**
 * From home, where signIn leaves the patient: taps the avatar of home's toolbar (its tap runs the
 * to_user_profile action). The avatar has no text or description; it is the control drawn just
 * before the greeting. Waits until the profile shows.
 */
fun AppHost.openProfile() {
    val context = RuntimeEnvironment.getApplication()
    val greeting = context.getString(R.string.home_page_user_greeting, "").trim()
    settleUntil(maxMillis = 10_000) { screenTexts().any { it.startsWith(greeting) } }
    check(tapControlBefore(greeting)) { "no avatar before the greeting on home: ${screenTexts()}" }
    val title = context.getString(R.string.profile_toolbar_title)
    settleUntil(maxMillis = 10_000) { title in screenTexts() }
    check(title in screenTexts()) { "the profile did not open: ${screenTexts()}" }
}

/**
 * A finger's tap at the middle of the text, for texts that take taps through their pointer input
 * only (a ClickableText has no click action to invoke).
 */
fun AppHost.touchText(text: String): Boolean {
    val root = topActivity?.window?.decorView ?: return false
    for (compose in composeRoots(root)) {
        compose.measureAndLayoutForTest()
        val node = allNodes(compose.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
        } ?: continue
        val center = node.boundsInRoot.center
        touchAt(compose as View, center.x, center.y)
        return true
    }
    return false
}

/** A finger's tap (down, then up) at the point of the view, for controls without a click action. */
fun AppHost.touchAt(view: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    settle()
}
