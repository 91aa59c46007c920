/*
 * A singleton callback whose invoke has no effect.
 */
package com.elvarix.mobileandroid.design.button

private object ElvarixRoundedButtonWithColorNoOp : () -> Unit {

    override fun invoke() {
        // NO-OP
    }
}
