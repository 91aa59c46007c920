/*
 * Builds LoginFlowViewModel objects for Dagger. Each get call fetches a LoginFlowRepository from
 * the stored provider and passes it to the constructor through newInstance.
 */
package com.elvarix.mobileandroid.ui.loginflow;

import com.elvarix.mobileandroid.domain.login.LoginFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFlowViewModel_Factory implements Factory<LoginFlowViewModel> {
  private final Provider<LoginFlowRepository> loginFlowRepositoryProvider;

  public LoginFlowViewModel_Factory(Provider<LoginFlowRepository> loginFlowRepositoryProvider) {
    this.loginFlowRepositoryProvider = loginFlowRepositoryProvider;
  }

  @Override
  public LoginFlowViewModel get() {
    // The repository is looked up again on every call, so whether view models share one repository
    // depends on how the provider is scoped, not on this factory.
    return newInstance(loginFlowRepositoryProvider.get());
  }

  public static LoginFlowViewModel_Factory create(
      Provider<LoginFlowRepository> loginFlowRepositoryProvider) {
    return new LoginFlowViewModel_Factory(loginFlowRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, so no provider is needed.
   */
  public static LoginFlowViewModel newInstance(LoginFlowRepository loginFlowRepository) {
    return new LoginFlowViewModel(loginFlowRepository);
  }
}
