/*
 * Exposes the v2 key module's class-name string as a Dagger Factory that shares one stateless
 * instance.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised lazily on the first create call, so the single instance is
    // built once, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Here the module returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(ConsultationDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConsultationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
