/*
 * Declares two Dagger modules that register VaccinationPromoViewModel under its fully qualified
 * class name. BindsModule puts the instance into a map of ViewModel keyed by that name, and
 * KeyModule adds the same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VaccinationPromoViewModel_HiltModules {
  private VaccinationPromoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal is identical to the string KeyModule.provide returns, so the map entry and
     * the set entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel")
    public abstract ViewModel binds(VaccinationPromoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel";
    }
  }
}
