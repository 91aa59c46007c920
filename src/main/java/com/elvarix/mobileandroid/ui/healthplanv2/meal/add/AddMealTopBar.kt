/*
 * Shows the add-meal page's top bar with its title; tapping back pops the current destination off
 * the given NavController's back stack.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar

@Composable
internal fun AddMealTopBar(navController: NavController) {
  TopBar(
    title = stringResource(R.string.save_food_page_title),
    onBackClick = { navController.popBackStack() }
  )
}
