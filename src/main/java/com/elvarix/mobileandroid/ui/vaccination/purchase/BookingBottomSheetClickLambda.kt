/*
 * Passes a click on to onBookClick only if isEnabled was true when the object was constructed.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

internal class BookingBottomSheetClickLambda(
  private val isEnabled: Boolean,
  private val onBookClick: Function0<Unit>,
) : Function0<Unit> {
  public override fun invoke() {
    if (!isEnabled) return
    onBookClick.invoke()
  }
}
