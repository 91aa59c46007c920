/*
 * Declares the hook Dagger calls to fill a PointHistoryFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory;

public interface PointHistoryFragment_GeneratedInjector {
  void injectPointHistoryFragment(PointHistoryFragment pointHistoryFragment);
}
