/*
 * Builds PlacesViewModel for Dagger from a single Context provider. create stores the provider,
 * and each get asks it for a Context and hands that to newInstance, which runs the constructor.
 * Code that already holds a Context can call newInstance directly.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  private final Provider<Context> applicationContextProvider;

  public PlacesViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public PlacesViewModel get() {
    return newInstance(applicationContextProvider.get());
  }

  public static PlacesViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new PlacesViewModel_Factory(applicationContextProvider);
  }

  public static PlacesViewModel newInstance(Context applicationContext) {
    return new PlacesViewModel(applicationContext);
  }
}
