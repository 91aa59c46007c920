/*
 * A singleton () -> Unit callback whose invoke does nothing.
 */
package com.elvarix.mobileandroid.ui.consultation.home

internal object LocationItemNoOpAction : () -> Unit {
    override fun invoke() {}
}
