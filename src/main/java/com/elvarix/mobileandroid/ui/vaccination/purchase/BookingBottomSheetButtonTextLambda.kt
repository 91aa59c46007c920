/*
 * Renders the pay-now button label, upper-cased, in the given colour.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal class BookingBottomSheetButtonTextLambda(
  private val textBg: Color,
) {
  @Composable
  operator fun invoke(rowScope: RowScope) {
    // uppercase() is locale-invariant, so the label is upper-cased the same way on every device
    // locale.
    ElvarixButtonText(text =
        stringResource(id = R.string.diagnostics_vaccination_purchasevaccine_paynow).uppercase(),
        color = textBg)
  }
}
