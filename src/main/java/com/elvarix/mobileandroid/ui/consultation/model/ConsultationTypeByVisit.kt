/*
 * Defines the two visit kinds, new or follow-up, each with a position index and a label resource,
 * and turns either into a radio button row for a form.
 */
package com.elvarix.mobileandroid.ui.consultation.model

import android.content.Context
import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.form.RadioButtonsRowItem

enum class ConsultationTypeByVisit(
    val index: Int,
    @StringRes
    val displayText: Int
) {
    NEW(0, R.string.book_consultation_type_new),
    FOLLOW_UP(1, R.string.book_consultation_type_follow_up);

    /**
     * Resolves the label through the given context; the caller marks which row is active.
     */
    fun toRadioButtonsRowItem(context: Context, isActive: Boolean): RadioButtonsRowItem {
        return RadioButtonsRowItem(
            title = context.getString(this.displayText),
            isActive = isActive
        )
    }
}
