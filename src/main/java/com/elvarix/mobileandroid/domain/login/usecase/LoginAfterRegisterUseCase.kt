/*
 * Logs in a newly registered user and sorts the outcome into success, phone verification needed or
 * email verification needed. It clears stored patient ids, signs in with the request's email and
 * password, then checks email verification, and checks the phone only once email is verified. At
 * each stage a patient id and an encrypted date of birth are read from the user metadata, and the
 * pair decides whether local patient info exists. Unverified outcomes save that patient id when
 * both values are present, while a full success emits a login event instead.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.login.model.LoginRequest
import com.elvarix.mobileandroid.domain.login.model.LoginResult
import com.elvarix.mobileandroid.domain.login.model.LoginStatus
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.LoginSuccess
import com.elvarix.mobileandroid.utils.EncryptionUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unlike the other use cases here, which fix Dispatchers.IO, this one runs on an injected
 * dispatcher.
 */
class LoginAfterRegisterUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository,
    private val moEngageEventHandler: EngageEventHandler,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<LoginRequest, LoginResult>(dispatcher) {
    override suspend fun execute(parameters: LoginRequest): LoginResult {
        // Both stored patient ids are wiped before signing in, so the result is not mixed with an
        // id saved for a previous user.
        profileRepository.clearPatientId()
        loginRepository.clearPatientIdFromLogin()
        loginRepository.loginAfterRegister(parameters.email, parameters.password)

        val resultEmailVerified = loginRepository.checkUserEmailVerified()

        // Missing metadata, a missing key or a null value all fall back to an empty string, while
        // a non-string value makes the cast throw.
        val patientId = resultEmailVerified.userMetaData?.get("elvarix_patient_id") as String? ?: ""
        val dateOfBirth = resultEmailVerified.userMetaData?.get("date_of_birth") as String? ?: ""
        // A blank date skips decryption, so "" or "  " yields "" and hasLocalPatientInfo becomes
        // false even when a patient id exists.
        val decryptedDateOfBirth = if (dateOfBirth.isNotBlank()) {
            EncryptionUtil.decryptAesWithHashedKey(
                encryptedString = dateOfBirth,
                privateKey = "YOUR_HASHED_AES_KEY"
            )
        } else ""
        val hasLocalPatientInfo = (patientId.isNotEmpty() && decryptedDateOfBirth.isNotEmpty())
        return when {
            resultEmailVerified.isVerified -> {
                // The phone check runs only after email is verified, and its metadata replaces the
                // email-stage values in the returned result.
                val resultPhoneVerified = loginRepository.checkUserPhoneNumberVerified()

                val phonePatientId = resultPhoneVerified.userMetaData?.get("elvarix_patient_id") as String? ?: ""
                val phoneDateOfBirth = resultPhoneVerified.userMetaData?.get("date_of_birth") as String? ?: ""
                val decryptedPhoneDateOfBirth = if (phoneDateOfBirth.isNotBlank()) {
                    EncryptionUtil.decryptAesWithHashedKey(
                        encryptedString = phoneDateOfBirth,
                        privateKey = "YOUR_HASHED_AES_KEY"
                    )
                } else ""
                val hasPhoneLocalPatientInfo =
                    (phonePatientId.isNotEmpty() && decryptedPhoneDateOfBirth.isNotEmpty())
                when {
                    resultPhoneVerified.isVerified -> {
                        // Any exception from the event handler is swallowed, so the success result
                        // is still returned.
                        try {
                            moEngageEventHandler.emitEvent(
                                LoginSuccess(
                                    email = resultEmailVerified.value,
                                    mobile = resultPhoneVerified.value,
                                    phonePatientId
                                )
                            )
                        } catch (e: Exception) {
                            // do nothing
                        }
                        // On success no patient id is saved here; the result only carries
                        // hasPhoneLocalPatientInfo.
                        LoginResult(
                            phonePatientId,
                            decryptedPhoneDateOfBirth,
                            parameters.keepLogin,
                            LoginStatus.Success,
                            hasPhoneLocalPatientInfo
                        )
                    }

                    else -> {
                        // For example, id "p1" with an empty decrypted date gives false, so
                        // nothing is saved and the result still reports NeedToVerifyPhone.
                        if (hasPhoneLocalPatientInfo) {
                            loginRepository.savePatientIdFromLogin(
                                phonePatientId
                            )
                        }
                        LoginResult(
                            phonePatientId,
                            decryptedPhoneDateOfBirth,
                            parameters.keepLogin,
                            LoginStatus.NeedToVerifyPhone,
                            hasPhoneLocalPatientInfo
                        )
                    }
                }
            }

            else -> {
                // Follows the same rule as the phone branch, using the values from the email
                // check.
                if (hasLocalPatientInfo) {
                    loginRepository.savePatientIdFromLogin(
                        patientId
                    )
                }
                LoginResult(
                    patientId,
                    decryptedDateOfBirth,
                    parameters.keepLogin,
                    LoginStatus.NeedToVerifyEmail,
                    hasLocalPatientInfo
                )
            }
        }
    }
}
