/*
 * Stateless singleton usable as a () -> Unit; calling it has no effect.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

internal object UploadBottomSheetKtCameraOption2 : Function0<Unit> {
  override fun invoke() {
    // No-op.
  }
}
