/*
 * Loads the chat list through GetLatestChatRoomUseCase and maps each emitted result to a
 * ChatListUiState, exposed as a read-only StateFlow. A separate error flag is set on failure and
 * stays true until resetHasLatestChatRoomError clears it, so the error can be handled apart from
 * the screen state.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.chat.usecase.GetLatestChatRoomUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatListViewModel @Inject constructor(private
    val getChatListUseCase: GetLatestChatRoomUseCase) : ViewModel() {

  /**
   * The flow starts as Loading, so collectors see Loading before the first result arrives.
   */
  private val _uiState = MutableStateFlow<ChatListUiState>(ChatListUiState.Loading)

  val uiState = _uiState.asStateFlow()

  private val _hasLatestChatRoomError = MutableStateFlow(false)

  val hasLatestChatRoomError = _hasLatestChatRoomError.asStateFlow()

  /**
   * Each call launches a new collection without cancelling earlier ones, so repeated calls can
   * write the state concurrently.
   */
  fun getChatList() {
    viewModelScope.launch {
      getChatListUseCase.invoke(Unit).collect {
        when(it) {
          is UseCaseResult.Success -> {
            _uiState.value = ChatListUiState.Success(ChatListUi(it.data))
          }
          is UseCaseResult.Loading -> _uiState.value = ChatListUiState.Loading
          // Complete keeps whatever state was last set.
          UseCaseResult.Complete -> Unit
          is UseCaseResult.Error -> {
            _uiState.value = ChatListUiState.Error
            _hasLatestChatRoomError.value = true
          }
          UseCaseResult.Complete -> Unit
        }
      }
    }
  }

  fun resetHasLatestChatRoomError() {
    viewModelScope.launch {
      _hasLatestChatRoomError.value = false
    }
  }
}
