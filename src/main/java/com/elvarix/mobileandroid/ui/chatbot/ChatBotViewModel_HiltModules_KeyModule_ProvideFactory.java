/*
 * Supplies the ChatBotViewModel key string from KeyModule.provide() as a Dagger Factory, and
 * checkNotNullFromProvides throws if that returns null. The factory holds no state, so it is
 * shared as one instance, created lazily on the first create() call through InstanceHolder.
 */
package com.elvarix.mobileandroid.ui.chatbot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatBotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatBotViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
