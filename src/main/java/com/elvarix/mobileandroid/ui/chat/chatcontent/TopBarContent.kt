/*
 * Top app bar for a loaded chat room, with a title built from the Success state's doctor and a
 * back arrow that pops navigation through the view model's source.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.galralin.patient.R

internal class TopBarContent(
    private val success: ChatRoomContentUIState.Success,
    private val navController: NavController,
    private val viewModel: ChatRoomContentViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title and navigation icon objects are created and invoked right inside each slot
        // lambda, so their composables run within the TopAppBar layout.
        TopAppBar(
            title = { TopBarTitle(success)() },
            navigationIcon = { TopBarNavIcon(navController, viewModel)() },
            backgroundColor = colorResource(R.color.primary_white),
            elevation = 3.dp
        )
    }
}
