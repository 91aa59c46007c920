/*
 * Supplies KeyModule's class-name string to Dagger as a Factory<String> through one shared factory
 * object. create() returns InstanceHolder.INSTANCE, and get() and the static provide() both
 * delegate to KeyModule.provide() through a null check.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RescheduleLabTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RescheduleLabTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the @Provides method returns null, instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(RescheduleLabTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, that is, on the first create() call, so the
     * JVM's class initialisation makes exactly one instance.
     */
    private static final RescheduleLabTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RescheduleLabTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
