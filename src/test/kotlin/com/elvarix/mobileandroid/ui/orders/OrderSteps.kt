package com.elvarix.mobileandroid.ui.orders

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elvarix.mobileandroid.start.AppHost
import org.robolectric.RuntimeEnvironment

/** Steps the order, payment, loyalty and profile jobs' tests share. */

/** A string resource of the app, formatted with the arguments when there are any. */
fun appText(id: Int, vararg args: Any): String = RuntimeEnvironment.getApplication().let { context ->
    if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
}

/** The MainActivity's own NavController (its nav host, contentFragment). */
val AppHost.mainNavController: NavController
    get() = ((topActivity as FragmentActivity).supportFragmentManager
        .findFragmentById(com.elvarix.mobileandroid.core.R.id.contentFragment) as NavHostFragment).navController

/** Waits until some text on screen holds the given text, then says whether one does. */
fun AppHost.showsText(text: String, maxMillis: Long = 10_000): Boolean {
    settleUntil(maxMillis) { screenTexts().any { it.contains(text) } }
    return screenTexts().any { it.contains(text) }
}
