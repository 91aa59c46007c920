/*
 * Builds TrackHomeServiceViewModel instances for Dagger from four use-case providers:
 * GetLabTestOrderDetailUseCase, GetChatRoomByHsIdUseCase, GetTrackingAgentStatusUseCase and
 * GetEncodedMapDirectionUseCase. The constructor stores the providers. get resolves each one and
 * hands the four results to newInstance, which passes them to the ViewModel constructor in the
 * same order. create is the static entry point that wraps the providers into a factory.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track;

import com.elvarix.mobileandroid.domain.map.usecase.GetEncodedMapDirectionUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetChatRoomByHsIdUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetLabTestOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.GetTrackingAgentStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackHomeServiceViewModel_Factory implements Factory<TrackHomeServiceViewModel> {
  /**
   * Providers are kept rather than instances, so each get call resolves its dependencies anew,
   * following whatever scope their bindings carry.
   */
  private final Provider<GetLabTestOrderDetailUseCase> getLabTestOrderDetailUseCaseProvider;

  private final Provider<GetChatRoomByHsIdUseCase> getChatRoomByHsIdUseCaseProvider;

  private final Provider<GetTrackingAgentStatusUseCase> getTrackingAgentStatusUseCaseProvider;

  private final Provider<GetEncodedMapDirectionUseCase> getEncodedMapDirectionUseCaseProvider;

  public TrackHomeServiceViewModel_Factory(
      Provider<GetLabTestOrderDetailUseCase> getLabTestOrderDetailUseCaseProvider,
      Provider<GetChatRoomByHsIdUseCase> getChatRoomByHsIdUseCaseProvider,
      Provider<GetTrackingAgentStatusUseCase> getTrackingAgentStatusUseCaseProvider,
      Provider<GetEncodedMapDirectionUseCase> getEncodedMapDirectionUseCaseProvider) {
    this.getLabTestOrderDetailUseCaseProvider = getLabTestOrderDetailUseCaseProvider;
    this.getChatRoomByHsIdUseCaseProvider = getChatRoomByHsIdUseCaseProvider;
    this.getTrackingAgentStatusUseCaseProvider = getTrackingAgentStatusUseCaseProvider;
    this.getEncodedMapDirectionUseCaseProvider = getEncodedMapDirectionUseCaseProvider;
  }

  @Override
  public TrackHomeServiceViewModel get() {
    // Arguments are evaluated left to right, starting with the order-detail provider. If any
    // provider throws, the ViewModel is never constructed.
    return newInstance(getLabTestOrderDetailUseCaseProvider.get(), getChatRoomByHsIdUseCaseProvider.get(), getTrackingAgentStatusUseCaseProvider.get(), getEncodedMapDirectionUseCaseProvider.get());
  }

  public static TrackHomeServiceViewModel_Factory create(
      Provider<GetLabTestOrderDetailUseCase> getLabTestOrderDetailUseCaseProvider,
      Provider<GetChatRoomByHsIdUseCase> getChatRoomByHsIdUseCaseProvider,
      Provider<GetTrackingAgentStatusUseCase> getTrackingAgentStatusUseCaseProvider,
      Provider<GetEncodedMapDirectionUseCase> getEncodedMapDirectionUseCaseProvider) {
    // create is equivalent to the public constructor and gives callers a static method for
    // obtaining the factory.
    return new TrackHomeServiceViewModel_Factory(getLabTestOrderDetailUseCaseProvider, getChatRoomByHsIdUseCaseProvider, getTrackingAgentStatusUseCaseProvider, getEncodedMapDirectionUseCaseProvider);
  }

  public static TrackHomeServiceViewModel newInstance(
      GetLabTestOrderDetailUseCase getLabTestOrderDetailUseCase,
      GetChatRoomByHsIdUseCase getChatRoomByHsIdUseCase,
      GetTrackingAgentStatusUseCase getTrackingAgentStatusUseCase,
      GetEncodedMapDirectionUseCase getEncodedMapDirectionUseCase) {
    // Lets callers that already hold the four use cases build the ViewModel directly, without
    // going through providers.
    return new TrackHomeServiceViewModel(getLabTestOrderDetailUseCase, getChatRoomByHsIdUseCase, getTrackingAgentStatusUseCase, getEncodedMapDirectionUseCase);
  }
}
