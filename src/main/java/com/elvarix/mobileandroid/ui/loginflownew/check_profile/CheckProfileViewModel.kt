/*
 * Drives the profile step of sign-up. It reads a patient profile and a register option from the
 * saved state, checks whether an Elvarix profile exists, creates one when needed, and publishes
 * the result through uiState. For NEW_USER, getPatientProfile fetches the profile and on a miss
 * calls createProfile. On success createProfile calls getPatientProfile(true), which saves
 * locally, waits, renews and updates the terms. For EXISTING_USER, createProfile alone sets Done,
 * and then the terms are updated. A profile must be stored under PATIENT_PROFILE before these run,
 * or every field falls back to an empty string.
 */
package com.elvarix.mobileandroid.ui.loginflownew.check_profile

import android.util.Log

import androidx.lifecycle.SavedStateHandle

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import com.elvarix.mobileandroid.domain.appsflyer.toAFDateFormat
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase
import com.elvarix.mobileandroid.domain.preference.usecase.UpdateTermsAndConditionUseCase
import com.elvarix.mobileandroid.domain.profile.model.GetElvarixProfileResult
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.profile.usecase.CreateElvarixPatientProfileUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetElvarixPatientProfileUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.SavePatientProfileToLocalUseCase
import com.elvarix.mobileandroid.domain.register.RegisterEventRepository
import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenViewModel
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType.EXISTING_USER
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType.NEW_USER
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.utils.AppVersionUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt supplies the use cases. markUserHasVerifiedUseCase goes only to the base class and is not
 * kept as a field here.
 */
