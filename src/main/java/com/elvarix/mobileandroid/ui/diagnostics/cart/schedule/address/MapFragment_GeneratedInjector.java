/*
 * Declares one method that receives a MapFragment instance so its dependencies can be injected.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
