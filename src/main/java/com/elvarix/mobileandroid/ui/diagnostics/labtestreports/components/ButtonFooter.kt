/*
 * Draws a full-width elevated footer holding a primary button and, optionally, an outlined
 * secondary button stacked beneath it. Callers pass string resource ids and click handlers, and
 * the footer resolves the strings and colours itself.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R

@Composable
fun ButtonFooter(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    enabled: Boolean = true,
    onClick: () -> Unit,
    @StringRes secondaryTitle: Int? = null,
    onClickSecondaryButton: () -> Unit = {}
) =
    Surface(
        modifier = modifier.fillMaxWidth(),
        elevation = AppBarDefaults.BottomAppBarElevation
    ) {
        // Padding comes before background, so the white fill covers only the area inside the
        // 16/16/16/24 dp inset, and the Surface shows around it.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                .background(colorResource(id = R.color.primary_white)),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The label colour follows `enabled`, white when enabled and grey when not. The same
            // flag also goes to the button, so its look and clickability stay in step.
            ElvarixRoundedButtonWithColor(
                text = {
                    ElvarixButtonText(
                        text = stringResource(title),
                        color = colorResource(
                            id = if (enabled) R.color.primary_white else R.color.sys_grey_4
                        )
                    )
                },
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled
            )

            // When `secondaryTitle` is null, no second child is emitted, so `spacedBy` adds no 8
            // dp gap.
            secondaryTitle?.let {
                ElvarixRoundedButtonWithOutline(
                    text = stringResource(secondaryTitle),
                    onClick = onClickSecondaryButton,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

/**
 * Previews only the enabled primary-button case, with no secondary button.
 */
@Preview
@Composable
fun ButtonFooterPreview() = ButtonFooter(
    title = com.elvarix.mobileandroid.R.string.app_name,
    onClick = {}
)
