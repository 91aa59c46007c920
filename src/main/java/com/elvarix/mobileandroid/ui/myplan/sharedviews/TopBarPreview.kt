/*
 * Previews TopBar with fixed string, color and drawable resources, false for its boolean parameter
 * and an empty trailing lambda.
 */
package com.elvarix.mobileandroid.ui.myplan.sharedviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.R

@Preview
@Composable
fun TopBarPreview() {
    TopBar(
        R.string.my_plan_title,
        com.galralin.patient.R.color.primary_yellow,
        R.color.color_indicator_active,
        R.drawable.ic_chat_button,
        false
    ) {}
}
