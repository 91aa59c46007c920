/*
 * Zero-argument singleton callback; invoking it any number of times does nothing.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

internal object UploadBottomSheetKtFileOption1 : Function0<Unit> {
  override fun invoke() {
    // No-op.
  }
}
