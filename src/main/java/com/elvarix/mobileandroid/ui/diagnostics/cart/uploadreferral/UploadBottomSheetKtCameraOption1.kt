/*
 * Singleton zero-argument callback whose invoke returns immediately, doing nothing.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

internal object UploadBottomSheetKtCameraOption1 : Function0<Unit> {
  override fun invoke() {
    // No-op.
  }
}
