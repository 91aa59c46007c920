/*
 * Registers ConsultationSuccessViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the view model into a map under its fully qualified class name. KeyModule adds
 * that same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.payment.consultation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultationSuccessViewModel_HiltModules {
  private ConsultationSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.payment.consultation.ConsultationSuccessViewModel")
    public abstract ViewModel binds(ConsultationSuccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.payment.consultation.ConsultationSuccessViewModel";
    }
  }
}
