/*
 * Builds the content of a sheet shown when the user is too young to order, using the
 * health_plan_error_underage_for_order texts and the same no-access illustration as the pregnancy
 * warning sheet. Unlike that sheet it has no handle bar and only one filled button, whose tap goes
 * straight to onClick; closing or navigating afterwards is left to the caller.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.ui.general.informationwithaction.InformationBlockWithContent
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Composable
fun UnderageSheetContent(
    onClick: () -> Unit
) {
    InformationBlockWithContent(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        image = com.galralin.patient.R.drawable.illustration_no_access,
        title = UiText.StringResource(R.string.health_plan_error_underage_for_order_title),
        description = UiText.StringResource(R.string.health_plan_error_underage_for_order_description)
    ) {
        // Top padding of 32 dp takes the place of a spacer and gives the same gap above the button
        // as in the pregnancy sheet.
        ElvarixRoundedButtonWithColor(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            onClick = onClick,
            content = {
                Text(text = stringResource(R.string.health_plan_underage_confirm_button))
            }
        )
    }
}
