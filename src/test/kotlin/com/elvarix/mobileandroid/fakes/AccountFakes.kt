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

/** The account store: answers what a test sets; members no test reaches are left unimplemented. */
class FakeLoginRepository : LoginRepository {
    var accountState = CheckEmailLoginEntity()
    var accountCheckFailure: Exception? = null
    var emailIdentity = CheckIdentityResult(isVerified = true, value = "rani@mail.co", userMetaData = null)
    var phoneIdentity = CheckIdentityResult(isVerified = true, value = "+6281234567890", userMetaData = null)
    /** Written from the use cases' IO threads. */
    val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())

    override suspend fun checkEmailLogin(email: String, password: String): CheckEmailLoginEntity {
        calls += "checkEmailLogin"
        accountCheckFailure?.let { throw it }
        return accountState
    }
    override suspend fun login(email: String, password: String) { calls += "login" }
    override suspend fun register(email: String, password: String, cid: String?, dob: String?) { calls += "register" }
    override suspend fun loginAfterRegister(email: String, password: String) { calls += "loginAfterRegister" }
    override suspend fun checkPassword(email: String, password: String) = TODO()
    override suspend fun isUserKeepLogin() = TODO()
    override suspend fun setUserKeepLogin(value: Boolean) = TODO()
    override suspend fun markUserHasVerified(keepLogin: Boolean) { calls += "markUserHasVerified" }
    override suspend fun getDeviceId() = TODO()
    override suspend fun saveDeviceId(deviceId: String) = TODO()
    override suspend fun getNotificationToken() = "token"
    override suspend fun saveNotificationToken(token: String) = TODO()
    override suspend fun logout() = TODO()
    override suspend fun verifyUserLoggedIn(): Boolean? = true
    override suspend fun verifyHasRegisteredGuestUser() = TODO()
    override suspend fun getDeleteAccountEligibility(email: String) = TODO()
    override suspend fun addDeleteAccountAttempt(email: String) = TODO()
    override suspend fun renew() = TODO()
    override suspend fun savePatientIdFromLogin(cid: String) { calls += "savePatientIdFromLogin" }
    override suspend fun getPatientIdFromLogin() = TODO()
    override suspend fun checkUserEmailVerified(): CheckIdentityResult {
        calls += "checkUserEmailVerified"
        return emailIdentity
    }
    override suspend fun checkUserPhoneNumberVerified(): CheckIdentityResult {
        calls += "checkUserPhoneNumberVerified"
        return phoneIdentity
    }
    override suspend fun sendPasswordResetLink(email: String) = TODO()
    override suspend fun checkIn(param: CheckInRequestEntity) = TODO()
    override suspend fun checkOut(param: CheckOutRequestEntity) = TODO()
    override suspend fun getEmailPhoneNumberFromLogin() = TODO()
    override suspend fun clearCredentialsInMemory() = TODO()
    override suspend fun clearPatientIdFromLogin() { calls += "clearPatientIdFromLogin" }
    override suspend fun isNeedCheckIn() = TODO()
    override suspend fun setNeedCheckIn() = TODO()
}

class FakeProfileRepository(var patientProfile: PatientProfile = PatientProfile.DEFAULT) : ProfileRepository {
    override fun setRegisterAttemptEmail(email: String) {}
    override suspend fun savePatientProfileToLocal(patientProfile: PatientProfile) = TODO()
    override suspend fun getPatientProfileOnBoarding() = TODO()
    override suspend fun validatePatientProfile(cid: String, dateOfBirth: String) = TODO()
    override suspend fun createProfile(cid: String, profile: PatientProfile) = TODO()
    override fun getPatientData() = TODO()
    override fun getPatientId() = TODO()
    override fun clearPatientId() {}
    override suspend fun getAuthEmail() = TODO()
    override fun verifyIfHasPatientId() = TODO()
    override fun clearPatientData() = TODO()
    override suspend fun getPatientProfile() = patientProfile
    override suspend fun uploadPatientPicture(fileName: String, fileType: String, file: File): PatientPicture = TODO()
    override suspend fun deletePatientPicture(): PatientPicture = TODO()
}

/** Analytics and engagement handlers: the app only tells them things, so they note nothing. */
class FakeEngageEventHandler : EngageEventHandler {
    override fun setAlias(patientId: String) {}
    override fun emitEvent(event: CustomEvent) {}
    override fun setUniqueId(patientId: String) {}
    override fun setUserInformation(userInfo: EngageUserInfo) {}
    override fun setUserLocation(latitude: Double, longitude: Double, countryCode: String) {}
    override fun setUserLogout() {}
    override fun setUserLogin(email: String) {}
    override fun setPersonalizationSurveyInfo(personalizationSurveyEventInfo: PersonalizationSurveyEventInfo) {}
}

class FakeAppsFlyerEventHandler : AppsFlyerEventHandler {
    override fun trackEvent(event: AppsFlyerEvent) {}
    override fun setCUID(patientId: String) {}
}

class FakeDynatraceHandler : DynatraceHandler {
    override fun setCUID(patientId: String) {}
}

class FakeLoginFlowRepository : LoginFlowRepository {
    override fun setAuthenticationSelectedTab(tab: Int) {}
    override fun getAndClearAuthenticationSelectedTab() = TODO()
}

class FakeRegisterGuestRepository : RegisterGuestRepository {
    override suspend fun registerGuestUserValidateProfile() {}
    override suspend fun registerGuestUser() = TODO()
}

class FakeRegisterRepository(
    var existingUser: ValidateRegisterExistingUserEntity = ValidateRegisterExistingUserEntity(patientProfile = null),
) : RegisterRepository {
    override suspend fun checkRegisterNewUser(cid: String, email: String): ValidateRegisterNewUserEntity = TODO()
    override suspend fun checkRegisterExistingUser(cid: String, dob: String) = existingUser
}

class FakePreferenceRepository : PreferenceRepository {
    override fun savePatientPreference(preference: PatientPreference) {}
    override suspend fun updateTermsAndConditions(email: String, patientId: String) = TODO()
}

/** The OTP service: records what was sent; verification fails with [verifyFailure] when set. */
class FakeOtpVerificationRepository(var requestStatus: RequestOTPGetEntity = RequestOTPGetEntity(status = "ALLOWED")) :
    OtpVerificationRepository {
    var requestFailure: Exception? = null
    var verifyFailure: Exception? = null
    val requested = mutableListOf<Pair<String, String>>()
    val sentEmails = mutableListOf<String?>()

    override suspend fun sendEmailOtp(email: String?) { sentEmails += email }
    override suspend fun verifyEmailOtp(otp: String) { verifyFailure?.let { throw it } }
    override suspend fun sendMobileOtp(phoneNumber: String) = TODO()
    override suspend fun verifyMobileOtp(otp: String, phoneNumber: String) = TODO()
    override suspend fun requestOTPGet(type: String, value: String): RequestOTPGetEntity {
        requested += type to value
        requestFailure?.let { throw it }
        return requestStatus
    }
    override suspend fun requestOTPInsert(type: String, value: String) = RequestOTPInsertEntity()
}
