/*
 * Account-side fakes for tests: the login, profile, registration, preference and OTP services, and
 * handlers for engagement, AppsFlyer and Dynatrace events. The login and OTP fakes return values
 * held in public vars that a test sets beforehand, throw a failure exception when one is set, and
 * note calls in lists the test reads afterwards; the profile and register fakes return what they
 * were built with. The event handlers and several repository members accept calls and keep
 * nothing, so no assertion can be made about what they were told.
 */
package com.elvarix.mobileandroid.fakes

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.checkin.entity.CheckInRequestEntity
import com.elvarix.mobileandroid.domain.checkin.entity.CheckOutRequestEntity
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.login.model.CheckEmailLoginEntity
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository
import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPGetEntity
import com.elvarix.mobileandroid.domain.otp.entity.RequestOTPInsertEntity
import com.elvarix.mobileandroid.domain.preference.PreferenceRepository
import com.elvarix.mobileandroid.domain.preference.model.PatientPreference
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.profile.model.PatientPicture
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.register.RegisterGuestRepository
import com.elvarix.mobileandroid.domain.register.RegisterRepository
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterExistingUserEntity
import com.elvarix.mobileandroid.domain.register.entity.ValidateRegisterNewUserEntity
import com.elvarix.mobileandroid.dynatrace.DynatraceHandler
import com.elvarix.mobileandroid.engage.CustomEvent
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.EngageUserInfo
import com.elvarix.mobileandroid.engage.PersonalizationSurveyEventInfo
import java.io.File
import java.util.Collections

/** The account store: answers what a test sets and notes those calls; members no test reaches are unused. */
open class FakeLoginRepository : LoginRepository {
    var accountState = CheckEmailLoginEntity()
    /**
     * Thrown by checkEmailLogin after the call is noted, so a failed check still shows in called.
     */
    var accountCheckFailure: Exception? = null
    /**
     * Both identities are verified unless a test replaces them, and the check methods return them
     * as set.
     */
    var emailIdentity = CheckIdentityResult(isVerified = true, value = "rani@mail.co", userMetaData = null)
    var phoneIdentity = CheckIdentityResult(isVerified = true, value = "+6281234567890", userMetaData = null)
    /** Written from the use cases' IO threads. */
    val called: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Notes the call, then throws accountCheckFailure or returns accountState, whatever the email
     * and password.
     */
    override suspend fun checkEmailLogin(email: String, password: String): CheckEmailLoginEntity {
        called += "checkEmailLogin"
        accountCheckFailure?.let { throw it }
        return accountState
    }
    /**
     * These note only the method name; emails, passwords and the register arguments are not kept,
     * so tests can assert the order of calls but not their values.
     */
    override suspend fun login(email: String, password: String) { called += "login" }
    override suspend fun register(email: String, password: String, cid: String?, dob: String?) { called += "register" }
    override suspend fun loginAfterRegister(email: String, password: String) { called += "loginAfterRegister" }
    override suspend fun checkPassword(email: String, password: String): Unit = unused()
    override suspend fun isUserKeepLogin(): Boolean = unused()
    override suspend fun setUserKeepLogin(value: Boolean): Unit = unused()
    override suspend fun markUserHasVerified(keepLogin: Boolean) { called += "markUserHasVerified" }
    override suspend fun getDeviceId(): String = unused()
    override suspend fun saveDeviceId(deviceId: String): Unit = unused()
    /**
     * Fixed answers: the notification token is "token" and verifyUserLoggedIn reports a signed-in
     * user.
     */
    override suspend fun getNotificationToken(): String = "token"
    override suspend fun saveNotificationToken(token: String): Unit = unused()
    override suspend fun logout(): Unit = unused()
    override suspend fun verifyUserLoggedIn(): Boolean? = true
    override suspend fun verifyHasRegisteredGuestUser(): Boolean? = unused()
    override suspend fun getDeleteAccountEligibility(email: String): Boolean? = unused()
    override suspend fun addDeleteAccountAttempt(email: String): Unit = unused()
    override suspend fun renew(): Unit = unused()
    /**
     * Saving and clearing the patient id are noted by name only; no id is stored, and
     * getPatientIdFromLogin goes through unused().
     */
    override suspend fun savePatientIdFromLogin(cid: String) { called += "savePatientIdFromLogin" }
    override suspend fun getPatientIdFromLogin(): String = unused()
    /**
     * Each check is noted before its identity is returned.
     */
    override suspend fun checkUserEmailVerified(): CheckIdentityResult {
        called += "checkUserEmailVerified"
        return emailIdentity
    }
    override suspend fun checkUserPhoneNumberVerified(): CheckIdentityResult {
        called += "checkUserPhoneNumberVerified"
        return phoneIdentity
    }
    override suspend fun sendPasswordResetLink(email: String): Unit = unused()
    override suspend fun checkIn(param: CheckInRequestEntity): Unit = unused()
    override suspend fun checkOut(param: CheckOutRequestEntity): Unit = unused()
    override suspend fun getEmailPhoneNumberFromLogin(): Pair<String, String> = unused()
    override suspend fun clearCredentialsInMemory(): Unit = unused()
    override suspend fun clearPatientIdFromLogin() { called += "clearPatientIdFromLogin" }
    override suspend fun isNeedCheckIn(): Boolean = unused()
    override suspend fun setNeedCheckIn(): Unit = unused()
}

