/*
 * A stateless singleton callback; calling it performs no action and returns Unit.
 */
package com.elvarix.mobileandroid.ui.general

private object EmptyViewSmallPreviewNoOp : () -> Unit {
    override fun invoke() {}
}
