package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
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
