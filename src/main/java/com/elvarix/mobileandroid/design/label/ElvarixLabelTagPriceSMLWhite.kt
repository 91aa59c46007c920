/*
 * Restyles a text view as the small white price tag. It takes the background, font, text size,
 * color and padding from the view's own context resources. ElvarixLabelView runs it when its type
 * is TAGPRICE_SML_WHITE.
 */
package com.elvarix.mobileandroid.design.label

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvarix.mobileandroid.design.R

class ElvarixLabelTagPriceSMLWhite : ElvarixLabelDecorations {
    override fun applyUI(view: AppCompatTextView) {
        view.setBackgroundResource(R.drawable.label_tagprice_sml_white)
        val typeface = ResourcesCompat.getFont(view.context, R.font.app_medium)
        // getDimension already returns pixels, so the unit must be PX: a 10sp dimen at density 3
        // gives 30, which the SP unit would scale again to 90.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_10sp))
        view.typeface = typeface
        view.setTextColor(ContextCompat.getColor(view.context, R.color.primary_black))
        view.setPadding(
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagprice_sml_white_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagprice_sml_white_padding_t_b),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagprice_sml_white_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagprice_sml_white_padding_t_b),
        )
    }
}
