/*
 * Maps the nullable OTP lookup reply to its domain entity, so the entity never holds null.
 */
@file:JvmName("RequestOTPGetResponseKt")

package com.elvarix.mobileandroid.data.repository.verification.model

import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPGetEntity

fun RequestOTPGetResponse.toEntity(): RequestOTPGetEntity {
  // Missing values become 0 for the count and an empty string for the text fields.
  return RequestOTPGetEntity(
      this.code ?: 0,
      this.status ?: "",
      this.lastAttemptsAt ?: "",
  )
}
