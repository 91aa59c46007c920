/*
 * Declares the contract for authentication and session data: credential checks, registration and
 * login, keep-login and verification flags, device and notification identifiers, patient id,
 * check-in and check-out, and logout. Every member is a suspend function, so callers must run
 * inside a coroutine. Most calls return Unit and give no result, so a caller learns of a failure
 * only if an implementation throws.
 */
package com.elvarix.mobileandroid.domain.login

import com.elvarix.mobileandroid.domain.checkin.entity.CheckInRequestEntity
import com.elvarix.mobileandroid.domain.checkin.entity.CheckOutRequestEntity
import com.elvarix.mobileandroid.domain.login.model.CheckEmailLoginEntity
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult

interface LoginRepository {

    suspend fun checkEmailLogin(email: String, password: String): CheckEmailLoginEntity

    suspend fun login(email: String, password: String)

    /**
     * cid and dob default to null, so callers can register with only email and password;
     * LoginRequest carries the same two optional fields.
     */
    suspend fun register(email: String, password: String, cid: String? = null, dob: String? = null)

    suspend fun loginAfterRegister(email: String, password: String)

    suspend fun checkPassword(email: String, password: String)

    suspend fun isUserKeepLogin(): Boolean

    suspend fun setUserKeepLogin(value: Boolean)

    suspend fun markUserHasVerified(keepLogin: Boolean)

    suspend fun getDeviceId(): String

    suspend fun saveDeviceId(deviceId: String)

    suspend fun getNotificationToken(): String

    suspend fun saveNotificationToken(token: String)

    suspend fun logout()

    /**
     * The nullable Boolean gives callers a third outcome besides true and false, and they must
     * handle null.
     */
    suspend fun verifyUserLoggedIn(): Boolean?

    suspend fun verifyHasRegisteredGuestUser(): Boolean?

    suspend fun getDeleteAccountEligibility(email: String): Boolean?

    suspend fun addDeleteAccountAttempt(email: String)

    suspend fun renew()

    suspend fun savePatientIdFromLogin(cid: String)

    suspend fun getPatientIdFromLogin(): String

    /**
     * The result carries both a verified flag and the value that was checked.
     */
    suspend fun checkUserEmailVerified(): CheckIdentityResult

    suspend fun checkUserPhoneNumberVerified(): CheckIdentityResult

    suspend fun sendPasswordResetLink(email: String)

    suspend fun checkIn(param: CheckInRequestEntity)

    suspend fun checkOut(param: CheckOutRequestEntity)

    /**
     * Which Pair element is the email and which is the phone number is not fixed by the type, only
     * by the method name.
     */
    suspend fun getEmailPhoneNumberFromLogin(): Pair<String, String>

    suspend fun clearCredentialsInMemory()

    suspend fun clearPatientIdFromLogin()

    suspend fun isNeedCheckIn(): Boolean

    suspend fun setNeedCheckIn()
}
