/*
 * Lists the three states of the chat list screen, and only Success carries data.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist

sealed interface ChatListUiState {
  class Success(val details: ChatListUi) : ChatListUiState
  
  object Loading : ChatListUiState
  
  object Error : ChatListUiState
}
