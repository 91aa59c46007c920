package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
internal fun AddMealTopBar(navController: NavController) {
  // Back pops the current destination without logging the meal.
  TopBar(onClick = { navController.popBackStack() })
}
