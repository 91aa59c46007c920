/*
 * No-op toolbar callback held as one shared object; invoke does nothing.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.content

internal object ToolbarLandingEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
