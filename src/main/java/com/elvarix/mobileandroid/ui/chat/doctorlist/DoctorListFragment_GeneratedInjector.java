/*
 * Declares one method that receives a DoctorListFragment for dependency injection.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist;

public interface DoctorListFragment_GeneratedInjector {
  void injectDoctorListFragment(DoctorListFragment doctorListFragment);
}
