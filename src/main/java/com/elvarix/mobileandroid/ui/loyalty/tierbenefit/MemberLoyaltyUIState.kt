/*
 * Models the member loyalty request as idle, loading, success carrying the user profile entity, or
 * error carrying a message.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity

sealed class MemberLoyaltyUIState {

    object Idle : MemberLoyaltyUIState()
    object Loading : MemberLoyaltyUIState()
    data class Success(val memberLoyalty: LoyaltyUserProfileEntity) : MemberLoyaltyUIState()
    data class Error(val errorMsg: String) : MemberLoyaltyUIState()
}
