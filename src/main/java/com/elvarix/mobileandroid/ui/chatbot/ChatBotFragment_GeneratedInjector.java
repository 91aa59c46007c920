/*
 * Declares one method that receives a ChatBotFragment for dependency injection.
 */
package com.elvarix.mobileandroid.ui.chatbot;

public interface ChatBotFragment_GeneratedInjector {
  void injectChatBotFragment(ChatBotFragment chatBotFragment);
}
