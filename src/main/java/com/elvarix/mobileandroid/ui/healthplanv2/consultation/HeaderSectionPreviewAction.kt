/*
 * Private callback of type () -> Unit whose invoke does nothing.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

private class HeaderSectionPreviewAction : () -> Unit {
    override fun invoke() {
    }
}
