/*
 * Models the states of promo banner loading: Loading, a Success holding the banner list, or Error.
 */
package com.elvarix.mobileandroid.ui.promobanner

import com.elvarix.mobileandroid.domain.promo.entity.PromoBannerEntity

sealed class PromoBannerUiState {
    object Loading : PromoBannerUiState()

    class Success(
        val promoBannerResult: List<PromoBannerEntity>
    ) : PromoBannerUiState()

    class Error(
        exception: Throwable
    ) : PromoBannerUiState()
}
