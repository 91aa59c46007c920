package com.elvarix.mobileandroid.ui.productdetails.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices.PHONE
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale

/**
 * Pairing Preview with PreviewFontScale gives one phone render per font scale.
 */
@Preview(device = PHONE)
@PreviewFontScale
@Composable
private fun AddToCartSheetWithoutDiscountPreview() {
}
