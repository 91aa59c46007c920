/*
 * Registers OrderDetailLabTestViewModel with Hilt through two Dagger modules: KeyModule adds the
 * class's fully qualified name to a set of strings, and BindsModule puts the injected ViewModel
 * into a map under that same string.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailLabTestViewModel_HiltModules {
  private OrderDetailLabTestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.orderdetail.labtest.OrderDetailLabTestViewModel";
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns; moving or renaming the class
     * means updating both literals together.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.orderdetail.labtest.OrderDetailLabTestViewModel")
    public abstract ViewModel binds(OrderDetailLabTestViewModel vm);
  }
}
