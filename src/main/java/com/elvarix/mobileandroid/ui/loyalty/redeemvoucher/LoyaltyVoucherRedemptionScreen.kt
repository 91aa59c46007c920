/*
 * Shows a loyalty voucher redemption page. The screen collects the view model's state and hands it
 * to WebViewContent, which draws a loading indicator, an error view with retry, or a WebView for
 * the success URL. The toolbar's right icon and the error view both call
 * fetchLoyaltyVoucherRedemption, so a reload feeds a new state back through the same path.
 */
package com.elvarix.mobileandroid.ui.loyalty.redeemvoucher

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.chatbot.setUpSettingForLocalHtml
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun LoyaltyVoucherRedemptionScreen(
    model: LoyaltyVoucherRedemptionViewModel = viewModel(),
    onBackClick: () -> Unit,
) {
    // The delegate reads the latest value from model.loyaltyState, so each emission recomposes the
    // toolbar and the content below it.
    val voucherRedemptionState by collectAsStateLifecycleAware(model.loyaltyState)

    MaterialTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The right icon uses the rotate drawable and acts as a reload: it re-requests the
            // redemption data from the same model instance.
            TopBar(
                title = stringResource(id = R.string.loyalty_redeem_voucher_title),
                onBackClick = onBackClick,
                onIconClick = { model.fetchLoyaltyVoucherRedemption() },
                backgroundColor = com.galralin.patient.R.color.primary_white,
                rightDrawable = R.drawable.ic_rotate_right,
                elevation = 3.dp
            )
            WebViewContent(viewModel = model, loyaltyUiState = voucherRedemptionState)
        }
    }
}

@Composable
fun WebViewContent(
    viewModel: LoyaltyVoucherRedemptionViewModel,
    loyaltyUiState: LoyaltyUiState,
) {
    // The URL is null for every non-Success state, and also when Success carries no data or no
    // webViewUrl. In that last case the WebView is still created but loads nothing.
    val url: String? = (loyaltyUiState as? LoyaltyUiState.Success)?.data?.webViewUrl
    MaterialTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.bg_color_gray))
        ) {
            // Loading, Error and Success each have a branch here. Any other state leaves only the
            // gray padded background.
            when (loyaltyUiState) {
                LoyaltyUiState.Loading -> {
                    LoadingIndicator(
                        modifier = Modifier.fillMaxSize()
                    )
                }

                is LoyaltyUiState.Error -> {
                    ErrorView(
                        onClickAction = { viewModel.fetchLoyaltyVoucherRedemption() }
                    )
                }

                is LoyaltyUiState.Success -> {
                    // The factory runs when this view enters composition, and there is no update
                    // block. So the URL loads when Success first appears, and a later Success with
                    // a different URL keeps the page already shown.
                    AndroidView(
                        factory = { context ->
                            WebView(context).also { webView ->
                                webView.setUpSettingForLocalHtml()
                                // A plain WebViewClient keeps link navigation inside this WebView
                                // instead of handing it to an external browser.
                                webView.webViewClient = WebViewClient()
                                url?.let {
                                    webView.loadUrl(it)
                                }
                            }
                        }
                    )
                }

                else -> {}
            }
        }
    }
}
