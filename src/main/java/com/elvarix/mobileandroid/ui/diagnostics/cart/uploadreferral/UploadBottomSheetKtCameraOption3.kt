/*
 * Singleton Function0 whose invoke performs no work and keeps no state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

internal object UploadBottomSheetKtCameraOption3 : Function0<Unit> {
  override fun invoke() {
    // No-op.
  }
}
