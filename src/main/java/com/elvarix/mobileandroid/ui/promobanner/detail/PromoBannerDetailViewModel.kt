/*
 * Backs the promo banner detail screen with two state flows. One is the screen state and the other
 * is a flag for the copy-success banner. It reads the voucher code from the navigation saved state
 * once, at construction. uiState starts as Loading, and only getPromoBannerDetail changes it. That
 * method collects the use case's result stream and maps each result to a PromoBannerDetailUiState.
 * The copy flag changes only through isCopyBannerShow. User-check behaviour is inherited from
 * UserCheckViewModel, built with the injected helper.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.promo.usecase.GetPromoDetailUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PromoBannerDetailViewModel @Inject constructor(
    private val getPromoBannerDetailUseCase: GetPromoDetailUseCase,
    userCheckHelper: UserCheckHelper,
    savedStateHandle: SavedStateHandle,
) : UserCheckViewModel(userCheckHelper) {

    /**
     * If the key is missing or null, this falls back to an empty string and does not throw the way
     * PromoBannerDetailFragmentArgs.fromSavedStateHandle does.
     */
    private val voucherCode: String = savedStateHandle["voucherCode"] ?: ""
    private val _uiState: MutableStateFlow<PromoBannerDetailUiState> =
        MutableStateFlow(PromoBannerDetailUiState.Loading)
    val uiState: StateFlow<PromoBannerDetailUiState> = _uiState.asStateFlow()

    private val _showSuccessCopyBanner = MutableStateFlow<Boolean>(false)
    val showSuccessCopyBanner: StateFlow<Boolean> = _showSuccessCopyBanner.asStateFlow()

    fun getInitialVoucherCode() = voucherCode

    fun isCopyBannerShow(isShow: Boolean) {
        // StateFlow ignores a value equal to the current one, so passing true twice emits only
        // once.
        _showSuccessCopyBanner.update { isShow }
    }

    // Loads the detail for the voucher code passed in the navigation arguments
    fun getPromoBannerDetail(code: String) {
        // Each call starts a new collector. Two calls would run two collections side by side, and
        // both would write to _uiState. All collectors are cancelled when viewModelScope ends.
        viewModelScope.launch {
            getPromoBannerDetailUseCase.invoke(voucherCode).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        _uiState.value = PromoBannerDetailUiState.Error(result.exception)
                    }

                    is UseCaseResult.Success -> {
                        _uiState.value = PromoBannerDetailUiState.Success(result.data)
                    }

                    is UseCaseResult.Loading -> {
                        _uiState.value = PromoBannerDetailUiState.Loading
                    }
                    // Complete leaves the last Success or Error state in place.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}
