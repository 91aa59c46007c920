/*
 * Another zero-argument action with an empty body; invoking it has no effect.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

private object PreviewNoOpAction : () -> Unit {
    override fun invoke() {}
}
