/*
 * Takes a Long argument and discards it; invoking it has no effect.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

internal object ScheduleSectionLongLambda : Function1<Long, Unit> {
  public override fun invoke(millisUntilFinished: Long) {
  }
}
