/*
 * Forwards guest registration and the follow-up guest profile check straight to the Auth0 data
 * source, adding no logic of its own.
 */
package com.elvarix.mobileandroid.data.repository.register

import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.domain.register.RegisterGuestRepository

class RegisterGuestRepositoryImpl(
    private val auth0DataSource: Auth0DataSource,
) : RegisterGuestRepository {

    override suspend fun registerGuestUser() {
        auth0DataSource.registerGuestUser()
    }

    override suspend fun registerGuestUserValidateProfile() {
        auth0DataSource.registerGuestUserValidateProfile()
    }
}
