/*
 * Holds two Dagger modules for ConsultationPlanViewModel. BindsModule maps the view model into a
 * multibound map of ViewModel under its full class-name string. KeyModule adds that same string to
 * a multibound set of strings.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultationPlanViewModel_HiltModules {
  /**
   * The private constructor stops instances; the class only groups the nested modules.
   */
  private ConsultationPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.consultation.ConsultationPlanViewModel")
    public abstract ViewModel binds(ConsultationPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule exactly, or the set key and the map entry would
      // name different view models.
      return "com.elvarix.mobileandroid.ui.healthplanv2.consultation.ConsultationPlanViewModel";
    }
  }
}
