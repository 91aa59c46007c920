package com.elvarix.mobileandroid.ui.chat.doctordetail

import androidx.navigation.NavController

/**
 * Helper class used to navigate backwards inside the fragments nav graph stack
 */
class PopBackStackAction(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    // The Boolean result is ignored, so nothing signals when the back stack had nothing to pop.
    navController.popBackStack()
  }
}
