/*
 * Defines the two places a consultation can happen: online or in a clinic. Each has a position
 * index, a label resource and a summary resource, and either can become a radio button row for a
 * form.
 */
package com.elvarix.mobileandroid.ui.consultation.model

import android.content.Context
import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.form.RadioButtonsRowItem

enum class ConsultationTypeByLocation(
    val index: Int,
    @StringRes
    val displayText: Int,
    @StringRes
    val summaryText: Int
) {
    ONLINE(0, R.string.book_consultation_type_online, R.string.book_consultation_type_online_summary_text),
    IN_CLINIC(1, R.string.book_consultation_type_in_clinic, R.string.book_consultation_type_in_clinic_summary_text);

    /**
     * Resolves only the label through the given context and leaves the summary unused in the row;
     * the caller decides which row is active.
     */
    fun toRadioButtonsRowItem(context: Context, isActive: Boolean): RadioButtonsRowItem {
        return RadioButtonsRowItem(
            title = context.getString(this.displayText),
            isActive = isActive
        )
    }
}
