/*
 * Exposes the doctor-detail key module's class-name string as a Dagger Factory that shares one
 * stateless instance.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationDoctorDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationDoctorDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised lazily on the first create call, so the single instance is
    // built once, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. Here the module returns a
    // constant.
    return Preconditions.checkNotNullFromProvides(ConsultationDoctorDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConsultationDoctorDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationDoctorDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
