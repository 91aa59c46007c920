/*
 * Registers CdmHealthShopViewModel with Hilt's view-model lookup. BindsModule maps the instance
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings. The two literals must match exactly, or the key will find no map entry.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CdmHealthShopViewModel_HiltModules {
  private CdmHealthShopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.cdm.healthshop.CdmHealthShopViewModel")
    public abstract ViewModel binds(CdmHealthShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.cdm.healthshop.CdmHealthShopViewModel";
    }
  }
}
