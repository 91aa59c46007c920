/*
 * Supplies TestReportsRepositoryImpl objects to Dagger from three dependencies: a
 * TestReportsService, a UserDataStore and an OkHttpClient. The factory stores only providers, so
 * nothing is resolved when create builds it. Resolution waits for get, which asks each provider
 * once and hands the three values to newInstance in constructor order.
 */
package com.elvarix.mobileandroid.data.repository.testreports;

import com.elvarix.mobileandroid.data.repository.testreports.remote.TestReportsService;
import com.elvarix.mobileandroid.data.sources.local.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TestReportsRepositoryImpl_Factory implements Factory<TestReportsRepositoryImpl> {
  private final Provider<TestReportsService> testReportsServiceProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public TestReportsRepositoryImpl_Factory(Provider<TestReportsService> testReportsServiceProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.testReportsServiceProvider = testReportsServiceProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TestReportsRepositoryImpl get() {
    // Arguments are evaluated left to right, so if the service provider throws, the UserDataStore
    // and OkHttpClient providers are never asked.
    return newInstance(testReportsServiceProvider.get(), userDataStoreProvider.get(), okHttpClientProvider.get());
  }

  public static TestReportsRepositoryImpl_Factory create(
      Provider<TestReportsService> testReportsServiceProvider,
      Provider<UserDataStore> userDataStoreProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new TestReportsRepositoryImpl_Factory(testReportsServiceProvider, userDataStoreProvider, okHttpClientProvider);
  }

  /**
   * Lets callers that already hold all three objects build the repository without going through
   * providers.
   */
  public static TestReportsRepositoryImpl newInstance(TestReportsService testReportsService,
      UserDataStore userDataStore, OkHttpClient okHttpClient) {
    return new TestReportsRepositoryImpl(testReportsService, userDataStore, okHttpClient);
  }
}
