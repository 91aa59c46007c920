/*
 * Lists the states of the upload-referral screen. Content classes cast to one subtype, so each
 * class must only compose in its matching state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

sealed class UploadReferralUiState {
    object Empty : UploadReferralUiState()
    object Loading : UploadReferralUiState()
    class Error(exception: Throwable) : UploadReferralUiState()
    class Success(val data: UploadReferralData) : UploadReferralUiState()
    class SearchCity(val cityList: List<SearchItem>) : UploadReferralUiState()
    class SearchSpecialty(val specialtyList: List<SearchItem>) : UploadReferralUiState()
}
