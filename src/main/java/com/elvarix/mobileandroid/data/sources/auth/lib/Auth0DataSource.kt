/*
 * Declares the authentication operations a data source must supply: registration and login, guest
 * accounts, email and phone OTP, password reset, and keeping credentials in memory or persistent
 * storage. Every member suspends, so it must be called from a coroutine; only the method shapes
 * are fixed here, not how they behave.
 */
package com.elvarix.mobileandroid.data.sources.auth.lib

import com.auth0.android.result.Credentials
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult

interface Auth0DataSource {

  /**
   * cid and dob default to null, so callers may leave them out.
   */
  suspend fun register(email: String, password: String, cid: String? = null, dob: String? = null)
  suspend fun login(email: String, password: String)
  suspend fun loginAfterRegister(email: String, password: String)
  suspend fun logout()
  suspend fun renew()
  suspend fun getCredentials(): Credentials
  suspend fun registerGuestUser()
  suspend fun sendResetLink(email: String)
  suspend fun sendEmailOtp(email: String)
  suspend fun verifyEmailOtp(otp: String)
  suspend fun sendMobileOtp(phoneNumber: String)
  suspend fun verifyMobileOtp(otp: String, phoneNumber: String)
  suspend fun saveCredentialToMemory(credentials: Credentials)
  suspend fun saveCredentialToPersistent()
  /**
   * This overload takes no argument and is distinct from the one that is given Credentials.
   */
  suspend fun saveCredentialToMemory()
  suspend fun clearCredentialsInMemory()
  /**
   * The result may be null, so callers must handle the case with no stored credentials.
   */
  suspend fun getCredentialsFromPersistent(): Credentials?

  suspend fun setLoginSessionTemp(credentials: Credentials)
  suspend fun verifyUserIsGuest(): Boolean
  suspend fun setCredentialsToLogin(credentials: Credentials)
  suspend fun checkEmailVerified() : CheckIdentityResult
  suspend fun checkPhoneNumberVerified() : CheckIdentityResult

  suspend fun getUserMetaData(credentials: Credentials): Map<String,Any>
  suspend fun getAuthEmail(): String

  suspend fun checkPassword(email: String, password: String)

  suspend fun getCredentialsFromLogin(): Credentials?

  suspend fun savePatientIdFromLogin(cid: String)

  suspend fun registerGuestUserValidateProfile()

  suspend fun getPatientIdFromLogin(): String?

  suspend fun getEmailPhoneNumberFromLogin(): Pair<String?, String?>

  suspend fun clearPatientIdFromLogin()
}
