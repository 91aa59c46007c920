/*
 * Draws the summary screen's top bar with a localized title and a back button that pops the
 * navigation back stack.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar_Id_Pb_0

@Composable
internal fun TopBarContent(navController: NavController) {
    // The title is resolved from a string resource during composition, so it follows the current
    // configuration's locale.
    TopBar_Id_Pb_0(
        titleText = stringResource(
            id = R.string.diagnostics_vaccination_purchasevaccine_title
        ),
        onBackButtonClick = PopBackStackCallback(navController),
        actionIconPadding = 0.dp,
    )
}
