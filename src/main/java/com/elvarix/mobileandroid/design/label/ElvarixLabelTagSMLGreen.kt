/*
 * Restyles a text view as the small green tag, with the label_tag_sml_green background,
 * status_green text, and the same medium font and text size as the other tags. ElvarixLabelView
 * applies it for TAGS_SML_GREEN.
 */
package com.elvarix.mobileandroid.design.label

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvarix.mobileandroid.design.R

class ElvarixLabelTagSMLGreen : ElvarixLabelDecorations {
    override fun applyUI(view: AppCompatTextView) {
        view.setBackgroundResource(R.drawable.label_tag_sml_green)
        val typeface = ResourcesCompat.getFont(view.context, R.font.app_medium)
        // COMPLEX_UNIT_PX is required because getDimension has already converted the dimen to
        // pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_10sp))
        view.typeface = typeface
        view.setTextColor(ContextCompat.getColor(view.context, R.color.status_green))
        // getDimensionPixelSize rounds to whole pixels; the l_r value goes on both sides and the
        // t_b value on top and bottom.
        view.setPadding(
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_green_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_green_padding_t_b),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_green_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_green_padding_t_b),
        )
    }
}
