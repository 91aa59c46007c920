/*
 * Supplies the KeyModule class-name string through Dagger's Factory interface, sharing one
 * instance held in a nested holder class that the JVM initialises lazily and thread-safely on
 * first create().
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentEntryPointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssessmentEntryPointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here instead of later.
    return Preconditions.checkNotNullFromProvides(AssessmentEntryPointViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssessmentEntryPointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentEntryPointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
