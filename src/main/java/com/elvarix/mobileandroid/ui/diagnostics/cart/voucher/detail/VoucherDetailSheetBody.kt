/*
 * Renders the voucher-detail sheet body from the current value of a shared voucher UI state.
 * Loading shows a full-size spinner. Success shows the voucher description, through a classic
 * Android view, in a column that scrolls and has 16dp padding. Failure, Empty, NoResults and any
 * other state draw nothing. Because the State is read inside the composable, a change to it
 * recomposes this body.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

private class VoucherDetailSheetBody(
    private val loyaltyVoucherState: State<UIState<LoyaltyVoucherEntity>>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(it: Int) {
        // The value is bound to a local so that the Success branch can smart-cast it and read
        // data.
        when (val state = loyaltyVoucherState.value) {
            is UIState.Loading -> {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }

            is UIState.Success -> {
                val value = state.data
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The factory receives the Int parameter, the voucher and the context. Compose
                    // calls it only when the view is first created, so a later Success value does
                    // not rebuild this view.
                    AndroidView(
                        factory = DescriptionTextFactory(it, value, context),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            is UIState.Failure -> {}
            is UIState.Empty -> Unit
            is UIState.NoResults -> Unit
            else -> {}
        }
    }
}
