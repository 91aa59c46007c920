/*
 * Wraps a navigation controller as a no-argument callback that pops the back stack once per call.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import androidx.navigation.NavController

class PopBackStackAction(
    private val navController: NavController,
): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
