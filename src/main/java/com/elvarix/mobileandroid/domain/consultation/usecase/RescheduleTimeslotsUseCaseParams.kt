/*
 * Pairs a consultation id with a target availability id; both are mutable.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

data class RescheduleTimeslotsUseCaseParams(
  var consultationId: String,
  var availabilityId: String
)
