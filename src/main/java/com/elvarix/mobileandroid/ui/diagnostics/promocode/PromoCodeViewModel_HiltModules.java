/*
 * Registers PromoCodeViewModel with Hilt's ViewModel machinery through two Dagger modules.
 * KeyModule adds the fully qualified class name to a set of strings, and BindsModule puts the
 * ViewModel into a map keyed by that same name.
 */
package com.elvarix.mobileandroid.ui.diagnostics.promocode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoCodeViewModel_HiltModules {
  private PromoCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // This string equals the StringKey used by BindsModule, so the set entry and the map key
      // name the same class.
      String key_diagnostics_promocode_PromoCodeViewModel = "com.elvarix.mobileandroid.ui.diagnostics.promocode.PromoCodeViewModel";
      return key_diagnostics_promocode_PromoCodeViewModel;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.promocode.PromoCodeViewModel")
    public abstract ViewModel binds(PromoCodeViewModel vm);
  }
}
