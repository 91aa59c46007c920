/*
 * Singleton passable wherever () -> Unit is expected; invoke is empty.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

internal object UploadBottomSheetKtFileOption2 : Function0<Unit> {
  override fun invoke() {
    // No-op.
  }
}
