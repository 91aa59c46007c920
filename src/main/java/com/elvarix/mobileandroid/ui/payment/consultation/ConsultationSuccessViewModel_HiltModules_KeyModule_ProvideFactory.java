/*
 * Wraps KeyModule.provide() as a Dagger Factory for the view model's key string. One stateless
 * instance is shared through a lazily loaded holder class.
 */
package com.elvarix.mobileandroid.ui.payment.consultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; that cannot happen here, because the method
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(ConsultationSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConsultationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
