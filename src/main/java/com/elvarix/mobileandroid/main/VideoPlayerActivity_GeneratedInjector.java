package com.elvarix.mobileandroid.main;

/**
 * Implemented by the component to set this activity's injected fields.
 */
public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
