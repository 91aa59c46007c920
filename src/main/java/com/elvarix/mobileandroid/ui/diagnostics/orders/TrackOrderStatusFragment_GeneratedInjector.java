/*
 * Declares one method that injects dependencies into a given TrackOrderStatusFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders;

public interface TrackOrderStatusFragment_GeneratedInjector {
  void injectTrackOrderStatusFragment(TrackOrderStatusFragment trackOrderStatusFragment);
}
