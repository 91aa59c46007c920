/*
 * Declares a single entry point for injecting a ConsultationChatFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat;

public interface ConsultationChatFragment_GeneratedInjector {
  void injectConsultationChatFragment(ConsultationChatFragment consultationChatFragment);
}
