/*
 * Registers the summary view model through two modules. One binds it into a string-keyed map of
 * ViewModel, and the other adds the same key string into a string set.
 */
package com.elvarix.mobileandroid.ui.consultation.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultationSummaryViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the nested modules and is not
   * instantiated.
   */
  private ConsultationSummaryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule.provide() returns, so the key set and the map
     * entry point at the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.consultation.summary.ConsultationSummaryViewModel")
    public abstract ViewModel binds(ConsultationSummaryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.consultation.summary.ConsultationSummaryViewModel";
    }
  }
}
