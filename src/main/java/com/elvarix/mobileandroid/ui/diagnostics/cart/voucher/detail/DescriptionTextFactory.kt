/*
 * Builds a plain Android TextView for one pager page. It renders either the voucher's description
 * or its terms and conditions as HTML, in the primary black colour.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail

import android.content.Context
import android.text.Html
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.galralin.patient.R

internal class DescriptionTextFactory(
    private val index: Int,
    private val entity: LoyaltyVoucherEntity,
    private val context: Context
) : (Context) -> TextView {

    // Page 0 shows the description, any other page the terms and conditions.
    override fun invoke(viewContext: Context): TextView = TextView(viewContext).apply {
        // FROM_HTML_MODE_LEGACY separates block-level HTML elements with blank lines, and this
        // overload of fromHtml needs API 24 or higher.
        text = Html.fromHtml(
            if (index == 0) entity.description else entity.termsAndConditions,
            Html.FROM_HTML_MODE_LEGACY
        )
        // The colour is resolved from the constructor's context, while the view itself is created
        // with viewContext.
        setTextColor(ContextCompat.getColor(context, R.color.primary_black))
    }
}
