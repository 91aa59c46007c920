package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.galralin.patient.R

// Tappable row with a title and an action, followed by either the subtitle
// or the two-schedule home service slot, and optional content below.
@Composable
internal fun RowSurface(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    title: String,
    subtitle: String,
    onClick: () -> Unit = {},
    isTwoScheduleHomeService: Boolean = false,
    twoScheduleHomeService: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
    action: @Composable () -> Unit = {}
) {
    // isEnabled only changes the text colors; onClick still fires on tap when disabled.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { onClick() },
        elevation = 3.dp
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .background(Color.Transparent)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ElvarixBodyTitleText(
                    value = title,
                    color = if (isEnabled) {
                        Color.Black
                    } else {
                        colorResource(R.color.sys_grey_4)
                    },
                    modifier = Modifier.padding()
                )
                // SpaceBetween pushes the action to the far end, opposite the title.
                action()
            }
            // When the two-schedule slot is shown, subtitle is ignored entirely and gets no top
            // padding or disabled color.
            if (isTwoScheduleHomeService) {
                twoScheduleHomeService()
            } else {
                ElvarixBodyContentText(
                    value = subtitle, modifier = Modifier.padding(
                        top = 4.dp
                    ), color = if (isEnabled) {
                        // This text takes a color resource id, unlike the title above, which takes
                        // a resolved Color.
                        R.color.sys_grey_5
                    } else {
                        R.color.sys_grey_4
                    }
                )
            }
            // Content renders below whichever branch was chosen, inside the same padding.
            content()
        }
    }
}
