/*
 * Binds a fixed question number to the edit callback, giving a no-argument click handler.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

private class EditAnswerClick(
    private val onClickEditAnswer: (Int) -> Unit,
    private val number: Int,
) : () -> Unit {
    override fun invoke() {
        onClickEditAnswer(number)
    }
}
