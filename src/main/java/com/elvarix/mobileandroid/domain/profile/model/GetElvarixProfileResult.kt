/*
 * Models a profile lookup's three outcomes; being sealed, a when over it needs no else branch.
 */
package com.elvarix.mobileandroid.domain.profile.model

sealed interface GetElvarixProfileResult {
    data class Success(val patientProfile: PatientProfile) : GetElvarixProfileResult
    class Error(val message: String) : GetElvarixProfileResult
    object NotFound : GetElvarixProfileResult
}
