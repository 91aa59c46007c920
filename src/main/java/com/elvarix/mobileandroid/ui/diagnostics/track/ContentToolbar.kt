package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar

/**
 * Top-bar slot that renders the Home Service tracking toolbar, with
 * [PopBackStackAction] as the start icon action and a 3.dp bottom border gap.
 */
internal class ContentToolbar(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke() {
        // rootBgColor takes a color resource id, not a Color value. PopBackStackAction is not
        // remembered, so each recomposition passes a new instance.
        TopBar(
            title = stringResource(R.string.home_service_track_toolbar),
            backgroundColor = R.color.color_indicator_active,
            onBackClick = PopBackStackAction(navController),
            elevation = 3.dp,
        )
    }
}
