/*
 * Registers BookVaccinationViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a string set, and BindsModule puts the view model into a
 * ViewModel map under the same key. The two string literals must therefore stay identical.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookVaccinationViewModel_HiltModules {
  private BookVaccinationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationViewModel")
    public abstract ViewModel binds(BookVaccinationViewModel vm);
  }
}
