/*
 * Holds the profile screen's state and starts loading the user profile and loyalty data as soon as
 * it is created. The user profile is shown from local storage first and then replaced by the
 * fetched copy. Loyalty data follows a stream of loading, error and success results. Logout raises
 * a loading flag around the use case call, records the outcome and then runs the caller's
 * callback. The QR-code modal value is only ever set from outside.
 */
package com.elvarix.mobileandroid.ui.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyUserProfileUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import com.elvarix.mobileandroid.ui.profile.model.ModalQrCodeState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileLogoutUiState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileLoyaltyDataUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val getProfileDataLocalUseCase: GetProfileDataLocalUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getLoyaltyUserProfileUseCase: GetLoyaltyUserProfileUseCase,
    userCheckHelper: UserCheckHelper,
) : UserCheckViewModel(userCheckHelper) {

    private val _logoutState = MutableStateFlow<UserProfileLogoutUiState>(UserProfileLogoutUiState.Idle)
    val logoutState: StateFlow<UserProfileLogoutUiState> = _logoutState.asStateFlow()

    private val _userDataState = MutableStateFlow<UserProfileDataUiState>(UserProfileDataUiState.Idle)
    val userDataState: StateFlow<UserProfileDataUiState> = _userDataState.asStateFlow()

    /**
     * Starts as Loading, unlike the other states, so the UI shows progress before the collection
     * launched in init emits anything.
     */
    private val _loyaltyState = MutableStateFlow<UserProfileLoyaltyDataUiState>(UserProfileLoyaltyDataUiState.Loading)
    val loyaltyState: StateFlow<UserProfileLoyaltyDataUiState> = _loyaltyState.asStateFlow()

    private val _modalQrCodeState = MutableStateFlow(ModalQrCodeState.NONE)
    val modalQrCodeState: StateFlow<ModalQrCodeState> = _modalQrCodeState

    /**
     * Only logout changes this flag. It is true from the start of that call until just before
     * onComplete runs.
     */
    private val _loadingModalState = MutableLiveData(false)
    val loadingModalState: LiveData<Boolean> = _loadingModalState

    /**
     * Both loads are launched in viewModelScope and run concurrently; neither waits for the other.
     */
    init {
        getUserProfile()
        getLoyaltyUserProfile()
    }

    fun logout(onComplete: () -> Unit) {
        viewModelScope.launch {
            _loadingModalState.value = true
            val logoutResult = logoutUseCase(Unit)
            // Any result that is not an Error, including Loading, is recorded as Success.
            if (logoutResult is UseCaseResult.Error) {
                _logoutState.value = UserProfileLogoutUiState.Error
            } else {
                _logoutState.value = UserProfileLogoutUiState.Success
            }
            _loadingModalState.value = false
            // Runs on every outcome, after both states are updated. It does not run if the scope
            // is cancelled first.
            onComplete()
        }
    }

    private fun getUserProfile() {
        viewModelScope.launch {
            // Show the locally stored profile first, then replace it with the fetched one
            val localData = getProfileDataLocalUseCase(Unit)
            // A failure here leaves the state unchanged. If both steps fail, the state stays Idle.
            if (localData is UseCaseResult.Success) {
                _userDataState.value = UserProfileDataUiState.Success(localData.data)
            }
            val result = getUserProfileUseCase(Unit)
            // A failed fetch keeps the local data on screen.
            if (result is UseCaseResult.Success) {
                _userDataState.value = UserProfileDataUiState.Success(result.data)
            }
        }
    }

    private fun getLoyaltyUserProfile() {
        viewModelScope.launch {
            // Each emission overwrites the state. Collection lasts until the flow completes or the
            // scope is cancelled.
            getLoyaltyUserProfileUseCase(Unit).collect {
                if (it is UseCaseResult.Loading) {
                    _loyaltyState.value = UserProfileLoyaltyDataUiState.Loading
                } else if (it is UseCaseResult.Error) {
                    // A null message becomes an empty string.
                    _loyaltyState.value = UserProfileLoyaltyDataUiState.Error(it.exception.messageError ?: "")
                } else if (it is UseCaseResult.Success) {
                    _loyaltyState.value = UserProfileLoyaltyDataUiState.Success(it.data)
                }
            }
        }
    }

    fun setModalQrCodeState(newValue: ModalQrCodeState) {
        _modalQrCodeState.value = newValue
    }
}
