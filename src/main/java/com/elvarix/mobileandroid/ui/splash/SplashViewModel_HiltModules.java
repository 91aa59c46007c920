package com.elvarix.mobileandroid.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module is used to satisfy binding resolution requirements in Hilt. The methods in
 * this class should only be called by Hilt.
 */
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  /**
   * Registers SplashViewModel in the ViewModel map under its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Publishes the same class name into the set of Hilt view-model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.splash.SplashViewModel";
    }
  }
}
