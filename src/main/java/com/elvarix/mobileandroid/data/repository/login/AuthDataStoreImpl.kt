/*
 * Adapts the injected LoginService to AuthDataStore, forwarding each check-in and check-out
 * request to the matching service call.
 */
package com.elvarix.mobileandroid.data.repository.login

import com.elvarix.mobileandroid.data.repository.login.model.CheckInRequestDto
import com.elvarix.mobileandroid.data.repository.login.model.CheckOutRequestDto
import com.elvarix.mobileandroid.data.repository.login.remote.LoginService

import javax.inject.Inject

class AuthDataStoreImpl @Inject constructor(
    private val loginService: LoginService
) : AuthDataStore {
    /**
     * Nothing here catches or maps failures, so a service exception reaches the caller.
     */
    override suspend fun checkIn(param: CheckInRequestDto) {
        loginService.checkIn(param)
    }

    override suspend fun checkOut(param: CheckOutRequestDto) {
        loginService.checkOut(param)
    }

}
