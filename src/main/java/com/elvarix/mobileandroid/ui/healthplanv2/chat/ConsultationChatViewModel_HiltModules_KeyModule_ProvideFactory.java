/*
 * Exposes KeyModule's class-name string as a Dagger Factory. provide passes the string through
 * checkNotNullFromProvides, so a null fails immediately instead of being injected.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConsultationChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the single instance until create first touches it, relying on the
   * JVM's thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final ConsultationChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
