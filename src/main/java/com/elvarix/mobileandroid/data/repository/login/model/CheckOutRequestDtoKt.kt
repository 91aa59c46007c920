/*
 * Builds the check-out DTO by copying cid and deviceId from the domain request unchanged.
 */
package com.elvarix.mobileandroid.data.repository.login.model

import com.elvarix.mobileandroid.domain.checkin.entity.CheckOutRequestEntity

fun CheckOutRequestEntity.toCheckOutRequestDto(): CheckOutRequestDto {
    return CheckOutRequestDto(
        cid = this.cid,
        deviceId = this.deviceId
    )
}
