/*
 * Registers SplashViewModel with Hilt's view model lookup through two modules that must agree on
 * one key. BindsModule, installed in the view model component, puts the instance into a
 * string-keyed map under the class's fully qualified name. KeyModule, installed in the
 * activity-retained component, adds the same string to the key set. Renaming or moving
 * SplashViewModel means updating both strings together.
 */
package com.elvarix.mobileandroid.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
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

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.splash.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds exactly, or the key set and the map disagree about
      // which view model is meant.
      return "com.elvarix.mobileandroid.ui.splash.SplashViewModel";
    }
  }
}
