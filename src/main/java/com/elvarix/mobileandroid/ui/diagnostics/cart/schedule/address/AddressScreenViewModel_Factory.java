/*
 * Builds AddressScreenViewModel instances for Dagger, holding one Provider for each of the six use
 * cases its constructor takes. The container calls create once with those providers, then calls
 * get whenever a view model is needed. get asks every provider for a value and passes the six
 * results to newInstance, which runs the constructor. Code that already holds the use cases can
 * call newInstance directly and skip the providers.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address;

import com.elvarix.mobileandroid.domain.address.usecase.GetAddressListUseCase;
import com.elvarix.mobileandroid.domain.address.usecase.RemoveAddressUseCase;
import com.elvarix.mobileandroid.domain.customers.usecase.SetHomeServiceAddressUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressScreenViewModel_Factory implements Factory<AddressScreenViewModel> {
  private final Provider<GetAddressListUseCase> getAddressListUseCaseProvider;

  private final Provider<RemoveAddressUseCase> removeAddressListUseCaseProvider;

  private final Provider<SetHomeServiceAddressUseCase> setHomeServiceAddressUseCaseProvider;

  private final Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider;

  private final Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider;

  private final Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so no use case is built until get runs, and a
   * null provider is not caught until then.
   */
  public AddressScreenViewModel_Factory(
      Provider<GetAddressListUseCase> getAddressListUseCaseProvider,
      Provider<RemoveAddressUseCase> removeAddressListUseCaseProvider,
      Provider<SetHomeServiceAddressUseCase> setHomeServiceAddressUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider) {
    this.getAddressListUseCaseProvider = getAddressListUseCaseProvider;
    this.removeAddressListUseCaseProvider = removeAddressListUseCaseProvider;
    this.setHomeServiceAddressUseCaseProvider = setHomeServiceAddressUseCaseProvider;
    this.getPermissionCountUseCaseProvider = getPermissionCountUseCaseProvider;
    this.incrementPermissionCountUseCaseProvider = incrementPermissionCountUseCaseProvider;
    this.resetPermissionCountUseCaseProvider = resetPermissionCountUseCaseProvider;
  }

  @Override
  public AddressScreenViewModel get() {
    // Each call asks all six providers again, so whether two view models share a use case depends
    // on how those providers are scoped. The six parameter types all differ, so passing them in
    // the wrong order would not compile.
    return newInstance(getAddressListUseCaseProvider.get(), removeAddressListUseCaseProvider.get(), setHomeServiceAddressUseCaseProvider.get(), getPermissionCountUseCaseProvider.get(), incrementPermissionCountUseCaseProvider.get(), resetPermissionCountUseCaseProvider.get());
  }

  /**
   * Static entry point for the container that just forwards to the constructor. It adds no checks
   * or caching, so each call returns a new factory.
   */
  public static AddressScreenViewModel_Factory create(
      Provider<GetAddressListUseCase> getAddressListUseCaseProvider,
      Provider<RemoveAddressUseCase> removeAddressListUseCaseProvider,
      Provider<SetHomeServiceAddressUseCase> setHomeServiceAddressUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider) {
    return new AddressScreenViewModel_Factory(getAddressListUseCaseProvider, removeAddressListUseCaseProvider, setHomeServiceAddressUseCaseProvider, getPermissionCountUseCaseProvider, incrementPermissionCountUseCaseProvider, resetPermissionCountUseCaseProvider);
  }

  /**
   * Runs the view model constructor with use cases that are already resolved. get routes through
   * here, so both paths build the object the same way.
   */
  public static AddressScreenViewModel newInstance(GetAddressListUseCase getAddressListUseCase,
      RemoveAddressUseCase removeAddressListUseCase,
      SetHomeServiceAddressUseCase setHomeServiceAddressUseCase,
      GetPermissionCountUseCase getPermissionCountUseCase,
      IncrementPermissionCountUseCase incrementPermissionCountUseCase,
      ResetPermissionCountUseCase resetPermissionCountUseCase) {
    return new AddressScreenViewModel(getAddressListUseCase, removeAddressListUseCase, setHomeServiceAddressUseCase, getPermissionCountUseCase, incrementPermissionCountUseCase, resetPermissionCountUseCase);
  }
}
