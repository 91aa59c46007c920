/*
 * Backs a screen where the user uploads a referral letter. On creation it loads the specialty and
 * city lists and publishes one UI state that moves between loading, the form, and search views
 * over those lists. Each form input (doctor name, practice location, checkbox, chosen file URI,
 * permission flags) lives in its own StateFlow with a setter. City and specialty selections are
 * written into the shared uiData and republished as Success. Uploading reports through a separate
 * referral-letter state, so upload progress never replaces the form state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import dagger.hilt.android.lifecycle.HiltViewModel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.data
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorCityListUseCase
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorSpecializationListUseCase
import com.elvarix.mobileandroid.domain.referral_letter.model.ReferralLetterRequest
import com.elvarix.mobileandroid.domain.referral_letter.usecase.UploadReferralLetterUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class UploadReferralViewModel @Inject constructor(
    private val getDoctorSpecializationListUseCase: GetDoctorSpecializationListUseCase,
    private val getDoctorCityListUseCase: GetDoctorCityListUseCase,
    private val uploadReferralLetterUseCase: UploadReferralLetterUseCase
) : ViewModel() {

    private val _cameraPermissionRevokedFlag = MutableStateFlow(false)
    val cameraPermissionRevokedFlag: StateFlow<Boolean> = _cameraPermissionRevokedFlag

    private val _filePermissionRevokedFlag = MutableStateFlow(false)
    val filePermissionRevokedFlag: StateFlow<Boolean> = _filePermissionRevokedFlag


    /**
     * Only stores the flag for observers; nothing in this class reads it back.
     */
    fun setCameraPermissionsRevoked(value: Boolean) {
        _cameraPermissionRevokedFlag.value = value
    }

    fun setFilePermissionsRevoked(value: Boolean) {
        _filePermissionRevokedFlag.value = value
    }

    private val _referralLetterUri = MutableStateFlow<Uri?>(null)
    val referralLetterUri: MutableStateFlow<Uri?> = _referralLetterUri

    private val _uiState = MutableStateFlow<UploadReferralUiState>(UploadReferralUiState.Loading)
    val uiState: StateFlow<UploadReferralUiState> = _uiState

    private val _uiStateReferralLetter = MutableStateFlow<ReferralLetterUiState>(ReferralLetterUiState.Empty)
    val uiStateReferralLetter: StateFlow<ReferralLetterUiState> = _uiStateReferralLetter

    private val _doctorNameState = MutableStateFlow("")
    val doctorNameState: StateFlow<String> = _doctorNameState

    private val _practiceLocationState = MutableStateFlow("")
    val practiceLocationState: StateFlow<String> = _practiceLocationState

    /**
     * Starts checked, so the box is ticked until the user clears it.
     */
    private val _checkBoxState = MutableStateFlow(true)
    val checkBoxState: StateFlow<Boolean> = _checkBoxState


    /**
     * Holds both lists and the current selections. getData replaces it with a copy, while
     * selectCity and selectSpecialty change its fields in place.
     */
    var uiData: UploadReferralData = UploadReferralData()

    // Placed after all state properties so they are initialised before loading starts
    init {
        getData()
    }

    /**
     * Loading is published first. Both use cases start concurrently through async, and each
     * awaited result is a Flow. zip pairs their emissions one to one, so the collect body runs
     * once per pair and ends with the shorter flow.
     */
    private fun getData() {
        _uiState.value = UploadReferralUiState.Loading
        viewModelScope.launch {
            val doctorSpecializationList =
                async { getDoctorSpecializationListUseCase(Unit) }
            val cityList = async {
                getDoctorCityListUseCase(Unit)
            }
            val zipFlow =
                doctorSpecializationList.await().zip(cityList.await()) { specialties, cities ->
                    specialties to cities
                }
            zipFlow.collect { (specialties, cities) ->
                // Only skipped when both requests failed
                if (specialties !is UseCaseResult.Error || cities !is UseCaseResult.Error) {
                    // A missing data value falls back to an empty list. For example, if cities
                    // yields no data while specialties yields five entries, Success carries five
                    // specialties and an empty city list.
                    val specialtyList = (specialties.data ?: emptyList()).map {
                        SearchItem(it.id, it.name)
                    }
                    val cityListModel = (cities.data ?: emptyList()).map {
                        SearchItem(it.id, it.name)
                    }
                    // copy keeps any city or specialty already selected while swapping in the
                    // freshly loaded lists.
                    uiData = uiData.copy(
                        cityList = cityListModel,
                        specialtyList = specialtyList
                    )
                    _uiState.value = UploadReferralUiState.Success(uiData)
                }
            }

        }
    }

    /**
     * Shows the city list saved by the last collect in getData, not a newly fetched one.
     */
    fun triggerSearchCity() {
        _uiState.value = UploadReferralUiState.SearchCity(uiData.cityList)
    }

    fun triggerSearchSpecialty() {
        _uiState.value = UploadReferralUiState.SearchSpecialty(uiData.specialtyList)
    }

    /**
     * Applies the choice to the shared uiData and moves the screen from the search view back to
     * the form.
     */
    fun selectCity(selectedCity: SearchItem) {
        uiData.selectedCity = selectedCity
        _uiState.value = UploadReferralUiState.Success(uiData)
    }

    fun selectSpecialty(selectedSpecialty: SearchItem) {
        uiData.selectedSpecialty = selectedSpecialty
        _uiState.value = UploadReferralUiState.Success(uiData)
    }

    /**
     * Leaves the search view without changing any selection.
     */
    fun goBackToUploadReferral() {
        _uiState.value = UploadReferralUiState.Success(uiData)
    }

    fun triggerUploadReferralLetter(doctorName: String, practiceLocation: String, specialtyId: String, specialty: String, cityId: String, fileType: String, fileName: String, file: File) {
        val params = ReferralLetterRequest(
            doctorName = doctorName,
            practiceLocation = practiceLocation,
            specialtyId = specialtyId,
            specialty = specialty,
            cityId = cityId,
            fileType = fileType,
            fileName = fileName,
            file = file
        )
        // Each call starts its own collection. Overlapping uploads all write to the same
        // referral-letter state, and the latest emission wins.
        viewModelScope.launch {
            uploadReferralLetterUseCase(params).collect {
                // A result that is none of Error, Success or Loading leaves the referral-letter
                // state as it was.
                if (it is UseCaseResult.Error) {
                    _uiStateReferralLetter.value = ReferralLetterUiState.Error(it.exception)
                } else if (it is UseCaseResult.Success) {
                    _uiStateReferralLetter.value = ReferralLetterUiState.Success(it.data)
                } else if (it is UseCaseResult.Loading) {
                    _uiStateReferralLetter.value = ReferralLetterUiState.Loading
                }
            }
        }
    }

    fun updateCheckBoxValue(isChecked: Boolean)
    {
        _checkBoxState.value = isChecked
    }

    /**
     * Passing null clears the chosen file.
     */
    fun updateReferralLetterUri(uri: Uri?)
    {
        _referralLetterUri.value = uri
    }

    fun updateDoctorNameValue(doctorName: String) {
        _doctorNameState.value = doctorName
    }

    fun updatePracticeLocationValue(practiceLocation: String) {
        _practiceLocationState.value = practiceLocation
    }
}
