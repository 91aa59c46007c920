/*
 * Declares the entry point Hilt uses to inject a SearchMealFragment's fields.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search;

public interface SearchMealFragment_GeneratedInjector {
  void injectSearchMealFragment(SearchMealFragment searchMealFragment);
}
