/*
 * Registers AddMealViewModel with Hilt's view-model lookup. BindsModule puts it in a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a string set. The two
 * literals must stay identical so the key and the map entry agree.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddMealViewModel_HiltModules {
  private AddMealViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.meal.add.AddMealViewModel")
    public abstract ViewModel binds(AddMealViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.meal.add.AddMealViewModel";
    }
  }
}
