/*
 * Keeps the profile detail screen's state in StateFlows that the UI collects, and changes it
 * through use case calls started in viewModelScope. The profile loads as soon as the view model is
 * created. A successful picture upload or delete loads it again through getProfileData, so
 * userDataState follows server changes. An upload streams several results from a Flow, while
 * loading and deleting each await one result. The pending picture Uri is cleared as soon as an
 * upload starts.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.model.PatientPictureRequest
import com.elvarix.mobileandroid.domain.profile.usecase.DeletePatientPictureUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.UploadPatientPictureUseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import com.elvarix.mobileandroid.ui.profile.model.ModalPatientPictureState
import com.elvarix.mobileandroid.ui.profile.model.UploadPatientPictureState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UserProfileDetailViewModel @Inject constructor(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val uploadPatientPictureUseCase: UploadPatientPictureUseCase,
    private val deletePatientPictureUseCase: DeletePatientPictureUseCase,
    userCheckHelper: UserCheckHelper
) : UserCheckViewModel(userCheckHelper) {

    /**
     * Starts Idle and goes back to Idle on each Loading result; Success carries the profile data
     * and Error carries nothing.
     */
    private val _userDataState = MutableStateFlow<UserProfileDataUiState>(UserProfileDataUiState.Idle)
    val userDataState = _userDataState.asStateFlow()

    private val _fileAndCameraPermissionRevokedFlag = MutableStateFlow(false)
    /**
     * Only setPermissionsRevoked writes this flag, and it only sets it to true; nothing in this
     * class clears it.
     */
    val fileAndCameraPermissionRevokedFlag = _fileAndCameraPermissionRevokedFlag as StateFlow<Boolean>

    private val _modalPatientPictureState = MutableStateFlow(ModalPatientPictureState.NONE)
    val modalPatientPictureState = _modalPatientPictureState as StateFlow<ModalPatientPictureState>

    /**
     * Null means no picture is pending; resetValueUri and the start of an upload both set it back
     * to null.
     */
    private val _patientPictureUri = MutableStateFlow<Uri?>(null)
    val patientPictureUri = _patientPictureUri

    private val _userPictureState = MutableStateFlow<UploadPatientPictureState>(UploadPatientPictureState.Idle)
    val userPictureState: StateFlow<UploadPatientPictureState> = _userPictureState.asStateFlow()

    private val _floatingBannerVisibility = MutableStateFlow(false)
    val floatingBannerVisibility = _floatingBannerVisibility.asStateFlow()

    /**
     * Loads the profile at creation, so the screen needs no first call of its own.
     */
    init {
        getProfileData()
    }

    fun getProfileData() {
        viewModelScope.launch {
            // Each call starts a new coroutine, so repeated calls can overlap, and the result that
            // finishes last sets the state.
            when (val result = getUserProfileUseCase(Unit)) {
                is UseCaseResult.Loading -> _userDataState.update { UserProfileDataUiState.Idle }
                is UseCaseResult.Success -> _userDataState.update { UserProfileDataUiState.Success(result.data) }
                is UseCaseResult.Error -> _userDataState.update { UserProfileDataUiState.Error }
                // Complete leaves the current state as it is.
                UseCaseResult.Complete -> Unit
            }
        }
    }

    fun updateFloatingBannerVisibility(value: Boolean) {
        _floatingBannerVisibility.update { value }
    }

    fun setPermissionsRevoked() {
        _fileAndCameraPermissionRevokedFlag.value = true
    }

    fun setModalPatientPictureState(newValue: ModalPatientPictureState) {
        _modalPatientPictureState.update { newValue }
    }

    fun updatePatientPictureUri(uri: Uri?) {
        _patientPictureUri.update { uri }
    }

    fun resetValueUri() {
        _patientPictureUri.update { null }
    }

    /**
     * Moves userPictureState through each result the Flow emits; for example Loading then Success
     * goes Idle, then Success, and also shows the banner and reloads the profile.
     */
    fun uploadPatientPicture(fileName: String, fileType: String, file: File) {
        val request = PatientPictureRequest(
            fileName = fileName,
            fileType = fileType,
            file = file
        )
        _patientPictureUri.value = null
        viewModelScope.launch {
            uploadPatientPictureUseCase(request).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        _userPictureState.value = UploadPatientPictureState.Error
                        // Error and Success both show the banner; only
                        // updateFloatingBannerVisibility(false) hides it again.
                        _floatingBannerVisibility.update { true }
                    }

                    is UseCaseResult.Success -> {
                        _userPictureState.value = UploadPatientPictureState.Success(result.data)
                        _floatingBannerVisibility.update { true }
                        // getProfileData starts its own coroutine, so this collection goes on
                        // without waiting for the reload.
                        getProfileData()
                    }

                    is UseCaseResult.Loading -> _userPictureState.value = UploadPatientPictureState.Idle
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    fun deletePatientPicture() {
        viewModelScope.launch {
            val result = deletePatientPictureUseCase(Unit)
            // Any result other than Success is dropped, with no state change and no banner.
            if (result is UseCaseResult.Success) getProfileData()
        }
    }
}
