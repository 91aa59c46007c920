/*
 * Registers ProductDetailViewModel with Dagger multibindings: KeyModule adds its fully qualified
 * class name to a set of strings, and BindsModule puts the view model into a ViewModel map under
 * that same string.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailViewModel_HiltModules {
  private ProductDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthshop.productdetail.ProductDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string returned by KeyModule.provide character for character, so
     * both entries name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthshop.productdetail.ProductDetailViewModel")
    public abstract ViewModel binds(ProductDetailViewModel vm);
  }
}
