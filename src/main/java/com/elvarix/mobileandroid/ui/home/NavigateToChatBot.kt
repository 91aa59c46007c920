package com.elvarix.mobileandroid.ui.home

import androidx.navigation.NavController

/**
 * Given a NavController, returns a handler; navigation runs only when that handler is invoked.
 */
private val NavigateToChatBot = { navController: NavController ->
  { navController.navigate(HomeFragmentDirections.toChatBot()) }
}

/** The chat tap of the home toolbar, once past the login check. */
internal fun NavController.preLoginTierAction() = NavigateToChatBot(this).invoke()
