/*
 * Renders the purchase screen's top bar with the localized buy title; tapping the left icon pops
 * the back stack to the previous destination.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar_Id_Pb_0

@Composable
fun HealthPlanPurchaseTopBar(
    navController: NavController
) {
    TopBar_Id_Pb_0(
        title = stringResource(R.string.health_plan_buy),
        onIconLeftShopClick = { navController.popBackStack() }
    )
}
