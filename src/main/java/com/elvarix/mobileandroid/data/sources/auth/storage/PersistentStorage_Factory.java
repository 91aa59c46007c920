/*
 * Supplies PersistentStorage objects to Dagger; get takes an Android SharedPreferences from the
 * stored provider, and newInstance wraps it in a new PersistentStorage.
 */
package com.elvarix.mobileandroid.data.sources.auth.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentStorage_Factory implements Factory<PersistentStorage> {
  private final Provider<SharedPreferences> spProvider;

  public PersistentStorage_Factory(Provider<SharedPreferences> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public PersistentStorage get() {
    return newInstance(spProvider.get());
  }

  public static PersistentStorage_Factory create(Provider<SharedPreferences> spProvider) {
    return new PersistentStorage_Factory(spProvider);
  }

  /**
   * Static path for callers that already hold a SharedPreferences, with no provider involved.
   */
  public static PersistentStorage newInstance(SharedPreferences sp) {
    return new PersistentStorage(sp);
  }
}
