/*
 * Draws the summary screen's header: a full-width Surface, only as tall as its content, that holds
 * a toolbar with the screen title and a back action built from the NavController. The Surface
 * casts the 5 dp shadow, so the toolbar inside gets none.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar

/**
 * Content for the [Surface].
 *
 * @property navController [NavController] for navigation.
 */
internal class ConsultationSummarySurface(
    private val navController: NavController,
) {

    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            elevation = 5.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // popBackStack(navController) runs at each composition, and the value it returns,
                // not the call itself, becomes the back-click handler.
                TopBar(
                    title = stringResource(id = R.string.consultation_summary_toolbar_title),
                    onBackClick = popBackStack(navController),
                    elevation = 0.dp,
                )
            }
        }
    }
}
