/*
 * Registers the v2 ConsultationDetailViewModel with Hilt's view-model lookup through two Dagger
 * modules. Both modules key it by its v2 fully qualified name, which keeps it separate from the
 * same-named class in the parent package.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConsultationDetailViewModel_HiltModules {
  private ConsultationDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.consultation.detail.v2.ConsultationDetailViewModel")
    public abstract ViewModel binds(ConsultationDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.consultation.detail.v2.ConsultationDetailViewModel";
    }
  }
}
