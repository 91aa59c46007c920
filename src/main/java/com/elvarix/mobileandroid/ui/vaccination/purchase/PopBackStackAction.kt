/*
 * Pops the navigation back stack once, and does nothing when navController is null.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.navigation.NavController

internal class PopBackStackAction(
    private val navController: NavController?,
): () -> Unit {

    override fun invoke() {
        navController?.popBackStack()
    }
}
