/*
 * Implements the login repository mostly by forwarding calls: authentication, guest status,
 * credentials and patient id go to the Auth0 data source; keep-login and notification-token flags
 * go to the login data source; check-in and check-out go to the auth data store; and the email
 * check goes to the remote service. Shared preferences hold three values of its own: a JSON list
 * of delete-account attempts, a device id and a need-check-in flag. The two credential checks read
 * the access token first and ask about guest status only when that token is non-empty.
 */
package com.elvarix.mobileandroid.data.repository.login

import com.google.gson.GsonBuilder
import com.elvarix.mobileandroid.data.repository.login.model.CheckEmailLoginRequest
import com.elvarix.mobileandroid.data.repository.login.model.toEntity
import com.elvarix.mobileandroid.data.repository.login.model.toCheckInRequestDto
import com.elvarix.mobileandroid.data.repository.login.model.toCheckOutRequestDto
import com.elvarix.mobileandroid.data.repository.login.remote.LoginService
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.checkin.entity.CheckInRequestEntity
import com.elvarix.mobileandroid.domain.checkin.entity.CheckOutRequestEntity
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.login.model.CheckEmailLoginEntity
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult
import com.elvarix.mobileandroid.utils.EncryptionUtil

class LoginRepositoryImpl(
    private val loginService: LoginService,
    private val authDataStore: AuthDataStore,
    private val auth0DataSource: Auth0DataSource,
    private val loginDataSource: LoginDataSource,
    private val commonSharedPreferences: CommonSharedPreferences
) : LoginRepository {

    override suspend fun register(email: String, password: String, cid: String?, dob: String?) {
        auth0DataSource.register(email, password, cid, dob)
    }

    override suspend fun checkPassword(email: String, password: String) {
        auth0DataSource.checkPassword(email, password)
    }

    override suspend fun login(email: String, password: String) {
        auth0DataSource.login(email, password)
    }

    override suspend fun loginAfterRegister(email: String, password: String) {
        auth0DataSource.loginAfterRegister(email, password)
    }

    override suspend fun renew() {
        auth0DataSource.renew()
    }

    /**
     * A user counts as logged in only with a non-empty access token and a non-guest account; an
     * empty token returns false without the guest lookup.
     */
    override suspend fun verifyUserLoggedIn(): Boolean {
        val credentials = auth0DataSource.getCredentials()
        return if (credentials.accessToken.isNotEmpty()) !isGuestUser() else false
    }

    /**
     * This is the counterpart of verifyUserLoggedIn: it is true only when a token exists and the
     * account is a guest.
     */
    override suspend fun verifyHasRegisteredGuestUser(): Boolean {
        val credentials = auth0DataSource.getCredentials()
        return if (credentials.accessToken.isNotEmpty()) {
            auth0DataSource.verifyUserIsGuest()
        } else {
            false
        }
    }

    private suspend fun isGuestUser(): Boolean {
        return auth0DataSource.verifyUserIsGuest()
    }

    override suspend fun sendPasswordResetLink(email: String) {
        auth0DataSource.sendResetLink(email)
    }

    override suspend fun logout() {
        auth0DataSource.logout()
    }

    override suspend fun checkUserEmailVerified(): CheckIdentityResult {
        return auth0DataSource.checkEmailVerified()
    }

    override suspend fun checkUserPhoneNumberVerified(): CheckIdentityResult {
        return auth0DataSource.checkPhoneNumberVerified()
    }

    override suspend fun getEmailPhoneNumberFromLogin(): Pair<String, String> {
        // Null email or phone values become empty strings, so callers always receive two non-null
        // strings.
        return auth0DataSource.getEmailPhoneNumberFromLogin().let { (email, phone) -> Pair(email.orEmpty(), phone.orEmpty()) }
    }

    override suspend fun setUserKeepLogin(value: Boolean) {
        loginDataSource.setUserKeepLogin(value)
    }

    override suspend fun isUserKeepLogin(): Boolean {
        return loginDataSource.isUserKeepLogin()
    }

    /**
     * The keep-login flag is stored first; its value then selects whether credentials are saved
     * persistently or only in memory.
     */
    override suspend fun markUserHasVerified(keepLogin: Boolean) {
        loginDataSource.setUserKeepLogin(keepLogin)
        if (keepLogin) {
            auth0DataSource.saveCredentialToPersistent()
        } else {
            auth0DataSource.saveCredentialToMemory()
        }
    }

    override suspend fun clearCredentialsInMemory() {
        auth0DataSource.clearCredentialsInMemory()
    }

    override suspend fun addDeleteAccountAttempt(email: String) {
        // The preference holds a JSON array of "email|millis" strings. When the key is absent,
        // Gson returns null for the null input and the code falls back to an empty list.
        val pref = commonSharedPreferences.getPref().getString(PREFERENCE_DELETE_ACCOUNT_ATTEMPT, null)
        val list: MutableList<String> = (GsonBuilder().create().fromJson(pref, MutableList::class.java) as MutableList<String>?)?.toMutableList() ?: mutableListOf()

        // New attempts are appended, so the last matching entry for an email is always its most
        // recent one.
        list.add("$email|${System.currentTimeMillis()}")

        commonSharedPreferences.put(PREFERENCE_DELETE_ACCOUNT_ATTEMPT, list)
    }

    // Eligible with fewer than three attempts, or once the latest attempt is a day old (which also clears them).
    override suspend fun getDeleteAccountEligibility(email: String): Boolean {
        val pref = commonSharedPreferences.getPref().getString(PREFERENCE_DELETE_ACCOUNT_ATTEMPT, null)
        val list: MutableList<String> = (GsonBuilder().create().fromJson(pref, MutableList::class.java) as MutableList<String>?)?.toMutableList() ?: mutableListOf()
        val listFilter = list.filter { it.substringBeforeLast("|") == email }
        return if (listFilter.size < 3) {
            true
        } else {
            // The window is 24*60*60*1000 = 86,400,000 ms. For example, with three attempts and
            // the latest at 1,000, the user becomes eligible again once the clock reaches
            // 86,401,000.
            if (listFilter.last().split("|")[1].toLong() <= (System.currentTimeMillis() - 24 * 60 * 60 * 1000)) {
                // Only this email's entries are dropped, so another email's attempt history stays
                // intact.
                commonSharedPreferences.put(PREFERENCE_DELETE_ACCOUNT_ATTEMPT, list.filter { it.substringBeforeLast("|") != email })
                true
            } else {
                false
            }
        }
    }

    override suspend fun getPatientIdFromLogin(): String {
        return auth0DataSource.getPatientIdFromLogin().orEmpty()
    }

    override suspend fun savePatientIdFromLogin(cid: String) {
        auth0DataSource.savePatientIdFromLogin(cid = cid)
    }

    override suspend fun clearPatientIdFromLogin() {
        auth0DataSource.clearPatientIdFromLogin()
    }

    override suspend fun checkIn(param: CheckInRequestEntity) {
        authDataStore.checkIn(param.toCheckInRequestDto())
    }

    override suspend fun checkOut(param: CheckOutRequestEntity) {
        authDataStore.checkOut(param.toCheckOutRequestDto())
    }

    override suspend fun saveNotificationToken(token: String) {
        loginDataSource.saveNotificationToken(token)
    }

    override suspend fun getNotificationToken(): String {
        return loginDataSource.getNotificationToken()
    }

    override suspend fun saveDeviceId(deviceId: String) {
        // Double quotes are stripped both when saving and when reading, so a JSON-quoted id is
        // stored and returned bare.
        commonSharedPreferences.put(PREFERENCE_DEVICE_ID, deviceId.replace("\"", ""))
    }

    override suspend fun getDeviceId(): String {
        // A missing id yields an empty string.
        return commonSharedPreferences.getString(PREFERENCE_DEVICE_ID, "")
            .replace("\"", "")
    }

    override suspend fun checkEmailLogin(email: String, password: String): CheckEmailLoginEntity {
        // An empty password is sent as an empty string rather than encrypted. Otherwise the
        // current time in milliseconds is passed to the encryption call together with the
        // password.
        val encryptedPassword = when (password.isEmpty()) {
            true -> ""
            false -> EncryptionUtil.encryptAesWithHashedKey(password, System.currentTimeMillis(), "YOUR_LOGIN_ENCRYPTION_KEY")
        }
        return loginService.checkEmailLogin(CheckEmailLoginRequest(email, encryptedPassword)).toEntity()

    }

    /**
     * The flag defaults to false. Nothing in this class resets it to false once setNeedCheckIn has
     * run.
     */
    override suspend fun isNeedCheckIn(): Boolean =
        commonSharedPreferences.getBool(PREFERENCE_NEED_CHECK_IN, false)

    override suspend fun setNeedCheckIn() {
        commonSharedPreferences.setBool(PREFERENCE_NEED_CHECK_IN, true)
    }

    /**
     * Preference keys for the values this class stores directly in shared preferences.
     */
    companion object {
        private const val PREFERENCE_NEED_CHECK_IN = "preference_need_check_in"
        private const val PREFERENCE_DELETE_ACCOUNT_ATTEMPT = "preference_delete_account_attempt"
        private const val PREFERENCE_DEVICE_ID = "preference_device_id"
    }
}
