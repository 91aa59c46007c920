/*
 * Declares two suspending guest registration steps: profile validation and registration.
 */
package com.elvarix.mobileandroid.domain.register

interface RegisterGuestRepository {

    suspend fun registerGuestUserValidateProfile()
    suspend fun registerGuestUser()
}
