/*
 * Copies each of the ten fields of a domain check-in request unchanged into CheckInRequestDto; no
 * value is converted or checked.
 */
package com.elvarix.mobileandroid.data.repository.login.model

import com.elvarix.mobileandroid.domain.checkin.entity.CheckInRequestEntity

fun CheckInRequestEntity.toCheckInRequestDto(): CheckInRequestDto {
    return CheckInRequestDto(
        cid = this.cid,
        deviceId = this.deviceId,
        osName = this.osName,
        osVersion = this.osVersion,
        getAppVersion = this.getAppVersion,
        notificationToken = this.notificationToken,
        ip = this.ip,
        location = this.location,
        checkInDate = this.checkInDate,
        language = this.language
    )
}
