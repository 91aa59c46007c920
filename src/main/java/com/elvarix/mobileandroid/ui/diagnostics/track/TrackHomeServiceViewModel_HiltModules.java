/*
 * Registers TrackHomeServiceViewModel with Hilt through two Dagger modules. KeyModule contributes
 * the fully qualified class name to a string set, and BindsModule contributes the ViewModel to a
 * map under that same string key.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackHomeServiceViewModel_HiltModules {
  private TrackHomeServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // The key here and the StringKey on binds must be identical so that both contributions refer
      // to one class.
      String key_diagnostics_track_TrackHomeServiceViewModel = "com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceViewModel";
      return key_diagnostics_track_TrackHomeServiceViewModel;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceViewModel")
    public abstract ViewModel binds(TrackHomeServiceViewModel vm);
  }
}
