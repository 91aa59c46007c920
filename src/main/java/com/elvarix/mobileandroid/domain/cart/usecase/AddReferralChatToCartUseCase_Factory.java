/*
 * Builds AddReferralChatToCartUseCase objects for Dagger. get() fetches a
 * DiagnosticsCartRepository and gives it to the constructor through newInstance, then fetches an
 * ElvarixHandleException and sets it on the instance. Unlike the other cart factories here, it
 * sets the handler through CoroutineUseCase_MembersInjector instead of the FlowUseCase helper. The
 * providers are only stored at construction and are first called in get().
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReferralChatToCartUseCase_Factory implements Factory<AddReferralChatToCartUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddReferralChatToCartUseCase_Factory(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public AddReferralChatToCartUseCase get() {
    AddReferralChatToCartUseCase instance = newInstance(cartRepositoryProvider.get());
    // Runs after the constructor because it writes into an existing object. If get() returned
    // before this line, its caller would get an instance whose handler was never set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static AddReferralChatToCartUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new AddReferralChatToCartUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static AddReferralChatToCartUseCase newInstance(
      DiagnosticsCartRepository cartRepository) {
    // Passes only the repository. A caller that uses this directly must set the handler itself,
    // for example through this class's MembersInjector.
    return new AddReferralChatToCartUseCase(cartRepository);
  }
}
