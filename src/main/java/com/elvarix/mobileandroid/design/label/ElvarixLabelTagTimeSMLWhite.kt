/*
 * Restyles a text view as the small white time tag, with the label_tagtime_sml_white background,
 * black medium text and its own tagtime padding dimens. ElvarixLabelView applies it for
 * TAGTIME_SML_WHITE.
 */
package com.elvarix.mobileandroid.design.label

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvarix.mobileandroid.design.R

class ElvarixLabelTagTimeSMLWhite : ElvarixLabelDecorations {
    override fun applyUI(view: AppCompatTextView) {
        view.setBackgroundResource(R.drawable.label_tagtime_sml_white)
        val typeface = ResourcesCompat.getFont(view.context, R.font.app_medium)
        // The unit must be PX because getDimension already returns a density-scaled float, so an
        // SP unit would scale it a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_10sp))
        view.typeface = typeface
        view.setTextColor(ContextCompat.getColor(view.context, R.color.primary_black))
        // Only one dimen per axis is read, which keeps the label symmetric both horizontally and
        // vertically.
        view.setPadding(
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagtime_sml_white_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagtime_sml_white_padding_t_b),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagtime_sml_white_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tagtime_sml_white_padding_t_b),
        )
    }
}
