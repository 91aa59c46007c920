/*
 * Declares the hook Dagger calls to fill a MissionsFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission;

public interface MissionsFragment_GeneratedInjector {
  void injectMissionsFragment(MissionsFragment missionFragment);
}
