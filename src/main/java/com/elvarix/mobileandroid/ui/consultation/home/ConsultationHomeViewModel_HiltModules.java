/*
 * Hooks ConsultationHomeViewModel into Hilt. BindsModule puts the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.consultation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultationHomeViewModel_HiltModules {
  private ConsultationHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.consultation.home.ConsultationHomeViewModel")
    public abstract ViewModel binds(ConsultationHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds, or the key would not pair with its view model.
      return "com.elvarix.mobileandroid.ui.consultation.home.ConsultationHomeViewModel";
    }
  }
}
