/*
 * Builds a TextView that renders one voucher HTML field, chosen by the page index it was created
 * with, in the primary black colour.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import android.content.Context
import android.text.Html
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galralin.patient.R

class DescriptionTextViewFactory(
    private val index: Int,
    private val data: VoucherDetailUIModel,
    private val context: Context,
) : (Context) -> TextView {
    override fun invoke(it: Context): TextView {
        // The first page shows the description, every other page the terms and conditions.
        val html = when (index) {
            0 -> {
                data.description
            }
            else -> {
                data.termsAndConditions
            }
        }

        // The view is built with the Context passed to invoke, but the text colour is resolved
        // from the constructor's context. The HTML tags become styled spans rather than showing as
        // literal markup.
        return TextView(it).apply {
            text = Html.fromHtml(
                html,
                Html.FROM_HTML_MODE_LEGACY
            )
            setTextColor(ContextCompat.getColor(context, R.color.primary_black))
        }
    }

}
