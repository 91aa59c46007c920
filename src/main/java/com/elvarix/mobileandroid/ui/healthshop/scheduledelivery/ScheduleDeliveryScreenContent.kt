/*
 * Supplies the top bar slot content, whose back action pops the navigation back stack to return to
 * the previous destination.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal fun scheduleDeliveryTopBarContent(navController: NavController): @Composable () -> Unit =
    {
        ScheduleDeliveryTopBar(onBackClicked = {
            navController.popBackStack()
        })
    }
