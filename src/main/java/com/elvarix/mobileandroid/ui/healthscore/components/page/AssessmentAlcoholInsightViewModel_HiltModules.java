/*
 * Registers AssessmentAlcoholInsightViewModel with Hilt. BindsModule maps its fully qualified
 * class name to the view model in a ViewModel map, and KeyModule contributes that same name to a
 * string set.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentAlcoholInsightViewModel_HiltModules {
  /**
   * Private constructors block instantiation, since neither the abstract binding nor the static
   * provide method needs a module instance.
   */
  private AssessmentAlcoholInsightViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentAlcoholInsightViewModel")
    public abstract ViewModel binds(AssessmentAlcoholInsightViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentAlcoholInsightViewModel";
    }
  }
}