/** The signed-in patient. */
open class FakeProfileRepository(private val patientId: String = "P-1", var patientProfile: PatientProfile = PatientProfile.DEFAULT) :
    ProfileRepository {
    /**
     * Discards the email; nothing in this fake reads it back.
     */
    override fun setRegisterAttemptEmail(email: String) {}
    override suspend fun savePatientProfileToLocal(patientProfile: PatientProfile): Unit = unused()
    override suspend fun getPatientProfileOnBoarding(): PatientProfile = unused()
    override suspend fun validatePatientProfile(cid: String, dateOfBirth: String): PatientProfile = unused()
    override suspend fun createProfile(cid: String, profile: PatientProfile): Boolean = unused()
    override fun getPatientData(): PatientProfile? = unused()
    /**
     * The id given at construction, "P-1" by default, unchanged by clearPatientId, which does
     * nothing.
     */
    override fun getPatientId(): String = patientId
    override fun clearPatientId() {}
    override suspend fun getAuthEmail(): String = unused()
    override fun verifyIfHasPatientId(): Boolean = unused()
    override fun clearPatientData(): Unit = unused()
    /**
     * Returns the current patientProfile var, so a test can swap the profile between calls.
     */
    override suspend fun getPatientProfile(): PatientProfile = patientProfile
    override suspend fun uploadPatientPicture(fileName: String, fileType: String, file: File): PatientPicture = unused()
    override suspend fun deletePatientPicture(): PatientPicture = unused()
}

/** Analytics and engagement handlers: the app only tells them things, so they note nothing. */
class FakeEngageEventHandler : EngageEventHandler {
    /**
     * Every handler method takes its arguments and returns at once.
     */
    override fun setAlias(patientId: String) {}
    override fun emitEvent(event: CustomEvent) {}
    override fun setUniqueId(patientId: String) {}
    override fun setUserInformation(userInfo: EngageUserInfo) {}
    override fun setUserLocation(latitude: Double, longitude: Double, countryCode: String) {}
    override fun setUserLogout() {}
    override fun setUserLogin(email: String) {}
    override fun setPersonalizationSurveyInfo(personalizationSurveyEventInfo: PersonalizationSurveyEventInfo) {}
}

/**
 * Tracks nothing, so a test can't check which AppsFlyer events were sent.
 */
class FakeAppsFlyerEventHandler : AppsFlyerEventHandler {
    override fun trackEvent(event: AppsFlyerEvent) {}
    override fun setCUID(patientId: String) {}
}

class FakeDynatraceHandler : DynatraceHandler {
    override fun setCUID(patientId: String) {}
}

/**
 * The selected tab is dropped, and reading it back goes through unused().
 */
class FakeLoginFlowRepository : LoginFlowRepository {
    override fun setAuthenticationSelectedTab(tab: Int) {}
    override fun getAndClearAuthenticationSelectedTab() = unused()
}

/**
 * Validating the guest profile succeeds with no effect; registering the guest goes through
 * unused().
 */
class FakeRegisterGuestRepository : RegisterGuestRepository {
    override suspend fun registerGuestUserValidateProfile() {}
    override suspend fun registerGuestUser() = unused()
}

/**
 * existingUser is returned for any cid and date of birth; by default it carries no patient
 * profile.
 */
class FakeRegisterRepository(
    var existingUser: ValidateRegisterExistingUserEntity = ValidateRegisterExistingUserEntity(patientProfile = null),
) : RegisterRepository {
    override suspend fun checkRegisterNewUser(cid: String, email: String): ValidateRegisterNewUserEntity = unused()
    override suspend fun checkRegisterExistingUser(cid: String, dob: String) = existingUser
}

/**
 * Saved preferences are dropped; updating the terms goes through unused().
 */
class FakePreferenceRepository : PreferenceRepository {
    override fun savePatientPreference(preference: PatientPreference) {}
    override suspend fun updateTermsAndConditions(email: String, patientId: String) = unused()
}

/** The OTP service: records what was sent; verification fails with [verifyFailure] when set. */
class FakeOtpVerificationRepository(var requestStatus: RequestOTPGetEntity = RequestOTPGetEntity(status = "ALLOWED")) :
    OtpVerificationRepository {
    /**
     * Thrown by requestOTPGet after the request is recorded in requested, so a refused request
     * still shows there.
     */
    var requestFailure: Exception? = null
    /**
     * Thrown by verifyEmailOtp whatever the code; when null, any code verifies.
     */
    var verifyFailure: Exception? = null
    /**
     * (type, value) pairs in the order requestOTPGet was called.
     */
    val requested = mutableListOf<Pair<String, String>>()
    /**
     * Addresses sendEmailOtp was called with, null included; sending never fails.
     */
    val sentEmails = mutableListOf<String?>()

    override suspend fun sendEmailOtp(email: String?) { sentEmails += email }
    override suspend fun verifyEmailOtp(otp: String) { verifyFailure?.let { throw it } }
    override suspend fun sendMobileOtp(phoneNumber: String) = unused()
    override suspend fun verifyMobileOtp(otp: String, phoneNumber: String) = unused()
    /**
     * Records the pair, then throws requestFailure or returns requestStatus, "ALLOWED" by default.
     */
    override suspend fun requestOTPGet(type: String, value: String): RequestOTPGetEntity {
        requested += type to value
        requestFailure?.let { throw it }
        return requestStatus
    }
    /**
     * A fresh default RequestOTPInsertEntity per call; nothing is recorded.
     */
    override suspend fun requestOTPInsert(type: String, value: String) = RequestOTPInsertEntity()
}