@HiltViewModel
class CheckProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val createElvarixPatientProfileUseCase: CreateElvarixPatientProfileUseCase,
    private val getElvarixProfileUseCase: GetElvarixPatientProfileUseCase,
    private val savePatientProfileToLocalUseCase: SavePatientProfileToLocalUseCase,
    private val renewUseCase: RenewUseCase,
    private val registerEventRepository: RegisterEventRepository,
    private val appsFlyerEventHandler: AppsFlyerEventHandler,
    private val updateRegisterTnCUseCase: UpdateTermsAndConditionUseCase,
    markUserHasVerifiedUseCase: MarkUserHasVerifiedUseCase,

    ) : BaseAuthenViewModel(markUserHasVerifiedUseCase) {

    /**
     * Read from SavedStateHandle as a StateFlow, so writes made by savePatientProfile show up
     * here. It is null until something is stored under PATIENT_PROFILE.
     */
    val patientProfile = savedStateHandle.getStateFlow(PATIENT_PROFILE,null as PatientProfileUI?)
    /**
     * Falls back to NEW_USER when the key is absent, and this value picks the branch
     * getPatientProfile takes.
     */
    val registerOption = savedStateHandle.getStateFlow(REGISTER_OPTION, NEW_USER)
    /**
     * Starts as Loading, and the flows below move it to Done or Error.
     */
    private val _uiState = MutableStateFlow<UploadProfileUiState>(UploadProfileUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * afterCreateProfile marks the call made back from createProfile. On that pass a second miss
     * becomes Error instead of another create, so the chain for NEW_USER is
     * getPatientProfile(false), then createProfile, then getPatientProfile(true), and stops there.
     */
    suspend fun getPatientProfile(afterCreateProfile : Boolean = false) {
        Log.d("RegistrationDebug","${this@CheckProfileViewModel.javaClass.simpleName} -> getPatientProfile")
        //new user
        if(registerOption.value == NEW_USER){
            // Any result other than GetElvarixProfileResult.Success falls to the else branch.
            when(val result = getElvarixProfileUseCase(Unit).data){
                is GetElvarixProfileResult.Success -> {
                    if(afterCreateProfile){
                        // The local save, the three-second wait and the renew happen only on the
                        // pass after creation. A hit on the first pass skips them and goes
                        // straight to the terms update.
                        savePatientProfileToLocalUseCase(generatePatientProfile())
                        // Wait 3 seconds after saving the profile locally
                        delay(TimeUnit.SECONDS.toMillis(3))
                        renewUseCase(Unit)
                    }
                    // Go to app
                    updateRegisterTnCUseCase(UpdateTermsAndConditionUseCase.Parameters(result.patientProfile.email, result.patientProfile.id))
                    // The current time is passed in as the finish time of the sign-up event.
                    trackSuccessRegisterAndCreateProfileEvent(System.currentTimeMillis())
                    _uiState.value = UploadProfileUiState.Done
                }
                else -> {
                    // With afterCreateProfile true a second miss is reported as an error.
                    if (!afterCreateProfile) {
                        // Don't have profile on ELVARIX --> Create profile
                        createProfile()
                    } else {
                        // Sets an Error with no message and no description.
                        _uiState.value = UploadProfileUiState.Error(null, null)
                    }
                }
            }
        }
        //existing user, already have profile on elvarix but not in elvarix app, just create profile
        if(registerOption.value == EXISTING_USER){
            // createProfile sets Done only on success. On an Error, or on Loading or Complete, the
            // terms update below is skipped.
            createProfile()
            //need to update TnC because profile created
            if (_uiState.value == UploadProfileUiState.Done) patientProfile.value?.apply {
                // Runs only when createProfile succeeded, and passes cid as the id,
                // unlike the NEW_USER branch which takes the id from the fetched profile.
                updateRegisterTnCUseCase(UpdateTermsAndConditionUseCase.Parameters(email, cid))
            }
        }
    }

    suspend fun createProfile() {
        Log.d("RegistrationDebug","${this@CheckProfileViewModel.javaClass.simpleName} -> createProfile")
        // Each field takes an empty string when no profile is saved. cid is paired with the built
        // profile as the use case input.
        val cid = patientProfile.value?.cid ?: ""
        val dateOfBirth = patientProfile.value?.dateOfBirth ?: ""
        val email = patientProfile.value?.email ?: ""
        val firstName = patientProfile.value?.firstName ?: ""
        val gender = patientProfile.value?.gender ?: ""
        val lastName = patientProfile.value?.lastName ?: ""
        val middleName = patientProfile.value?.middleName ?: ""
        val mobileNumber = patientProfile.value?.mobileNumber ?: ""
        val salutation = patientProfile.value?.salutation ?: ""
        val result = createElvarixPatientProfileUseCase.invoke(cid to PatientProfile.getCreateProfile(
            dateOfBirth = dateOfBirth,
            email = email,
            firstName = firstName,
            gender = gender,
            lastName = lastName,
            middleName = middleName,
            mobileNumber = mobileNumber,
            salutation = salutation
        ))
        // For NEW_USER a Success here goes back into getPatientProfile(true), so uiState is set by
        // that call, not by this one.
        when (result) {
            is UseCaseResult.Success -> {
                //existing user, already have profile on elvarix but not in elvarix app, just create profile done
                if(registerOption.value != NEW_USER) {
                    _uiState.value = UploadProfileUiState.Done
                }
                else{
                    getPatientProfile(true)
                }
            }
            is UseCaseResult.Error -> {
                // Both message and description come from the use case exception.
                _uiState.value = UploadProfileUiState.Error(result.exception.messageError,result.exception.description)
            }
            // These results leave uiState unchanged, so it stays as it was, usually Loading.
            UseCaseResult.Loading, UseCaseResult.Complete -> Unit
        }
    }


    /**
     * Only resets the state to Loading. The caller must call getPatientProfile again to retry.
     */
    fun tryAgainWhenError(){
        _uiState.value = UploadProfileUiState.Loading
    }

    /**
     * Writing to the handle updates the patientProfile flow, which createProfile and
     * generatePatientProfile read.
     */
    fun savePatientProfile(patientProfile: PatientProfileUI){
        savedStateHandle[PATIENT_PROFILE] = patientProfile
    }

    /**
     * Within this class it is called only after the profile lookup succeeds, which is why both
     * verification parameters are sent as Success.
     */
    fun trackSuccessRegisterAndCreateProfileEvent(currentTimeMillis: Long) {
        // Track event to AppsFlyer
        appsFlyerEventHandler.trackEvent(
            AppsFlyerEvent(
                eventName = "New Signed Up",
                eventParameters = hashMapOf(
                    "App version" to AppVersionUtils.getVersionName(),
                    "Event Time" to registerEventRepository.getAndClearUserRegisterStartTime().toAFDateFormat(),  // Start time
                    "Event Received Time" to currentTimeMillis.toAFDateFormat(), // Finish time
                    "Verification Email" to "Success",
                    "Verification OTP" to "Success"
                )
            )
        )
    }

    /**
     * Uses the same empty-string defaults as createProfile and adds address, city and avatar. cid
     * becomes the id of the locally saved profile.
     */
    private fun generatePatientProfile() : PatientProfile {
        val cid = patientProfile.value?.cid ?: ""
        val dateOfBirth = patientProfile.value?.dateOfBirth ?: ""
        val email = patientProfile.value?.email ?: ""
        val firstName = patientProfile.value?.firstName ?: ""
        val gender = patientProfile.value?.gender ?: ""
        val lastName = patientProfile.value?.lastName ?: ""
        val middleName = patientProfile.value?.middleName ?: ""
        val mobileNumber = patientProfile.value?.mobileNumber ?: ""
        val salutation = patientProfile.value?.salutation ?: ""
        val address = patientProfile.value?.address ?: ""
        val city = patientProfile.value?.city ?: ""
        val avatar = patientProfile.value?.avatar ?: ""
        return PatientProfile.getSaveProfileToLocal(
           id =cid ,
            dateOfBirth =dateOfBirth ,
            email =email ,
            firstName =firstName ,
            gender =gender ,
            lastName =lastName ,
            middleName =middleName ,
            mobileNumber =mobileNumber ,
            salutation =salutation ,
            address =address ,
            city =city,
            avatar = avatar
        )
    }

    /**
     * Keys under which the saved state must hold the profile and the register option for the flows
     * above to read them.
     */
    companion object{
        const val PATIENT_PROFILE = "PATIENT_PROFILE"
        const val REGISTER_OPTION = "REGISTER_OPTION"
    }
}
