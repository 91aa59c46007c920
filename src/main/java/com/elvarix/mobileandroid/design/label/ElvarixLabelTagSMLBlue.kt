/*
 * Restyles a text view as the small blue tag with accent-colored, upper-cased text.
 * ElvarixLabelView uses it for TAGS_SML_BLUE, which is also the default when no type attribute is
 * given.
 */
package com.elvarix.mobileandroid.design.label

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvarix.mobileandroid.design.R

class ElvarixLabelTagSMLBlue : ElvarixLabelDecorations {
    override fun applyUI(view: AppCompatTextView) {
        view.setBackgroundResource(R.drawable.label_tag_sml_blue)
        val typeface = ResourcesCompat.getFont(view.context, R.font.app_medium)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_10sp))
        view.typeface = typeface
        view.setTextColor(ContextCompat.getColor(view.context, R.color.accent_color))
        // Left and right share one dimen, and top and bottom share another.
        view.setPadding(
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_blue_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_blue_padding_t_b),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_blue_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_blue_padding_t_b),
        )
        // No decoration resets isAllCaps, so it stays on if this view later switches to another
        // type.
        view.isAllCaps = true
    }
}
