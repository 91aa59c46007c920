/*
 * Sealed set of states for the referral letter page. Only Success exposes data, its upload entity,
 * while Empty and Loading are singletons.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import com.elvarix.mobileandroid.domain.referral_letter.entity.ReferralLetterUploadEntity

/**
 * UI state for referral letter page.
 */
sealed class ReferralLetterUiState {
    object Empty : ReferralLetterUiState()
    object Loading : ReferralLetterUiState()
    class Success(val referralLetterUploadEntity: ReferralLetterUploadEntity) : ReferralLetterUiState()
    class Error(exception: Throwable) : ReferralLetterUiState()
}
