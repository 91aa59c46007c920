/*
 * Registers AddressFormViewModel under its fully qualified class name. One module maps that name
 * to the view model, and the other adds the same name to a set of keys.
 */
package com.elvarix.mobileandroid.ui.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressFormViewModel_HiltModules {
  private AddressFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay equal to the string KeyModule returns, or the two registrations name
     * different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.address.AddressFormViewModel")
    public abstract ViewModel binds(AddressFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.address.AddressFormViewModel";
    }
  }
}
