/*
 * Builds the body of an error bottom sheet from an ErrorContent value. A scrollable box holds one
 * information block with the content's image, title and description. The block's slot adds a 20dp
 * spacer, then the primary button, then the secondary one. Each button's style comes from its
 * ErrorContentButtonType: Black and Outline map to the two private button helpers, and any other
 * type draws nothing. The two click callbacks are passed straight through to the matching buttons.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.ui.general.InformationBlockWithContent
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Composable
fun ErrorSheetContent(
    content: ErrorContent,
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit,
) {
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Title and description are resource ids, wrapped in UiText.StringResource so the block
        // resolves them itself; the button labels are resolved here with stringResource.
        InformationBlockWithContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            image = content.image,
            title = UiText.StringResource(content.title),
            description = UiText.StringResource(content.description),
            content = {
                Spacer(modifier = Modifier.height(20.dp))
                when (content.primaryButtonType) {
                    ErrorContentButtonType.Black -> ErrorSheetBlackButton(
                        text = stringResource(id = content.primaryCTA),
                        onClick = onClickPrimary
                    )

                    ErrorContentButtonType.Outline -> ErrorSheetOutlinedButton(
                        text = stringResource(id = content.primaryCTA),
                        onClick = onClickPrimary
                    )

                    else -> {}
                }
                when (content.secondaryButtonType) {
                    ErrorContentButtonType.Black -> ErrorSheetBlackButton(
                        text = stringResource(id = content.secondaryCTA),
                        onClick = onClickSecondary
                    )

                    ErrorContentButtonType.Outline -> ErrorSheetOutlinedButton(
                        text = stringResource(id = content.secondaryCTA),
                        onClick = onClickSecondary
                    )

                    else -> {}
                }
            }
        )
    }
}

/**
 * The 8dp top padding is the only gap between stacked buttons, since the spacer comes before the
 * first one only.
 */
@Composable
private fun ErrorSheetOutlinedButton(
    text: String,
    onClick: () -> Unit,
) {
    ElvarixRoundedButtonWithOutline(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        text = text,
        textSize = 12.sp,
        onClick = onClick,
    )
}

@Composable
private fun ErrorSheetBlackButton(
    text: String,
    onClick: () -> Unit,
) {
    // Unlike the outlined variant, this button takes its label as a composable slot, so text size
    // comes from ElvarixButtonText rather than a 12sp argument.
    ElvarixRoundedButtonWithColor(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        onClick = onClick,
        text = {
            ElvarixButtonText(text = text)
        }
    )
}

// region Preview
@Preview(
    name = "Error Content Preview",
    showBackground = true,
)
@Composable
fun PreviewErrorSheetContent() {
    // Renders the PromoFullyRedeemed content with no-op callbacks, so its buttons do nothing in
    // the preview.
    ErrorSheetContent(
        content = ErrorContent.PromoFullyRedeemed,
        onClickPrimary = {},
        onClickSecondary = {},
    )
}
// endregion
