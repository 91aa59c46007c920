/*
 * Registers PromoBannerDetailViewModel with Dagger multibindings. BindsModule places it in the
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes that same string to
 * a set of keys, so the two literals must not drift apart.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoBannerDetailViewModel_HiltModules {
  private PromoBannerDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the class name as a plain string, so renaming or moving the class without
     * updating it leaves the entry under the old name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.promobanner.detail.PromoBannerDetailViewModel")
    public abstract ViewModel binds(PromoBannerDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.promobanner.detail.PromoBannerDetailViewModel";
    }
  }
}
