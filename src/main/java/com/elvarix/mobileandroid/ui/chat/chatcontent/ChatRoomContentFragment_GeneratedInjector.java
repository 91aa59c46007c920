/*
 * Declares one method that takes a ChatRoomContentFragment to inject its dependencies.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent;

public interface ChatRoomContentFragment_GeneratedInjector {
  void injectChatRoomContentFragment(ChatRoomContentFragment chatRoomContentFragment);
}
