/*
 * Registers CdmHealthShopSearchViewModel with Hilt's view-model lookup. BindsModule maps the
 * instance under its fully qualified class name, and KeyModule adds the same name to a set of
 * strings. Both literals must stay identical, and renaming or moving the class means updating both
 * of them.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CdmHealthShopSearchViewModel_HiltModules {
  private CdmHealthShopSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.cdm.healthshop.search.CdmHealthShopSearchViewModel")
    public abstract ViewModel binds(CdmHealthShopSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.cdm.healthshop.search.CdmHealthShopSearchViewModel";
    }
  }
}
