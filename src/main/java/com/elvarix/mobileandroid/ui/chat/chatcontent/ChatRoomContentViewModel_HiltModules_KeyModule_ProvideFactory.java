/*
 * Dagger factory for the string that KeyModule contributes: get and the static provide both return
 * KeyModule.provide's value, and Dagger's checkNotNullFromProvides throws if that value is null.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRoomContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatRoomContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatRoomContentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and the JVM guarantees
   * that this lazy initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final ChatRoomContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatRoomContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
