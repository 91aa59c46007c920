/*
 * Supplies the consultation view-model key string to Dagger as a Factory<String>. It delegates to
 * KeyModule.provide() and rejects a null result through Preconditions.checkNotNullFromProvides.
 * create() returns one shared instance, held in a nested class so that it is built on first use.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdmDoctorConsultationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CdmDoctorConsultationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CdmDoctorConsultationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CdmDoctorConsultationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CdmDoctorConsultationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
