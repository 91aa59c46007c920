/*
 * Declares how an injection component fills an ElvarixMessagingServiceListener's dependency
 * fields.
 */
package com.elvarix.mobileandroid.notification;

public interface ElvarixMessagingServiceListener_GeneratedInjector {
  void injectElvarixMessagingServiceListener(ElvarixMessagingServiceListener elvarixMessagingServiceListener);
}
