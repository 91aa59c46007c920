/*
 * Renders a full-width white footer with one rounded button, whose label comes from a string
 * resource id, and an optional slot below it. The enabled flag sets both the button's state and
 * its text colour. The spacing under the button depends on whether the slot is supplied.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

import com.galralin.patient.R

/**
 * title is a string resource id that is resolved with stringResource, not literal text.
 */
@Composable
fun ButtonFooterLoginFlow(
    title: Int,
    enabled: Boolean = true,
    contentBelowButton: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.primary_white))
            .shadow(
                elevation = AppBarDefaults.BottomAppBarElevation,
                spotColor = Color.Transparent,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only top and side padding is set here; the spacers below supply the bottom gap.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .padding(start = 28.dp, top = 16.dp, end = 28.dp)

        ElvarixRoundedButtonWithColor(
            content = {
                ElvarixButtonText(
                    title = stringResource(title),
                    textColor = colorResource(if (enabled) R.color.primary_white else R.color.sys_grey_4),
                )
            },
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled
        )

        // With a slot, a 16dp gap comes before it. Without one, a 24dp bottom margin is added
        // instead.
        contentBelowButton?.let {
            Spacer(Modifier.height(16.dp))
            contentBelowButton.invoke()
        } ?: run {
            Spacer(Modifier.height(24.dp))
        }
    }
}

@Preview
@Composable
fun ButtonFooterLoginFlowPreview() {
    // This previews the disabled state with no slot, so the 24dp branch runs.
    ButtonFooterLoginFlow(com.elvarix.mobileandroid.R.string.continue_label, false) {}
}
