/*
 * Registers ConsultationDoctorDetailViewModel with Hilt through two Dagger modules. One binds the
 * class into a map of ViewModel keyed by its fully qualified name, and the other adds the same
 * name to a set of keys.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultationDoctorDetailViewModel_HiltModules {
  private ConsultationDoctorDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.consultation.doctor.revamp.ConsultationDoctorDetailViewModel")
    public abstract ViewModel binds(ConsultationDoctorDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds exactly, or the key set and the map would disagree.
      return "com.elvarix.mobileandroid.ui.consultation.doctor.revamp.ConsultationDoctorDetailViewModel";
    }
  }
}
