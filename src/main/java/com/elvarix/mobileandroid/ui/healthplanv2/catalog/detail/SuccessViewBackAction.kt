/*
 * Binds a NavController into a no-argument callback that calls navigateBack with it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.navigation.NavController

private class SuccessViewBackAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navigateBack(navController = navController)
    }

}
