/*
 * Registers TestPanelSearchViewModel through two Dagger modules. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestPanelSearchViewModel_HiltModules {
  private TestPanelSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnosticsnew.search.TestPanelSearchViewModel")
    public abstract ViewModel binds(TestPanelSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal BindsModule's StringKey character for character, or the set entry and the map
      // entry will not match.
      return "com.elvarix.mobileandroid.ui.diagnosticsnew.search.TestPanelSearchViewModel";
    }
  }
}
