/*
 * Converts the insert reply to its domain entity; each null field becomes an empty string.
 */
@file:JvmName("RequestOTPInsertResponseKt")

package com.elvarix.mobileandroid.data.repository.verification.model

import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPInsertEntity

fun RequestOTPInsertResponse.toEntity(): RequestOTPInsertEntity {
  return RequestOTPInsertEntity(
      this.code ?: "",
      this.message ?: "",
      this.data ?: "",
  )
}
