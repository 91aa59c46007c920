/*
 * Holds the selected referral choice as a read-only StateFlow. It starts at FillOutForm and
 * changes only through setSelectedReferral.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class DoctorsReferralViewModel @Inject constructor() : ViewModel() {
    private val _referralState = MutableStateFlow<DoctorsReferralState>(DoctorsReferralState.FillOutForm)
    val referralState: StateFlow<DoctorsReferralState> = _referralState

    /**
     * Setting the same object again emits nothing new, because StateFlow skips values equal to the
     * current one.
     */
    fun setSelectedReferral(referralType: DoctorsReferralState) {
        _referralState.value = referralType
    }
}
