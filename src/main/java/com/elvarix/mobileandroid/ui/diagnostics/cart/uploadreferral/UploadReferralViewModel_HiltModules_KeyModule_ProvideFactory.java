/*
 * Hands Dagger the UploadReferralViewModel key string through one shared factory instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the single instance is created lazily and
    // every create call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check rejects a null result from KeyModule.provide before the value is handed out.
    return Preconditions.checkNotNullFromProvides(UploadReferralViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UploadReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadReferralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
