/*
 * Registers DiscoverClinicsViewModel with the dependency graph in two parts. BindsModule puts the
 * view model into a map of ViewModel keyed by the class's fully qualified name. KeyModule adds
 * that same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.clinics.discover;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DiscoverClinicsViewModel_HiltModules {
  private DiscoverClinicsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.clinics.discover.DiscoverClinicsViewModel")
    public abstract ViewModel binds(DiscoverClinicsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds() so that the set entry and the map key name the
      // same class.
      return "com.elvarix.mobileandroid.ui.clinics.discover.DiscoverClinicsViewModel";
    }
  }
}
