/*
 * Declares the single method through which a LabTestCdmFragment receives its injected
 * dependencies.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest;

public interface LabTestCdmFragment_GeneratedInjector {
  void injectLabTestCdmFragment(LabTestCdmFragment labTestCdmFragment);
}
