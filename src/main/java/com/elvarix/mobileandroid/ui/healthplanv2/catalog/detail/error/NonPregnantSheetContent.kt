/*
 * Builds the body of a bottom-sheet warning whose texts come from the health_plan_warning_pregnant
 * string resources. It stacks a small grab-handle bar over an information block with an
 * illustration, a title, a description, a filled confirm button and an outlined cancel button. The
 * composable keeps no state of its own. Each button only hands its tap to the caller's
 * onClickConfirm or onClose lambda, so the host decides what confirming or closing does.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.ui.general.informationwithaction.InformationBlockWithContent
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Composable
fun NonPregnantSheetContent(
    onClickConfirm: () -> Unit,
    onClose: () -> Unit
) {
    // heightIn(min = 1.dp) keeps the column at least one dp tall even if its children measure to
    // nothing. CenterHorizontally is what centres the narrow handle bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 1.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(8.dp))
        // The handle bar is a 104 by 4 dp strip with 8 dp spacers above and below it. clip comes
        // before background so the fill follows the rounded corners; swapping the two modifiers
        // would paint square corners.
        Box(
            modifier = Modifier
                .size(width = 104.dp, height = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = com.galralin.patient.R.color.cart_disable_background))
        )
        Spacer(Modifier.height(8.dp))

        // Title and description are passed as UiText.StringResource rather than resolved strings,
        // and the trailing lambda fills the block's content slot.
        InformationBlockWithContent(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            image = com.galralin.patient.R.drawable.illustration_no_access,
            title = UiText.StringResource(R.string.health_plan_warning_pregnant_title),
            description = UiText.StringResource(R.string.health_plan_warning_pregnant_description)
        ) {
            // This 32 dp spacer gives the gap above the confirm button; UnderageSheetContent gets
            // the same gap from top padding instead.
            Spacer(Modifier.height(32.dp))
            ElvarixRoundedButtonWithColor(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClickConfirm,
                content = {
                    Text(text = stringResource(R.string.health_plan_warning_pregnant_confirm_button))
                }
            )
            Spacer(Modifier.height(16.dp))
            // The outlined button takes its label as a plain string with an explicit 12 sp size,
            // while the confirm button takes a composable Text slot with no size set here.
            ElvarixRoundedButtonWithOutline(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClose,
                fontSize = 12.sp,
                text = stringResource(R.string.health_plan_warning_pregnant_cancel_button)
            )
        }
    }
}

/**
 * Shows the sheet with empty callbacks, so tapping either button does nothing.
 */
@Composable
fun NonPregnantSheetContentPreview() {
    NonPregnantSheetContent(
        onClickConfirm = {},
        onClose = {}
    )
}
