/*
 * Converts the CID check reply into the domain entity for an existing user, passing each nullable
 * flag and the email through the shared orEmpty helper.
 */
package com.elvarix.mobileandroid.data.repository.register.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.profile.model.toPatientProfile
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterExistingUserEntity

fun CheckRegisterCIDResponse.toEntity(): ValidateRegisterExistingUserEntity {
    // The nested profile is mapped only when data is present. When it is absent, patientProfile
    // stays null rather than being given a default.
    return ValidateRegisterExistingUserEntity(
        isExist = this.isExist.orEmpty(),
        canLogin = this.canLogin.orEmpty(),
        email = this.email.orEmpty(),
        isBlocked = this.isBlocked.orEmpty(),
        isDeleted = this.isDeleted.orEmpty(),
        patientProfile = this.data?.toPatientProfile()
    )
}
