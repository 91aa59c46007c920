/*
 * Declares the method through which a LogMealFragment instance receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal;

public interface LogMealFragment_GeneratedInjector {
  void injectLogMealFragment(LogMealFragment fragment);
}
