/*
 * Registers PromoBannerViewModel with Dagger multibindings. BindsModule adds the view model to a
 * String-keyed ViewModel map under its fully qualified class name. KeyModule adds the same name to
 * a set of strings, so both literals must stay identical.
 */
package com.elvarix.mobileandroid.ui.promobanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoBannerViewModel_HiltModules {
  private PromoBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.promobanner.PromoBannerViewModel")
    public abstract ViewModel binds(PromoBannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.promobanner.PromoBannerViewModel";
    }
  }
}
