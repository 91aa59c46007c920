/*
 * Hilt view model that loads the user's profile and exposes the result as a StateFlow of
 * ChatBotUIState. Collectors first see Loading, and the init block starts the fetch immediately.
 */
package com.elvarix.mobileandroid.ui.chatbot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatBotViewModel @Inject constructor(
    private val getUserProfileUseCase: GetUserProfileUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow<ChatBotUIState>(ChatBotUIState.Loading)
    /**
     * Read-only view, so only this class can change the state.
     */
    val uiState: StateFlow<ChatBotUIState> = _uiState.asStateFlow()

    init {
        fetchUserProfile()
    }

    fun fetchUserProfile() {
        // Each call starts a new coroutine without resetting to Loading, so a retry shows the
        // previous Error or Success until the new result arrives.
        viewModelScope.launch {
            getUserProfileUseCase.invoke(Unit).let { result ->
                when (result) {
                    is UseCaseResult.Error -> {
                        _uiState.value = ChatBotUIState.Error
                    }

                    is UseCaseResult.Success -> {
                        _uiState.value = ChatBotUIState.Success(result.data)
                    }

                    is UseCaseResult.Loading -> {
                        _uiState.value = ChatBotUIState.Loading
                    }
                    // Complete leaves whatever state was already set.
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }
}
