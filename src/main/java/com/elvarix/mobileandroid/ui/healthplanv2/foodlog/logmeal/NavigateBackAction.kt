/*
 * Function-object wrapper that forwards each call to the navigateBack function, passing the held
 * NavController and MainViewModel.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.navigation.NavController
import com.elvarix.mobileandroid.main.MainViewModel

private class NavigateBackAction(
    private val navController: NavController,
    private val mainViewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        navigateBack(navController = navController, mainViewModel = mainViewModel)
    }
}
