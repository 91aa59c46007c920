/*
 * Loads promo banners through the use case and exposes the latest outcome as a read-only state
 * flow for the UI. Construction starts the first load, so collectors see Loading and then whatever
 * the use case emits. Each emission is mapped to the matching UI state and overwrites the previous
 * one, while Complete leaves the state unchanged.
 */
package com.elvarix.mobileandroid.ui.promobanner

import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.promo.usecase.GetPromoBannerUseCase
import com.elvarix.mobileandroid.ui.home.UserCheckHelper
import com.elvarix.mobileandroid.ui.home.UserCheckViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PromoBannerViewModel @Inject constructor(
    private val getPromoBannerUseCase: GetPromoBannerUseCase,
    userCheckHelper: UserCheckHelper,
): UserCheckViewModel(userCheckHelper) {

    /**
     * Starts as Loading so a collector that subscribes before the first emission still gets a
     * value.
     */
    private val _uiState = MutableStateFlow<PromoBannerUiState>(PromoBannerUiState.Loading)
    val uiState: StateFlow<PromoBannerUiState> = _uiState.asStateFlow()

    init {
        getPromoBannerList()
    }

    /**
     * Each call launches a new collection in viewModelScope, which ends when the view model is
     * cleared.
     */
    fun getPromoBannerList() {
        viewModelScope.launch {
            val result = getPromoBannerUseCase.invoke(Unit)
            result.collect { result ->
                when(result){
                    is UseCaseResult.Error -> {
                        _uiState.value = PromoBannerUiState.Error(result.exception)
                    }
                    is UseCaseResult.Success -> {
                        _uiState.value = PromoBannerUiState.Success(result.data)
                    }

                    is UseCaseResult.Loading -> {
                        _uiState.value = PromoBannerUiState.Loading
                    }
                    // Complete keeps the last Success or Error in place rather than resetting it.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}
