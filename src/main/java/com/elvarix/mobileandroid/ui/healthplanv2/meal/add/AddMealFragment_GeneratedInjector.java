/*
 * Declares the entry point Hilt uses to inject an AddMealFragment's fields.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add;

public interface AddMealFragment_GeneratedInjector {
  void injectAddMealFragment(AddMealFragment addMealFragment);
}
