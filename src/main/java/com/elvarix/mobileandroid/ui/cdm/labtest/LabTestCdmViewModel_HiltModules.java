/*
 * Registers LabTestCdmViewModel in two parts. BindsModule puts the view model into a map of
 * ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LabTestCdmViewModel_HiltModules {
  /**
   * Only holds the two modules; it is never instantiated.
   */
  private LabTestCdmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule returns are the same literal. Changing one without
     * the other splits the two registrations.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.cdm.labtest.LabTestCdmViewModel")
    public abstract ViewModel binds(LabTestCdmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.cdm.labtest.LabTestCdmViewModel";
    }
  }
}
