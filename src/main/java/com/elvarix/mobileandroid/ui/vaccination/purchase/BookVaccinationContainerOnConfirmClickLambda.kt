/*
 * Singleton no-argument action; invoking it has no effect and returns Unit.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

internal object BookVaccinationContainerOnConfirmClickLambda : Function0<Unit> {
  public override fun invoke() {
  }
}
