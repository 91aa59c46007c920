/*
 * Registers CdmAssessmentResultViewModel in two parts. BindsModule places it into a map of
 * ViewModel bindings keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CdmAssessmentResultViewModel_HiltModules {
  /**
   * Only holds the two modules; it is never instantiated.
   */
  private CdmAssessmentResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns are the same literal. Renaming the class
     * or package means updating both, or the two registrations no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.cdm.landing.assessment_result.CdmAssessmentResultViewModel")
    public abstract ViewModel binds(CdmAssessmentResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.cdm.landing.assessment_result.CdmAssessmentResultViewModel";
    }
  }
}
