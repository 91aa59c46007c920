/*
 * Declares how a component injects dependencies into a given TrackHomeServiceFragment instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track;

public interface TrackHomeServiceFragment_GeneratedInjector {
  void injectTrackHomeServiceFragment(TrackHomeServiceFragment trackHomeServiceFragment);
}
