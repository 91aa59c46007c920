/*
 * Builds the content of a confirmation sheet for choosing to pay at a branch. A full-width
 * information block, padded 16dp horizontally and 24dp vertically, shows a warning icon, a title
 * and a description. Two stacked full-width buttons sit below it. The caller supplies both click
 * handlers and decides what confirming or declining does.
 */
package com.elvarix.mobileandroid.ui.payment.options.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.ui.general.InformationBlockWithContent
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Composable
fun PayAtBranchConfirmationSheetContent(
    onClickPrimary: () -> Unit,
    onClickSecondary: () -> Unit
) {
    // Title and description are passed as UiText resource references rather than resolved strings,
    // so the block resolves them itself.
    InformationBlockWithContent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        title = UiText.StringResource(resId = R.string.pay_at_branch_confirm_title),
        description = UiText.StringResource(resId = R.string.pay_at_branch_confirm_description),
        image = R.drawable.ic_warning,
    ) {
        // Outlined confirm button with a 32dp gap above it that separates it from the description;
        // it takes a resolved string and a fixed 12sp size.
        ElvarixRoundedButtonWithOutline(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            content = stringResource(id = R.string.yes_confirm),
            textSize = 12.sp,
            onClick = onClickPrimary
        )

        // Filled decline button, 16dp below the confirm button.
        ElvarixRoundedButtonWithColor(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = onClickSecondary,
            content = {
                ElvarixButtonText(text = stringResource(id = R.string.no_confirm_change_payment))
            }
        )
    }
}
