/*
 * Registers CdmLandingViewModel in two parts. BindsModule puts it into a map of ViewModel bindings
 * keyed by its fully qualified class name. KeyModule contributes that same name to a set of
 * strings.
 */
package com.elvarix.mobileandroid.ui.cdm.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CdmLandingViewModel_HiltModules {
  /**
   * Only holds the two modules; it is never instantiated.
   */
  private CdmLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide are the same literal. Renaming one without the
     * other splits the two registrations.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.cdm.landing.CdmLandingViewModel")
    public abstract ViewModel binds(CdmLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.cdm.landing.CdmLandingViewModel";
    }
  }
}
