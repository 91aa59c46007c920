/*
 * Maps the email check reply to the new-user domain entity. Each of the four flags goes through
 * orEmpty, so every nullable JSON value is handled by the same shared rule as in the CID mapper.
 */
package com.elvarix.mobileandroid.data.repository.register.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterNewUserEntity

fun CheckRegisterEmailResponse.toEntity(): ValidateRegisterNewUserEntity {
    return ValidateRegisterNewUserEntity(
        isExist = this.isExist.orEmpty(),
        isBlocked = this.isBlocked.orEmpty(),
        canLogin = this.canLogin.orEmpty(),
        isDeleted = this.isDeleted.orEmpty()
    )
}
