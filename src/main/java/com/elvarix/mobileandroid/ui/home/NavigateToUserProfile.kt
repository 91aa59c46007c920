package com.elvarix.mobileandroid.ui.home

import androidx.navigation.NavController

/**
 * Navigation happens only when the returned handler is invoked, not on application.
 */
private val NavigateToUserProfile = { navController: NavController ->
  { navController.navigate(HomeFragmentDirections.toUserProfile()) }
}

/** The profile tap of the home toolbar, once past the login check. */
internal fun NavController.preLoginAction() = NavigateToUserProfile(this).invoke()
