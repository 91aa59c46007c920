/*
 * Supplies the KeyModule string to Dagger through one shared factory. create() returns the single
 * instance in InstanceHolder, which the JVM creates on first access. provide() delegates to
 * KeyModule.provide() and throws NullPointerException if that returns null.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatAgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatAgentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatAgentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
