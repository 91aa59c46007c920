/*
 * Restyles a text view as the small yellow price tag. Apart from the background drawable, it sets
 * the same font, text size, black color and padding dimens as the white price tag.
 * ElvarixLabelView invokes it for TAGPRICE_SML_YELLOW.
 */
package com.elvarix.mobileandroid.design.label

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvarix.mobileandroid.design.R

class ElvarixLabelTagPriceSMLYellow : ElvarixLabelDecorations {
    override fun applyUI(view: AppCompatTextView) {
        view.setBackgroundResource(R.drawable.label_tagprice_sml_yellow)
        val typeface = ResourcesCompat.getFont(view.context, R.font.app_medium)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_10sp))
        view.typeface = typeface
        view.setTextColor(ContextCompat.getColor(view.context, R.color.primary_black))
        // Padding is applied after the background because setting a drawable that carries its own
        // padding replaces the view's padding.
        view.setPadding(
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagprice_sml_white_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagprice_sml_white_padding_t_b),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagprice_sml_white_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagprice_sml_white_padding_t_b),
        )
    }
}
