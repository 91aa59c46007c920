/*
 * Declares the hook through which ChatAgentFragment receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent;

public interface ChatAgentFragment_GeneratedInjector {
  void injectChatAgentFragment(ChatAgentFragment chatAgentFragment);
}
