/*
 * Declares one method that takes a ChatListFragment to inject its dependencies.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist;

public interface ChatListFragment_GeneratedInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}
