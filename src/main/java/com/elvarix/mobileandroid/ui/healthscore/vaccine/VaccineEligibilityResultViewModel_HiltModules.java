/*
 * Registers VaccineEligibilityResultViewModel with Hilt in two places. BindsModule puts the view
 * model into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same
 * name to a string set.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VaccineEligibilityResultViewModel_HiltModules {
  private VaccineEligibilityResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide() must stay identical, since both
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineEligibilityResultViewModel")
    public abstract ViewModel binds(VaccineEligibilityResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineEligibilityResultViewModel";
    }
  }
}
