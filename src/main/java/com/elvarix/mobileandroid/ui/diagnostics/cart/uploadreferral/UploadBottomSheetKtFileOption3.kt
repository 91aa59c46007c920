/*
 * Stateless singleton callback whose invoke has no body and returns Unit.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

internal object UploadBottomSheetKtFileOption3 : Function0<Unit> {
  override fun invoke() {
    // No-op.
  }
}
