/*
 * Wraps a click callback in a function object that forwards every call to it.
 */
package com.elvarix.mobileandroid.design.button

private class ElvarixFullButtonAtBottomClick(private val bottomButtonClicked: () -> Unit) : () -> Unit {

    override fun invoke() {
        bottomButtonClicked()
    }
}
