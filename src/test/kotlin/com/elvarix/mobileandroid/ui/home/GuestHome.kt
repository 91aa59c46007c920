package com.elvarix.mobileandroid.ui.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.allNodes
import com.elvarix.mobileandroid.start.composeRoots
import org.robolectric.RuntimeEnvironment

/** The text of a string resource of the app. */
fun appString(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

/**
 * Launches the app and goes from the onboarding carousel to home as a guest, as a new user does:
 * "begin journey", then "explore app" (enabled once the guest sign-up has come back).
 */
fun AppHost.exploreAsGuest() {
    launch()
    tap(appString(R.string.txt_begin_journey))
    val greeting = appString(R.string.home_page_user_greeting, appString(R.string.home_page_username_guest))
    settleUntil(maxMillis = 20_000) {
        if (appString(R.string.explore_app) in screenTexts()) tap(appString(R.string.explore_app))
        greeting in screenTexts()
    }
    settle()
}

/**
 * Scrolls the screen (as a finger would, through the lists' scroll action) until the text is in
 * view; true when it is.
 */
fun AppHost.scrollTo(text: String): Boolean {
    repeat(10) {
        if (screenTexts().any { it.contains(text, ignoreCase = true) }) return true
        val root = topActivity?.window?.decorView ?: return false
        val node = composeRoots(root).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text, ignoreCase = true) } == true
            } ?: return false
        // Each list that holds the text (a row inside the page, then the page) scrolls it into its own view
        var list: SemanticsNode? = node.parent
        while (list != null) {
            val scroll = list.config.getOrNull(SemanticsActions.ScrollBy)?.action
            if (scroll != null) {
                val at = node.positionInRoot
                val box = list.positionInRoot
                val dx = if (at.x < box.x || at.x + node.size.width > box.x + list.size.width) at.x - box.x else 0f
                val dy = if (at.y < box.y || at.y + node.size.height > box.y + list.size.height) {
                    at.y - box.y - list.size.height / 3f
                } else 0f
                if (dx != 0f || dy != 0f) scroll(dx, dy)
            }
            list = list.parent
        }
        settle(500)
    }
    return screenTexts().any { it.contains(text, ignoreCase = true) }
}
