/*
 * Restyles a text view as the small grey tag, with sys_grey_4 text, the medium font and its own
 * grey padding dimens; it leaves isAllCaps untouched. ElvarixLabelView applies it for
 * TAGS_SML_GREY.
 */
package com.elvarix.mobileandroid.design.label

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvarix.mobileandroid.design.R

class ElvarixLabelTagSMLGrey: ElvarixLabelDecorations {
    override fun applyUI(view: AppCompatTextView) {
        view.setBackgroundResource(R.drawable.label_tag_sml_grey)
        // ResourcesCompat.getFont lets font resources resolve on older API levels too.
        val typeface = ResourcesCompat.getFont(view.context, R.font.app_medium)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_10sp))
        view.typeface = typeface
        view.setTextColor(ContextCompat.getColor(view.context, R.color.sys_grey_4))
        // This is set after the background, since a background drawable with padding overwrites
        // the view's padding.
        view.setPadding(
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_grey_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_grey_padding_t_b),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_grey_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_grey_padding_t_b),
        )
    }
}
