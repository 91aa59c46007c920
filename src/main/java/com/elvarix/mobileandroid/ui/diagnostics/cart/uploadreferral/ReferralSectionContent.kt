/*
 * Builds the scrollable referral form area inside an enclosing column and passes it the Success
 * data, the view model and the navigation callback. The column scope is kept from construction so
 * the composable call can apply a column-only modifier.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

internal class ReferralSectionContent(
    private val paddingValueScope: ColumnScope,
    private val uiState: UploadReferralUiState,
    private val viewModel: UploadReferralViewModel,
    private val navigationAction: () -> Unit
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // weight() needs the enclosing column's scope
        val modifier = with(paddingValueScope) {
            // Background comes before padding, so the gray also fills the bottom inset. Padding
            // comes before verticalScroll, so scrolled content stays above that inset. weight(1f)
            // makes the area take the column's leftover height.
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.bg_color_gray))
                .padding(bottom = paddingValues.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
                .weight(1f)
        }

        // The cast throws ClassCastException unless uiState is Success when this composes.
        UploadReferralSection(
            modifier = modifier,
            ((uiState as UploadReferralUiState.Success).data),
            viewModel,
            navigationAction
        )
    }
}
