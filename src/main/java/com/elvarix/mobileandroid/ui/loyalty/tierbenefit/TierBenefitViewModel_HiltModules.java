/*
 * Registers TierBenefitViewModel with Dagger multibindings in two parts. KeyModule adds the view
 * model's fully qualified class name to a set of strings. BindsModule puts the view model into a
 * string-keyed ViewModel map under that same name, so both string literals must stay identical for
 * a lookup by key to find the binding.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TierBenefitViewModel_HiltModules {
  private TierBenefitViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loyalty.tierbenefit.TierBenefitViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loyalty.tierbenefit.TierBenefitViewModel")
    public abstract ViewModel binds(TierBenefitViewModel vm);
  }
}
