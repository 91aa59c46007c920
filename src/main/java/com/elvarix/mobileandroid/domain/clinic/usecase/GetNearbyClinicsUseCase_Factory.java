/*
 * Supplies GetNearbyClinicsUseCase objects, which unlike the reschedule variant take two
 * constructor dependencies: a ClinicRepository and a DiagnosticsCartRepository. get() resolves
 * both providers, constructs the object and then sets its ElvarixHandleException member through
 * FlowUseCase_MembersInjector. Nothing is resolved in create() or in the constructor.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.clinic.ClinicRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNearbyClinicsUseCase_Factory implements Factory<GetNearbyClinicsUseCase> {
  private final Provider<ClinicRepository> clinicRepositoryProvider;

  /**
   * Its value becomes the second constructor argument, so the order of arguments in newInstance
   * must match the use case constructor.
   */
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNearbyClinicsUseCase_Factory(Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.clinicRepositoryProvider = clinicRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetNearbyClinicsUseCase get() {
    // Each time get() runs, the providers are resolved in argument order, clinic first and then
    // cart. The handler is added only after construction has succeeded.
    GetNearbyClinicsUseCase instance = newInstance(clinicRepositoryProvider.get(), cartRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetNearbyClinicsUseCase_Factory create(
      Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNearbyClinicsUseCase_Factory(clinicRepositoryProvider, cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object without its exception handler, so pair it with the members injector when it
   * is built outside get().
   */
  public static GetNearbyClinicsUseCase newInstance(ClinicRepository clinicRepository,
      DiagnosticsCartRepository cartRepository) {
    return new GetNearbyClinicsUseCase(clinicRepository, cartRepository);
  }
}
