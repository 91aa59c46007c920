/*
 * Declares the one method through which a component injects dependencies into a
 * ScheduleDeliveryFragment.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery;

public interface ScheduleDeliveryFragment_GeneratedInjector {
  void injectScheduleDeliveryFragment(ScheduleDeliveryFragment scheduleDeliveryFragment);
}
