package com.elvarix.mobileandroid.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** Steps the care jobs' tests share. */

fun text(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().let { context ->
    if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
}

/** From the onboarding carousel to home, as a guest ("explore app"). */
fun AppHost.exploreAsGuest() {
    // the carousel may already have run on to the sign-in page by itself
    tap(text(R.string.txt_begin_journey))
    settleUntil(maxMillis = 20_000) { text(R.string.explore_app) in screenTexts() }
    assertTrue("the guest button shows: ${screenTexts()}", tap(text(R.string.explore_app)))
    settle(3_000)
}

/** The MainActivity's own NavController (its nav host, R.id.contentFragment). */
val AppHost.navController: NavController
    get() = ((topActivity as FragmentActivity).supportFragmentManager
        .findFragmentById(com.elvarix.mobileandroid.core.R.id.contentFragment) as NavHostFragment).navController

/** Waits until the screen shows the text, then says whether it does. */
fun AppHost.shows(text: String, maxMillis: Long = 10_000): Boolean {
    settleUntil(maxMillis) { screenTexts().any { it.contains(text) } }
    return screenTexts().any { it.contains(text) }
}
