/*
 * Declares the hook through which a FullImageFragment receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent;

public interface FullImageFragment_GeneratedInjector {
  void injectFullImageFragment(FullImageFragment fullImageFragment);
}
