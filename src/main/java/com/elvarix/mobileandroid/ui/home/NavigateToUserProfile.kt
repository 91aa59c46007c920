package com.elvarix.mobileandroid.ui.home

import androidx.navigation.NavController

/**
 * Navigation happens only when the returned handler is invoked, not on application.
 */
private val NavigateToUserProfile = { navController: NavController ->
  { navController.navigate(HomeFragmentDirections.toUserProfile()) }
}
