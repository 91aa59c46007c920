/*
 * Registers the consultation orders view model with Hilt. BindsModule maps it under its class-name
 * string, and KeyModule adds that same string to the key set.
 */
package com.elvarix.mobileandroid.ui.orders.consultation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrdersConsultationViewModel_HiltModules {
  private MyOrdersConsultationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.orders.consultation.MyOrdersConsultationViewModel")
    public abstract ViewModel binds(MyOrdersConsultationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.orders.consultation.MyOrdersConsultationViewModel";
    }
  }
}
