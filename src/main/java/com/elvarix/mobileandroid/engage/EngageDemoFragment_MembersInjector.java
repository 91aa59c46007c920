/*
 * Copies dependencies from Dagger providers into an EngageDemoFragment's fields. A caller builds
 * the injector once through create with four providers, then calls injectMembers for each
 * fragment. injectMembers asks every provider for a value and writes it in a fixed order: first
 * the credential-clearing use case through the base fragment's injector, then the in-app handler,
 * the event handler and the installation. Each static inject method sets a single field and can
 * also be called on its own.
 */
package com.elvarix.mobileandroid.engage;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.galralin.patient.mobileandroid.domain.firebase.Installation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngageDemoFragment_MembersInjector implements MembersInjector<EngageDemoFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageInAppHandler> engageInAppHandlerProvider;

  private final Provider<EngageEventHandler> engageHandlerProvider;

  private final Provider<Installation> installationProvider;

  /**
   * Only stores the providers. No dependency is requested until injectMembers runs.
   */
  public EngageDemoFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageInAppHandler> engageInAppHandlerProvider,
      Provider<EngageEventHandler> engageHandlerProvider, Provider<Installation> installationProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.engageInAppHandlerProvider = engageInAppHandlerProvider;
    this.engageHandlerProvider = engageHandlerProvider;
    this.installationProvider = installationProvider;
  }

  public static MembersInjector<EngageDemoFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageInAppHandler> engageInAppHandlerProvider,
      Provider<EngageEventHandler> engageHandlerProvider,
      Provider<Installation> installationProvider) {
    return new EngageDemoFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, engageInAppHandlerProvider, engageHandlerProvider, installationProvider);
  }

  @Override
  public void injectMembers(EngageDemoFragment instance) {
    // The field declared in the base fragment is set by that class's own injector, so this class
    // writes only the three subclass fields itself.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectEngageInAppHandler(instance, engageInAppHandlerProvider.get());
    injectEngageHandler(instance, engageHandlerProvider.get());
    injectInstallation(instance, installationProvider.get());
  }

  public static void injectEngageInAppHandler(EngageDemoFragment instance,
      EngageInAppHandler engageInAppHandler) {
    // Assigns the field directly, so EngageDemoFragment must keep this field non-private for
    // access from the same package. A null argument is stored unchanged.
    instance.engageInAppHandler = engageInAppHandler;
  }

  public static void injectEngageHandler(EngageDemoFragment instance,
      EngageEventHandler engageHandler) {
    instance.engageHandler = engageHandler;
  }

  public static void injectInstallation(EngageDemoFragment instance, Installation installation) {
    instance.installation = installation;
  }
}
