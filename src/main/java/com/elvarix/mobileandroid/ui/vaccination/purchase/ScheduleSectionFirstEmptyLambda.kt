/*
 * Singleton no-op action: invoke has no effect and returns Unit.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

internal object ScheduleSectionFirstEmptyLambda : Function0<Unit> {
  public override fun invoke() {
  }
}
