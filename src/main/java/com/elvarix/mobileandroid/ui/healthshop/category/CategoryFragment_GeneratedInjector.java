/*
 * Declares a single method for injecting dependencies into a CategoryFragment instance.
 */
package com.elvarix.mobileandroid.ui.healthshop.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
