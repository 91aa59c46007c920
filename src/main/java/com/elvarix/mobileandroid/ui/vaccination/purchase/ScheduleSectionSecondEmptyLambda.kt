/*
 * Singleton no-argument action whose invoke body is empty.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

internal object ScheduleSectionSecondEmptyLambda : Function0<Unit> {
  public override fun invoke() {
  }
}
