/*
 * Registers ProductListViewModel with Dagger multibindings: KeyModule contributes its fully
 * qualified class name to a set of strings, and BindsModule adds the view model to a ViewModel map
 * under that same string.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductListViewModel_HiltModules {
  private ProductListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide character for character, or
     * the two entries would not refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListViewModel")
    public abstract ViewModel binds(ProductListViewModel vm);
  }
}
