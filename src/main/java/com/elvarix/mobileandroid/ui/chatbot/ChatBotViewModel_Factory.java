/*
 * Builds ChatBotViewModel objects for Dagger from a single GetUserProfileUseCase provider. get()
 * fetches the use case on every call and constructs a new view model through newInstance, with
 * nothing injected after construction. create() wraps a provider, while newInstance builds from a
 * value the caller already has.
 */
package com.elvarix.mobileandroid.ui.chatbot;

import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public ChatBotViewModel_Factory(Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public ChatBotViewModel get() {
    return newInstance(getUserProfileUseCaseProvider.get());
  }

  public static ChatBotViewModel_Factory create(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new ChatBotViewModel_Factory(getUserProfileUseCaseProvider);
  }

  public static ChatBotViewModel newInstance(GetUserProfileUseCase getUserProfileUseCase) {
    return new ChatBotViewModel(getUserProfileUseCase);
  }
}
