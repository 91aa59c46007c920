/*
 * Registers AssessmentQuestionViewModel with Hilt by binding it into a ViewModel map under its
 * fully qualified class name and adding that same name to a string set.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentQuestionViewModel_HiltModules {
  private AssessmentQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel")
    public abstract ViewModel binds(AssessmentQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, because both entries identify
      // the same view model.
      return "com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel";
    }
  }
}
