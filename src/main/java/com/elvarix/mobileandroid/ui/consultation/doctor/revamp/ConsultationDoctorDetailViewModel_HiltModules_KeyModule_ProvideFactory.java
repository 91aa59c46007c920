/*
 * Supplies the doctor detail view model's key string to Dagger through one shared factory
 * instance.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationDoctorDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationDoctorDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, which the constant it
    // returns never is.
    return Preconditions.checkNotNullFromProvides(ConsultationDoctorDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Uses the lazy holder idiom: the instance is created on first access through create, and
     * class initialization makes that thread-safe.
     */
    private static final ConsultationDoctorDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationDoctorDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
