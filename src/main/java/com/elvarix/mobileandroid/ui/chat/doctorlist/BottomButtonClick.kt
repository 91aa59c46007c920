/*
 * Function object that forwards each invocation to the wrapped bottomButtonClicked callback.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

class BottomButtonClick(private val bottomButtonClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        bottomButtonClicked()
    }

}
