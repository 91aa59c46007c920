/*
 * Adapts KeyModule.provide() into a Dagger Factory<String>. get() delegates to the static
 * provide(), which returns the view model's class-name key. create() always returns one shared
 * factory.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RescheduleSummaryLabTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RescheduleSummaryLabTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RescheduleSummaryLabTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RescheduleSummaryLabTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RescheduleSummaryLabTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
