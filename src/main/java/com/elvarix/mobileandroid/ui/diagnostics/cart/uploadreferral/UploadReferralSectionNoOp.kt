/*
 * A shared callback that does nothing, for slots needing a () -> Unit.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import kotlin.Unit

internal object UploadReferralSectionNoOp : () -> Unit {
    override fun invoke() {}
}
