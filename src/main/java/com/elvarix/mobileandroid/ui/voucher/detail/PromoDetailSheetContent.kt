/*
 * Shows one promo code's detail sheet: it passes the device language and the code to the view
 * model once, then renders the view model's state with the shared voucher detail content.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun PromoDetailSheetContent(
    promoCode: String,
    onClickBack: () -> Unit,
    onClickUse: (String) -> Unit,
    onCopyClicked: () -> Unit,
    viewModel: PromoDetailViewModel = viewModel(),
) {
    val state by viewModel.state.collectAsStateLifecycleAware()
    val language = LocaleHelper.getLanguage(LocalContext.current).res

    // Keyed on Unit, so it runs once when this enters composition; the language is set before the
    // fetch so that the mapping of the first result already uses it.
    LaunchedEffect(Unit) {
        viewModel.setLanguage(language)
        viewModel.fetchData(promoCode)
    }

    VoucherDetailSheetContent(
        state = state,
        voucherCode = promoCode,
        onBackClick = onClickBack,
        onCopyClicked = onCopyClicked,
        onUseCode = onClickUse
    )
}
