/*
 * Registers OrderDetailHealthPlanViewModel with Hilt through two modules: BindsModule maps the
 * view model into a ViewModel map under its qualified class name, and KeyModule adds that same
 * name to a string set.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailHealthPlanViewModel_HiltModules {
  private OrderDetailHealthPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.orderdetail.healthplan.OrderDetailHealthPlanViewModel")
    public abstract ViewModel binds(OrderDetailHealthPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this equal to the @StringKey above, and update both strings if the class is renamed
      // or moved.
      return "com.elvarix.mobileandroid.ui.orderdetail.healthplan.OrderDetailHealthPlanViewModel";
    }
  }
}
