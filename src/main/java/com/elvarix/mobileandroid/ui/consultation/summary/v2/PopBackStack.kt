/*
 * Returns a callback that pops the back stack, discarding the Boolean result.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.navigation.NavController

fun popBackStack(navController: NavController): () -> Unit = {
    navController.popBackStack()
}
