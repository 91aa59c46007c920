/*
 * Supplies BiometricDataSourceImpl objects to Dagger from three dependencies:
 * CommonSharedPreferences, an Auth0 CredentialsManager and an Auth0DataSource. The three are kept
 * as providers, so none is resolved until get runs. Get then resolves each one and passes them to
 * newInstance in the order the constructor declares them.
 */
package com.elvarix.mobileandroid.data.sources.biometric;

import com.auth0.android.authentication.storage.CredentialsManager;
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource;
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricDataSourceImpl_Factory implements Factory<BiometricDataSourceImpl> {
  private final Provider<CommonSharedPreferences> commonSharePreferencesProvider;

  private final Provider<CredentialsManager> biometricCredentialManagerProvider;

  private final Provider<Auth0DataSource> auth0DataSourceProvider;

  public BiometricDataSourceImpl_Factory(
      Provider<CommonSharedPreferences> commonSharePreferencesProvider,
      Provider<CredentialsManager> biometricCredentialManagerProvider,
      Provider<Auth0DataSource> auth0DataSourceProvider) {
    this.commonSharePreferencesProvider = commonSharePreferencesProvider;
    this.biometricCredentialManagerProvider = biometricCredentialManagerProvider;
    this.auth0DataSourceProvider = auth0DataSourceProvider;
  }

  @Override
  public BiometricDataSourceImpl get() {
    // Provider calls run left to right, so the preferences are resolved before the credentials
    // manager and the Auth0DataSource; an exception from one skips the rest.
    return newInstance(commonSharePreferencesProvider.get(), biometricCredentialManagerProvider.get(), auth0DataSourceProvider.get());
  }

  public static BiometricDataSourceImpl_Factory create(
      Provider<CommonSharedPreferences> commonSharePreferencesProvider,
      Provider<CredentialsManager> biometricCredentialManagerProvider,
      Provider<Auth0DataSource> auth0DataSourceProvider) {
    return new BiometricDataSourceImpl_Factory(commonSharePreferencesProvider, biometricCredentialManagerProvider, auth0DataSourceProvider);
  }

  /**
   * Builds the data source directly from already resolved objects; get routes through here, so
   * both paths use the same constructor call.
   */
  public static BiometricDataSourceImpl newInstance(
      CommonSharedPreferences commonSharePreferences,
      CredentialsManager biometricCredentialManager, Auth0DataSource auth0DataSource) {
    return new BiometricDataSourceImpl(commonSharePreferences, biometricCredentialManager, auth0DataSource);
  }
}
