/*
 * Signs a user in and classifies the outcome as success, email verification needed or phone
 * verification needed. execute first resets stored registration and patient state, logs in, then
 * checks email verification, and only a verified email leads to the phone check in verifyPhone.
 * Each path reads the patient id and decrypted date of birth from the latest check's metadata.
 * When verification is still pending and both values are present, the patient id is saved. A fully
 * verified login emits a success event before returning.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult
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
 * Runs through CoroutineUseCase on the injected dispatcher, turning a LoginRequest into a
 * LoginResult.
 */
class LoginUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val profileRepository: ProfileRepository,
    private val moEngageEventHandler: EngageEventHandler,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<LoginRequest, LoginResult>(dispatcher) {
    override suspend fun execute(parameters: LoginRequest): LoginResult {
        // The attempted email is recorded and any earlier patient ids are cleared before login, so
        // an earlier session's id cannot carry into this result.
        with(profileRepository) {
            setRegisterAttemptEmail(parameters.email)
            clearPatientId()
        }
        loginRepository.clearPatientIdFromLogin()
        loginRepository.login(parameters.email, parameters.password)

        // Email verification is checked first, and its value is later passed into the success
        // event.
        val resultEmailVerified = loginRepository.checkUserEmailVerified()

        // Patient id and encrypted date of birth come from the user metadata
        val patientId =
            resultEmailVerified.userMetaData?.get("elvarix_patient_id") as String?
                ?: ""
        // A missing metadata key yields null, which falls back to an empty string.
        val dateOfBirthEncrypted =
            resultEmailVerified.userMetaData?.get("date_of_birth") as String?
                ?: ""
        // Blank ciphertext skips decryption, leaving dateOfBirth empty.
        val dateOfBirth = if (!dateOfBirthEncrypted.isBlank()) {
            EncryptionUtil.decryptAesWithHashedKey(dateOfBirthEncrypted, "AES_KEY_PLACEHOLDER")
        } else {
            ""
        }
        // True only when both values are non-empty. For example, an id with no date of birth gives
        // false, so nothing is saved and isRegisterExistingCID is false.
        val hasLocalPatientInfo = (patientId.isNotEmpty() && dateOfBirth.isNotEmpty())

        if (resultEmailVerified.isVerified) {
            val resultPhoneVerified = loginRepository.checkUserPhoneNumberVerified()
            return verifyPhone(parameters, resultEmailVerified, resultPhoneVerified)
        }
        // The patient id is saved only on this unverified-email path; the verified path leaves
        // saving to verifyPhone.
        if (hasLocalPatientInfo) {
            loginRepository.savePatientIdFromLogin(patientId)
        }
        return LoginResult(
            patientId = patientId,
            dateOfBirth = dateOfBirth,
            keepLogin = parameters.keepLogin,
            loginStatus = LoginStatus.NeedToVerifyEmail,
            isRegisterExistingCID = hasLocalPatientInfo
        )
    }

    private suspend fun verifyPhone(
        parameters: LoginRequest,
        resultEmailVerified: CheckIdentityResult,
        resultPhoneVerified: CheckIdentityResult
    ): LoginResult {
        // Metadata is read again from the phone check result, so these values replace the ones
        // derived in execute.
        val patientId =
            resultPhoneVerified.userMetaData?.get("elvarix_patient_id") as String? ?: ""
        val dateOfBirthEncrypted =
            resultPhoneVerified.userMetaData?.get("date_of_birth") as String? ?: ""
        val dateOfBirth = if (!dateOfBirthEncrypted.isBlank()) {
            EncryptionUtil.decryptAesWithHashedKey(dateOfBirthEncrypted, "AES_KEY_PLACEHOLDER")
        } else {
            ""
        }
        val hasLocalPatientInfo = (patientId.isNotEmpty() && dateOfBirth.isNotEmpty())

        if (resultPhoneVerified.isVerified) {
            try {
                // The event carries both check values and the patient id. Any exception from
                // emitting it is caught and dropped, so the Success result is still returned.
                moEngageEventHandler.emitEvent(
                    LoginSuccess(
                        resultEmailVerified.value,
                        resultPhoneVerified.value,
                        patientId
                    )
                )
            } catch (_: Exception) {
            }

            return LoginResult(
                patientId = patientId,
                dateOfBirth = dateOfBirth,
                keepLogin = parameters.keepLogin,
                loginStatus = LoginStatus.Success,
                isRegisterExistingCID = hasLocalPatientInfo
            )
        }
        // Applies the same save rule as execute, here when the phone is unverified.
        if (hasLocalPatientInfo) {
            loginRepository.savePatientIdFromLogin(patientId)
        }
        return LoginResult(
            patientId = patientId,
            dateOfBirth = dateOfBirth,
            keepLogin = parameters.keepLogin,
            loginStatus = LoginStatus.NeedToVerifyPhone,
            isRegisterExistingCID = hasLocalPatientInfo
        )
    }
}
