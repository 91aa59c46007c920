/*
 * Supplies the header for the consultation booking screen: an elevated full-width surface holding
 * a top bar with the booking title, whose back action pops the navigation back stack.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar

@Composable
internal fun rememberConsultationSurfaceContent(navController: NavController): @Composable () -> Unit {
    // Keyed on the controller only, so the same composable lambda is reused across recompositions
    // until a different NavController is passed.
    return remember(key1 = navController) {
        {
            Surface(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                elevation = 5.dp
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top bar itself is flat, which leaves the 5 dp Surface elevation as the
                    // only shadow. The title is resolved with stringResource when the lambda
                    // composes, not when it is remembered.
                    TopBar(
                        title = stringResource(id = R.string.book_consultation_title),
                        onBackClick = {
                            navController.popBackStack()
                        },
                        elevation = 0.dp
                    )
                }
            }
        }
    }
}
