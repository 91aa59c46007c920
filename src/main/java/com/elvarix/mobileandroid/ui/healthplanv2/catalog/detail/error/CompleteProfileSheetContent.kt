/*
 * Draws a stateless panel: a small rounded bar at the top, an information block with an image,
 * title and description, then two full-width buttons. Tapping the filled button calls
 * onClickCompleteProfile and tapping the outlined one calls onClose, so the caller decides what
 * each action does, including whether the panel is dismissed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.ui.general.informationwithaction.InformationBlockWithContent
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Composable
fun CompleteProfileSheetContent(
    onClickCompleteProfile: () -> Unit,
    onClose: () -> Unit,
) {
    // The 1 dp minimum height keeps the column at least 1 dp tall even if its children measure to
    // nothing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The 8 dp corner radius is larger than half of the 4 dp height, so Compose clamps it and
        // both ends of the bar render as full semicircles.
        Box(
            modifier = Modifier
                .size(width = 104.dp, height = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = com.galralin.patient.R.color.cart_disable_background))
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Title and description are passed as UiText resource wrappers for the block to use, while
        // the button labels below are resolved here with stringResource.
        InformationBlockWithContent(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
            image = com.elvarix.mobileandroid.R.drawable.image_non_survey,
            title = UiText.StringResource(com.elvarix.mobileandroid.R.string.complete_profile_sheet_title),
            description = UiText.StringResource(
                com.elvarix.mobileandroid.R.string.complete_profile_sheet_description
            ),
        ) {
            Spacer(modifier = Modifier.height(height = 32.dp))
            // The primary button takes its label as a composable slot, while the outlined button
            // takes a plain string; both are given the same full width and 42 dp height.
            ElvarixRoundedButtonWithColor(
                {
                    Text(
                        text = stringResource(
                            id = com.elvarix.mobileandroid.R.string.complete_profile_sheet_button_primary_text
                        )
                    )
                },
                onClick = onClickCompleteProfile,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
            )
            Spacer(modifier = Modifier.height(height = 16.dp))
            ElvarixRoundedButtonWithOutline(
                stringResource(id = com.elvarix.mobileandroid.R.string.complete_profile_sheet_button_secondary_text),
                onClick = onClose,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                textSize = 12.sp,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * The preview passes no-op callbacks, so it renders only the layout and the buttons do nothing
 * when tapped.
 */
@Preview
@Composable
fun CompleteProfileSheetContentPreview() {
    CompleteProfileSheetContent(
        onClickCompleteProfile = {},
        onClose = {},
    )
}
