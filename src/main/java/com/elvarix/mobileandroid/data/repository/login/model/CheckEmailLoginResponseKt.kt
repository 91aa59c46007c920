/*
 * Turns the nullable login-check response into a domain entity, passing each field through orEmpty
 * and wrapping the stage string in CutOffStage.
 */
package com.elvarix.mobileandroid.data.repository.login.model

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.profile.model.toPatientProfile
import com.elvarix.mobileandroid.domain.login.model.CheckEmailLoginEntity
import com.elvarix.mobileandroid.domain.login.model.CutOffStage

fun CheckEmailLoginResponse.toEntity(): CheckEmailLoginEntity {
    // The cid is resolved once so the entity and its nested profile share one value.
    val resolvedCid = this.cid.orEmpty()
    return CheckEmailLoginEntity(
        isRegistered = this.isRegistered.orEmpty(),
        isAcknowledged = this.isAcknowledged.orEmpty(),
        isAuthenticable = this.isAuthenticable.orEmpty(),
        isVerified = this.isVerified.orEmpty(),
        isBlocked = this.isBlocked.orEmpty(),
        isDeleted = this.isDeleted.orEmpty(),
        cutOffStage = CutOffStage(this.cutOffStage.orEmpty()),
        patientProfile = this.data?.toPatientProfile()?.copy(cid = resolvedCid),
        cid = resolvedCid
    )
}
