/*
 * Wraps Auth0 Authentication API calls and decides which of three credential stores backs the
 * shared LoginSession. Password logins land in the credentialsFromLogin field. Only the save
 * methods and setLoginSessionTemp copy credentials into a CredentialsManager and point
 * loginSession.credentialManager at it. getCredentials, renew and getAuthEmail then read from that
 * store. Profile checks use the held login credentials before the session, so they work before a
 * login is saved, and sendEmailOtp must run before verifyEmailOtp because the address is kept in
 * otpEmail between the calls.
 */
package com.elvarix.mobileandroid.data.sources.auth.lib

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.PasswordlessType
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.elvarix.mobileandroid.data.repository.login.LoginSession
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult

/**
 * Auth0 sign-in through the Authentication API: database login and sign-up, passwordless codes by
 * email and SMS, password reset and user info.
 *
 * A login first holds its credentials aside (getCredentialsFromLogin); saveCredentialToMemory or
 * saveCredentialToPersistent then makes them the session that getCredentials serves, kept in
 * memory or in the persistent store. Guests get a generated account kept in memory.
 */
class Auth0DataSourceImpl(
    private val account: Auth0,
    private val authenticationApiClient: AuthenticationAPIClient,
    private val logoutCredentialsManager: CredentialsManager,
    private val credentialsManager: CredentialsManager,
    private val persistentCredentialsManager: CredentialsManager,
    private val loginSession: LoginSession
) : Auth0DataSource {

    /**
     * Latest login or temporary-session credentials, not yet in the session; set by login,
     * loginAfterRegister and setLoginSessionTemp, and nulled only by logout.
     */
    private var credentialsFromLogin: Credentials? = null
    /**
     * Patient id kept between savePatientIdFromLogin and getPatientIdFromLogin; null after logout
     * or clearPatientIdFromLogin.
     */
    private var patientIdFromLogin: String? = null
    /**
     * verifyEmailOtp pairs the code with this address, so the matching send must come first.
     */
    private var otpEmail: String = ""

    override suspend fun register(email: String, password: String, cid: String?, dob: String?) {
        // Only supplied values become user metadata: with cid "C1" and dob null the map is
        // {elvarix_patient_id: "C1"}, and with both null it is empty.
        val userMetadata = buildMap {
            cid?.let { put(METADATA_PATIENT_ID, it) }
            dob?.let { put(METADATA_DATE_OF_BIRTH, it) }
        }
        // Creates the database user with no username and signs nobody in; loginAfterRegister
        // obtains the credentials.
        authenticationApiClient.createUser(email, password, null, DATABASE_CONNECTION, userMetadata).await()
    }

    override suspend fun login(email: String, password: String) {
        credentialsFromLogin = loginWithPassword(email, password)
    }

    override suspend fun loginAfterRegister(email: String, password: String) {
        // Same effect as login, since setCredentialsToLogin only assigns credentialsFromLogin.
        setCredentialsToLogin(loginWithPassword(email, password))
    }

    override suspend fun logout() {
        // Clears the store the session uses now, then every store by name, so no store keeps
        // tokens.
        loginSession.credentialManager.clearCredentials()
        credentialsManager.clearCredentials()
        persistentCredentialsManager.clearCredentials()
        logoutCredentialsManager.clearCredentials()
        // Points the session back at the in-memory store, the same default that
        // saveCredentialToMemory sets.
        loginSession.credentialManager = credentialsManager
        credentialsFromLogin = null
        patientIdFromLogin = null
    }

    override suspend fun renew() {
        // With no refresh token there is nothing to renew, so it returns without a call.
        val refreshToken = getCredentials().refreshToken ?: return
        val renewed = authenticationApiClient.renewAuth(refreshToken).await()
        // When Auth0 sends no new refresh token, the old one is copied into the rebuilt
        // Credentials so a later renew still works; the result goes to whichever store the session
        // uses now.
        loginSession.credentialManager.saveCredentials(
            if (renewed.refreshToken != null) renewed
            else Credentials(renewed.idToken, renewed.accessToken, renewed.type, refreshToken, renewed.expiresAt, renewed.scope)
        )
    }

    override suspend fun getCredentials(): Credentials = loginSession.getCredentials()

    override suspend fun registerGuestUser() {
        // The generated guest is created, signed in and made the in-memory session in one step.
        saveCredentialToMemory(createGuestAndLogin())
    }

    override suspend fun registerGuestUserValidateProfile() {
        // Here the guest session is temporary: it goes to the logout store and is also held as the
        // login credentials.
        setLoginSessionTemp(createGuestAndLogin())
    }

    override suspend fun sendResetLink(email: String) {
        authenticationApiClient.resetPassword(email, DATABASE_CONNECTION).await()
    }

    override suspend fun sendEmailOtp(email: String) {
        // Stored before the request, so a failed send still changes the address that
        // verifyEmailOtp uses.
        otpEmail = email
        authenticationApiClient.passwordlessWithEmail(email, PasswordlessType.CODE).await()
    }

    /** Signing in with the emailed code marks the address as verified at Auth0. */
    override suspend fun verifyEmailOtp(otp: String) {
        // The returned credentials are dropped; the session and held login stay unchanged.
        authenticationApiClient.loginWithEmail(otpEmail, otp).setScope(SCOPE).await()
    }

    override suspend fun sendMobileOtp(phoneNumber: String) {
        authenticationApiClient.passwordlessWithSMS(phoneNumber, PasswordlessType.CODE).await()
    }

    /** Signing in with the texted code marks the number as verified at Auth0. */
    override suspend fun verifyMobileOtp(otp: String, phoneNumber: String) {
        authenticationApiClient.loginWithPhoneNumber(phoneNumber, otp).setScope(SCOPE).await()
    }

    override suspend fun saveCredentialToMemory(credentials: Credentials) {
        credentialsManager.saveCredentials(credentials)
        loginSession.credentialManager = credentialsManager
    }

    override suspend fun saveCredentialToPersistent() {
        // With nothing held, the store is left as it was, but the session still switches to it and
        // serves whatever was persisted before.
        credentialsFromLogin?.let { persistentCredentialsManager.saveCredentials(it) }
        loginSession.credentialManager = persistentCredentialsManager
    }

    override suspend fun saveCredentialToMemory() {
        // Does nothing when no login credentials are held.
        credentialsFromLogin?.let { saveCredentialToMemory(it) }
    }

    override suspend fun clearCredentialsInMemory() {
        // Leaves loginSession.credentialManager pointing where it was.
        credentialsManager.clearCredentials()
    }

    /**
     * hasValidCredentials guards the await, so a store without valid credentials yields null.
     */
    override suspend fun getCredentialsFromPersistent(): Credentials? =
        if (persistentCredentialsManager.hasValidCredentials()) persistentCredentialsManager.awaitCredentials() else null

    /** Serves credentials as the session for now, from a store of their own, until a login is saved. */
    override suspend fun setLoginSessionTemp(credentials: Credentials) {
        credentialsFromLogin = credentials
        logoutCredentialsManager.saveCredentials(credentials)
        loginSession.credentialManager = logoutCredentialsManager
    }

    /**
     * Fetches the session's profile email over the network and judges it by isGuestEmail.
     */
    override suspend fun verifyUserIsGuest(): Boolean = isGuestEmail(getAuthEmail())

    override suspend fun setCredentialsToLogin(credentials: Credentials) {
        credentialsFromLogin = credentials
    }

    override suspend fun checkEmailVerified(): CheckIdentityResult {
        val profile = userInfo(loginOrSessionCredentials())
        return CheckIdentityResult(
            isVerified = profile.isEmailVerified == true,
            value = profile.email.orEmpty(),
            userMetaData = profile.getUserMetadata()
        )
    }

    /**
     * Phone data comes from the profile's extra info: a missing or non-true phone_verified counts
     * as unverified, and a missing or non-string number gives an empty value.
     */
    override suspend fun checkPhoneNumberVerified(): CheckIdentityResult {
        val profile = userInfo(loginOrSessionCredentials())
        return CheckIdentityResult(
            isVerified = profile.getExtraInfo()[PHONE_VERIFIED] == true,
            value = profile.getExtraInfo()[PHONE_NUMBER] as? String ?: "",
            userMetaData = profile.getUserMetadata()
        )
    }

    override suspend fun getUserMetaData(credentials: Credentials): Map<String, Any> =
        userInfo(credentials).getUserMetadata()

    /**
     * Reads the active session's token, not the held login, and a missing email becomes an empty
     * string.
     */
    override suspend fun getAuthEmail(): String = userInfo(getCredentials()).email.orEmpty()

    /** Throws the Auth0 error when email and password do not match; signs nobody in. */
    override suspend fun checkPassword(email: String, password: String) {
        // The returned credentials are dropped; only the thrown error matters to callers.
        loginWithPassword(email, password)
    }

    override suspend fun getCredentialsFromLogin(): Credentials? = credentialsFromLogin

    override suspend fun savePatientIdFromLogin(cid: String) {
        patientIdFromLogin = cid
    }

    override suspend fun getPatientIdFromLogin(): String? = patientIdFromLogin

    override suspend fun getEmailPhoneNumberFromLogin(): Pair<String?, String?> {
        val profile = userInfo(loginOrSessionCredentials())
        return Pair(profile.email, profile.getExtraInfo()[PHONE_NUMBER] as? String)
    }

    override suspend fun clearPatientIdFromLogin() {
        patientIdFromLogin = null
    }

    /**
     * offline_access in SCOPE asks Auth0 for a refresh token, which renew depends on.
     */
    private suspend fun loginWithPassword(email: String, password: String): Credentials =
        authenticationApiClient.login(email, password, DATABASE_CONNECTION).setScope(SCOPE).await()

    private suspend fun createGuestAndLogin(): Credentials {
        val (email, password) = generateGuestEmailWithPassword()
        // The user is created first, then the same generated email and password sign in.
        authenticationApiClient.createUser(email, password, null, DATABASE_CONNECTION).await()
        return loginWithPassword(email, password)
    }

    private suspend fun loginOrSessionCredentials(): Credentials = credentialsFromLogin ?: getCredentials()

    /**
     * Each call makes one network request; no profile is cached, so every check fetches afresh.
     */
    private suspend fun userInfo(credentials: Credentials): UserProfile =
        authenticationApiClient.userInfo(credentials.accessToken).await()

    private companion object {
        // Connection name shared by sign-up, password login, guest creation and password reset.
        const val DATABASE_CONNECTION = "Username-Password-Authentication"
        const val SCOPE = "openid profile email offline_access"
        const val METADATA_PATIENT_ID = "elvarix_patient_id"
        const val METADATA_DATE_OF_BIRTH = "date_of_birth"
        const val PHONE_NUMBER = "phone_number"
        const val PHONE_VERIFIED = "phone_verified"
    }
}
