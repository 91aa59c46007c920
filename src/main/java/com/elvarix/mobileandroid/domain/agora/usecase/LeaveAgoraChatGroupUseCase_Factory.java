/*
 * Supplies LeaveAgoraChatGroupUseCase objects through Dagger's Factory interface. get() reads the
 * agora chat repository and profile repository providers and passes both to the constructor
 * through newInstance. It then sets the ElvarixHandleException member with the shared
 * CoroutineUseCase_MembersInjector helper. Construction has to come first, because that helper
 * works on an object that already exists.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one provider for each dependency. The two constructor arguments are held apart from the
 * injected member because get() supplies them at separate steps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaveAgoraChatGroupUseCase_Factory implements Factory<LeaveAgoraChatGroupUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  // Only stores the three providers. None of them is asked for a value until get() runs.
  public LeaveAgoraChatGroupUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Every call asks each provider again and returns a new use case, so the factory holds no
  // instance of its own.
  @Override
  public LeaveAgoraChatGroupUseCase get() {
    LeaveAgoraChatGroupUseCase instance = newInstance(repositoryProvider.get(), profileRepositoryProvider.get());
    // Without this step the returned instance has no ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static LeaveAgoraChatGroupUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LeaveAgoraChatGroupUseCase_Factory(repositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // Runs the constructor and nothing else. An object made here has no ElvarixHandleException until
  // something, such as the matching MembersInjector, sets it.
  public static LeaveAgoraChatGroupUseCase newInstance(AgoraChatRepository repository,
      ProfileRepository profileRepository) {
    return new LeaveAgoraChatGroupUseCase(repository, profileRepository);
  }
}
