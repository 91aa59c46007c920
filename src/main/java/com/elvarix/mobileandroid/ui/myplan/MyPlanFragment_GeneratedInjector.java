/*
 * Declares the one method through which a component supplies dependencies to a MyPlanFragment
 * instance.
 */
package com.elvarix.mobileandroid.ui.myplan;

public interface MyPlanFragment_GeneratedInjector {
  void injectMyPlanFragment(MyPlanFragment myPlanFragment);
}
