/*
 * Declares suspending registration checks: one looks up a new user by cid and email, the other an
 * existing user by cid and dob. Each returns an entity of status flags.
 */
package com.elvarix.mobileandroid.domain.register

import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterExistingUserEntity
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterNewUserEntity

interface RegisterRepository {

    suspend fun checkRegisterNewUser(
        cid: String,
        email: String
    ): ValidateRegisterNewUserEntity

    suspend fun checkRegisterExistingUser(
        cid: String,
        dob: String
    ): ValidateRegisterExistingUserEntity
}
