/*
 * Restyles a text view as the small orange tag, with bg_dark_orange text and upper-casing, for
 * ElvarixLabelView's TAGS_SML_ORANGE. Each call writes every property it manages, so applying it
 * twice gives the same result as applying it once.
 */
package com.elvarix.mobileandroid.design.label

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvarix.mobileandroid.design.R

class ElvarixLabelTagSMLOrange : ElvarixLabelDecorations {
    override fun applyUI(view: AppCompatTextView) {
        view.setBackgroundResource(R.drawable.label_tag_sml_orange)
        val typeface = ResourcesCompat.getFont(view.context, R.font.app_medium)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_10sp))
        view.typeface = typeface
        view.setTextColor(ContextCompat.getColor(view.context, R.color.bg_dark_orange))
        view.setPadding(
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_orange_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_orange_padding_t_b),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_orange_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_orange_padding_t_b),
        )
        // isAllCaps changes only how the text is displayed; getText still returns the original
        // casing.
        view.isAllCaps = true
    }
}
