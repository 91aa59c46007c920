/*
 * Registers ConsultationDoctorDetailViewModel with Hilt's view-model lookup through two Dagger
 * modules. Both modules use the same fully qualified class name: one maps that name to the view
 * model, and the other adds the name to a set of keys.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor;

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
    @StringKey("com.elvarix.mobileandroid.ui.consultation.doctor.ConsultationDoctorDetailViewModel")
    public abstract ViewModel binds(ConsultationDoctorDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.consultation.doctor.ConsultationDoctorDetailViewModel";
    }
  }
}
