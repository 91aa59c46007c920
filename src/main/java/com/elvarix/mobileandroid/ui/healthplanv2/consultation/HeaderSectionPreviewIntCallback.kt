/*
 * Private callback taking an Int; invoke ignores the value entirely.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

private class HeaderSectionPreviewIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
