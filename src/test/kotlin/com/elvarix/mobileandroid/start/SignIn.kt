package com.elvarix.mobileandroid.start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elvarix.mobileandroid.R
import org.robolectric.RuntimeEnvironment

/** The patient account of src/test/resources/backend/start/accounts.json. */
const val SIGN_IN_EMAIL = "patient@elvarix.example"
const val SIGN_IN_PASSWORD = "Patient123!"

/**
 * Signs in as a user would, from the screen launch() leaves (the onboarding carousel or its
 * sign-in page): opens the login screen, types the account's email and password and taps the
 * button, then waits until the login screen has gone (the app opens home, or the origin).
 */
fun AppHost.signIn(email: String = SIGN_IN_EMAIL, password: String = SIGN_IN_PASSWORD) {
    openLoginScreen()
    enterCredentials(email, password)
    val loginTitle = RuntimeEnvironment.getApplication().getString(R.string.sync_account_login_to_your_account)
    settleUntil(maxMillis = 20_000) { loginTitle !in screenTexts() }
    settle()
    check(loginTitle !in screenTexts()) { "still on the login screen after signing in: ${screenTexts()}" }
}

/** From the onboarding carousel or its sign-in page to the login screen. */
fun AppHost.openLoginScreen() {
    val context = RuntimeEnvironment.getApplication()
    val signInButton = context.getString(R.string.action_sign_in)
    val beginJourney = context.getString(R.string.txt_begin_journey)
    // the first start in a JVM can still be on the splash when launch() returns
    settleUntil(maxMillis = 20_000) { screenTexts().let { signInButton in it || beginJourney in it } }
    if (signInButton !in screenTexts()) tap(beginJourney)
    check(tap(signInButton)) { "no \"$signInButton\" to tap: ${screenTexts()}" }
    val loginTitle = context.getString(R.string.sync_account_login_to_your_account)
    settleUntil(maxMillis = 5_000) { loginTitle in screenTexts() }
    check(loginTitle in screenTexts()) { "the login screen did not open: ${screenTexts()}" }
}

/** On the login screen: types both fields (through their placeholders) and taps the button. */
fun AppHost.enterCredentials(email: String, password: String) {
    val context = RuntimeEnvironment.getApplication()
    check(tap(context.getString(R.string.prompt_email)) && type(email)) { "could not type the email: ${screenTexts()}" }
    check(tap(context.getString(R.string.prompt_password)) && type(password)) { "could not type the password: ${screenTexts()}" }
    check(tap(context.getString(R.string.continue_button_title))) { "no login button: ${screenTexts()}" }
}

/** The MainActivity's NavController (its nav host, core R.id.contentFragment), for the app's own navigate calls. */
fun AppHost.mainNavController(): NavController =
    ((topActivity as FragmentActivity).supportFragmentManager
        .findFragmentById(com.elvarix.mobileandroid.core.R.id.contentFragment) as NavHostFragment).navController

/**
 * Taps the control drawn just before the text (e.g. the box of a check box whose title is the
 * text; only the box takes taps): the last clickable node ahead of the text's node, if it is enabled.
 */
fun AppHost.tapControlBefore(text: String): Boolean = tapControlNear(text, before = true)

/** Taps the first control drawn after the text (e.g. a field under its caption). */
fun AppHost.tapControlAfter(text: String): Boolean = tapControlNear(text, before = false)

private fun AppHost.tapControlNear(text: String, before: Boolean): Boolean {
    val root = topActivity?.window?.decorView ?: return false
    for (compose in composeRoots(root)) {
        val nodes = allNodes(compose.semanticsOwner.unmergedRootSemanticsNode)
        val at = nodes.indexOfFirst { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
        }
        if (at < 0) continue
        val candidates = if (before) nodes.subList(0, at).asReversed() else nodes.subList(at + 1, nodes.size)
        val control = candidates.firstOrNull { SemanticsActions.OnClick in it.config } ?: continue
        // a greyed-out control does not fire
        if (SemanticsProperties.Disabled in control.config) return false
        control.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: continue
        settle()
        return true
    }
    return false
}
