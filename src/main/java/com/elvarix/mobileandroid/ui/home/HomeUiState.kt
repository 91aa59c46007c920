/*
 * Models the home screen as loading, failed with a message, or loaded with current loyalty tier
 * data.
 */
package com.elvarix.mobileandroid.ui.home

import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTiersCurrentEntity

sealed class HomeUiState {

  object Loading : HomeUiState()

  class Error(val message: String) : HomeUiState()

  /**
   * Success is a data class, so two values holding equal data compare equal, while Error uses
   * plain identity.
   */
  data class Success(val data: LoyaltyTiersCurrentEntity) : HomeUiState()
}
