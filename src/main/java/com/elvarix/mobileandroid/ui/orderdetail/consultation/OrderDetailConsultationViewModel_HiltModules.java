/*
 * Registers OrderDetailConsultationViewModel with Hilt: BindsModule places the view model into a
 * map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of keys.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailConsultationViewModel_HiltModules {
  private OrderDetailConsultationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.orderdetail.consultation.OrderDetailConsultationViewModel")
    public abstract ViewModel binds(OrderDetailConsultationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds above so the key set and the map entry line
      // up.
      return "com.elvarix.mobileandroid.ui.orderdetail.consultation.OrderDetailConsultationViewModel";
    }
  }
}
