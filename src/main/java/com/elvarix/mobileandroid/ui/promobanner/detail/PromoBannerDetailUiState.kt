/*
 * Lists the states the detail screen can show: Loading, Success with the loaded promo entity, or
 * Error.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import com.elvarix.mobileandroid.domain.promo.entity.PromoDetailEntity

sealed class PromoBannerDetailUiState {
    class Success(val promoBannerDetailResult: PromoDetailEntity) : PromoBannerDetailUiState()
    class Error(exception: Throwable) : PromoBannerDetailUiState()
    object Loading : PromoBannerDetailUiState()
}
