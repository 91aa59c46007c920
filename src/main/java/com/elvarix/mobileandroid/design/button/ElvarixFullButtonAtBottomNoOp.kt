/*
 * A singleton callback that does nothing when it is invoked.
 */
package com.elvarix.mobileandroid.design.button

private object ElvarixFullButtonAtBottomNoOp : () -> Unit {

    override fun invoke() {
        // NO-OP
    }
}
