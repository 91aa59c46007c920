/*
 * Zero-argument action whose invoke returns at once without doing anything.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

private object NoOpAction : () -> Unit {
    override fun invoke() {}
}
