/*
 * Sets the ElvarixHandleException on an AddReferralChatToCartUseCase that was built elsewhere,
 * taking a value from the provider each time injectMembers runs. It goes through
 * CoroutineUseCase_MembersInjector, which matches the factory for this type and differs from the
 * FlowUseCase helper used by the other cart injectors. The repository is not touched here, since
 * it comes only through the constructor.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReferralChatToCartUseCase_MembersInjector implements MembersInjector<AddReferralChatToCartUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddReferralChatToCartUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<AddReferralChatToCartUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new AddReferralChatToCartUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(AddReferralChatToCartUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
