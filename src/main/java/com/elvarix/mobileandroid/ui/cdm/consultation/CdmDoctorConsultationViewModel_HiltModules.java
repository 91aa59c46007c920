/*
 * Registers CdmDoctorConsultationViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings. The two literals must stay identical so that the key and the map entry
 * match.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CdmDoctorConsultationViewModel_HiltModules {
  private CdmDoctorConsultationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.cdm.consultation.CdmDoctorConsultationViewModel")
    public abstract ViewModel binds(CdmDoctorConsultationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.cdm.consultation.CdmDoctorConsultationViewModel";
    }
  }
}
