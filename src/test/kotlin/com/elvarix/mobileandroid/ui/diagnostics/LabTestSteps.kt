package com.elvarix.mobileandroid.ui.diagnostics

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.allNodes
import com.elvarix.mobileandroid.start.composeRoots
import org.robolectric.RuntimeEnvironment

/** Steps the lab-test job tests share: the ways in a user takes, read off the app's own screens. */

fun string(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().getString(id, *args)

/** The main activity's NavController (its nav host is R.id.contentFragment). */
fun AppHost.navController(): NavController {
    val activity = topActivity as FragmentActivity
    val host = activity.supportFragmentManager.findFragmentById(com.elvarix.mobileandroid.core.R.id.contentFragment)
    return (host as NavHostFragment).navController
}

/** The app's own navigate call, for a screen whose entry lies in another part's screen. */
fun AppHost.navigate(destination: Int, args: Bundle? = null) {
    navController().navigate(destination, args)
    settle(3_000)
}

/** The keyboard's action key (search / done) on the focused Compose field. */
fun AppHost.pressImeAction(): Boolean {
    val decor = topActivity?.window?.decorView ?: return false
    val node = composeRoots(decor).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.OnImeAction in it.config }
        ?: return false
    node.config[SemanticsActions.OnImeAction].action?.invoke()
    settle(3_000)
    return true
}

/** Scrolls the screen's scrollable list down until the text shows (at most `times` swipes). */
fun AppHost.scrollUntilShown(text: String, times: Int = 8): Boolean {
    repeat(times) {
        if (screenTexts().any { it.contains(text) }) return true
        val decor = topActivity?.window?.decorView ?: return false
        val node = composeRoots(decor).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { SemanticsActions.ScrollBy in it.config && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            ?: return false
        node.config[SemanticsActions.ScrollBy].action?.invoke(0f, decor.height / 2f)
        settle()
    }
    return screenTexts().any { it.contains(text) }
}
