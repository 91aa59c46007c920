/*
 * Binds the promo view model to the shared voucher list sheet by collecting the list state and
 * inline error lifecycle-aware, passing the error's string resource, and routing retry, item
 * clicks, apply and text edits back.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.elvarix.mobileandroid.ui.voucher.list.VoucherListSheetContent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun VaccinationPromoSheetContent(
    vaccineId: String,
    clinicId: String,
    onClickItem: (String) -> Unit,
    viewModel: VaccinationPromoViewModel,
) {
    val state by viewModel.state.collectAsStateLifecycleAware()
    val errorInline by viewModel.errorInlineContent.collectAsStateLifecycleAware()

    // Retry refetches by vaccineId only; applying passes clinicId as the view model's outletId.
    VoucherListSheetContent(
        errorInline?.description,
        state = state,
        onErrorRetryClick = { viewModel.fetchData(vaccineId) },
        onItemClick = onClickItem,
        onUsePromoCode = { code, isInputCode ->
            viewModel.usePromo(vaccineId, code, clinicId, isInputCode)
        },
        onPromoTextChange = { viewModel.resetErrorInline() }
    )
}
