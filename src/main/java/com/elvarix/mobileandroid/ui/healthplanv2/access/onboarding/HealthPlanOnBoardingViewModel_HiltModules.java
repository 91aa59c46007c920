/*
 * Registers HealthPlanOnBoardingViewModel in two Dagger multibindings: a ViewModel map entry keyed
 * by its fully qualified class name, and the same name added to a string set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanOnBoardingViewModel_HiltModules {
  private HealthPlanOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding.HealthPlanOnBoardingViewModel")
    public abstract ViewModel binds(HealthPlanOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly. A mismatch leaves the set entry and the
      // map key out of step.
      return "com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding.HealthPlanOnBoardingViewModel";
    }
  }
}
