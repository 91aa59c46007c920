/*
 * Builds ChatListViewModel instances for Dagger from a single provider of
 * GetLatestChatRoomUseCase, which is stored in the field getChatListUseCaseProvider.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist;

import com.elvarix.mobileandroid.domain.chat.usecase.GetLatestChatRoomUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatListViewModel_Factory implements Factory<ChatListViewModel> {
  private final Provider<GetLatestChatRoomUseCase> getChatListUseCaseProvider;

  public ChatListViewModel_Factory(Provider<GetLatestChatRoomUseCase> getChatListUseCaseProvider) {
    this.getChatListUseCaseProvider = getChatListUseCaseProvider;
  }

  @Override
  public ChatListViewModel get() {
    // Asks the provider for the use case on every call, so each get constructs a new view model.
    return newInstance(getChatListUseCaseProvider.get());
  }

  public static ChatListViewModel_Factory create(
      Provider<GetLatestChatRoomUseCase> getChatListUseCaseProvider) {
    return new ChatListViewModel_Factory(getChatListUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case build the view model without going through a
   * provider.
   */
  public static ChatListViewModel newInstance(GetLatestChatRoomUseCase glcruc) {
    return new ChatListViewModel(glcruc);
  }
}
