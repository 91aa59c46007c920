/*
 * Declares one method that takes a FullImageFragment to inject its dependencies.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage;

public interface FullImageFragment_GeneratedInjector {
  void injectFullImageFragment(FullImageFragment fullImageFragment);
}
