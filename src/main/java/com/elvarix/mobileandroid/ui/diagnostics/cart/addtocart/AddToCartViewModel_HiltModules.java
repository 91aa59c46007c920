/*
 * Registers AddToCartViewModel with Hilt through two modules. BindsModule maps the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule contributes that same name
 * to a set of strings.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddToCartViewModel_HiltModules {
  private AddToCartViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This StringKey and the literal returned by KeyModule.provide() must stay identical, so
    // moving or renaming the class requires editing both.
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel")
    public abstract ViewModel binds(AddToCartViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel";
    }
  }
}
