/*
 * Supplies the view model's key string to Dagger. get and provide both return KeyModule.provide's
 * value after checkNotNullFromProvides, which throws if it is null, and create hands out one
 * shared instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabTestReportDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LabTestReportDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LabTestReportDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and class
   * initialization makes that happen once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final LabTestReportDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabTestReportDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
