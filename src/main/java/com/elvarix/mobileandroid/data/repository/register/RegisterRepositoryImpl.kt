/*
 * Checks registration eligibility against the backend, a new user by CID and email and an existing
 * user by CID and date of birth. Each method wraps its arguments in a request body, awaits the
 * RegisterService call and converts the response with toEntity.
 */
package com.elvarix.mobileandroid.data.repository.register

import com.elvarix.mobileandroid.data.repository.register.model.CheckRegisterCIDRequestBody
import com.elvarix.mobileandroid.data.repository.register.model.CheckRegisterEmailRequestBody
import com.elvarix.mobileandroid.data.repository.register.model.toEntity
import com.elvarix.mobileandroid.data.repository.register.remote.RegisterService
import com.elvarix.mobileandroid.domain.register.RegisterRepository
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterExistingUserEntity
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterNewUserEntity
import javax.inject.Inject

class RegisterRepositoryImpl @Inject constructor(
    private val service: RegisterService
) : RegisterRepository {
    override suspend fun checkRegisterNewUser(
        cid: String,
        email: String
    ): ValidateRegisterNewUserEntity {
        // Arguments go to the request body positionally, cid first and then email.
        val requestBody = CheckRegisterEmailRequestBody(cid, email)
        val response =
            service.checkRegisterEmail(requestBody)
        return response.toEntity()
    }

    override suspend fun checkRegisterExistingUser(
        cid: String,
        dob: String
    ): ValidateRegisterExistingUserEntity {
        // Same flow as above, but the date of birth is sent with the CID instead of an email.
        val requestBody = CheckRegisterCIDRequestBody(cid, dob)
        val response =
            service.checkRegisterCID(requestBody)
        return response.toEntity()
    }
}
