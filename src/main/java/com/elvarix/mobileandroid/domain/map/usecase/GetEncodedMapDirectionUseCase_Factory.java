/*
 * Creates GetEncodedMapDirectionUseCase objects for Dagger from a MapRepository and then supplies
 * an ElvarixHandleException. Unlike the loyalty use case factories, the constructor takes only the
 * repository and no dispatcher. get builds the object through newInstance and hands it with the
 * handler to FlowUseCase_MembersInjector. Both providers are queried again on every get call.
 */
package com.elvarix.mobileandroid.domain.map.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.map.MapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEncodedMapDirectionUseCase_Factory implements Factory<GetEncodedMapDirectionUseCase> {
  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetEncodedMapDirectionUseCase_Factory(
      Provider<MapRepository> mapRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetEncodedMapDirectionUseCase get() {
    // Construction comes first because the exception handler arrives through member injection,
    // which needs an existing object.
    GetEncodedMapDirectionUseCase instance = newInstance(mapRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetEncodedMapDirectionUseCase_Factory create(
      Provider<MapRepository> mapRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetEncodedMapDirectionUseCase_Factory(mapRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only the repository goes into the constructor. An object returned here has not received the
   * exception handler that get applies.
   */
  public static GetEncodedMapDirectionUseCase newInstance(MapRepository mapRepository) {
    return new GetEncodedMapDirectionUseCase(mapRepository);
  }
}
