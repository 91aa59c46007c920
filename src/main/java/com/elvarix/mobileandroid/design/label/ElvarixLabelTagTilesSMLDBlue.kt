/*
 * Restyles a text view as the TilesSMLDBlue tag: the label_tagtiles_sml_dblue background, white
 * medium text at the shared size, and the same padding dimens the small blue tag reads.
 * ElvarixLabelView applies it for TAGTILES_SML_DBLUE.
 */
package com.elvarix.mobileandroid.design.label

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.elvarix.mobileandroid.design.R

class ElvarixLabelTagTilesSMLDBlue : ElvarixLabelDecorations {
    override fun applyUI(view: AppCompatTextView) {
        // The background goes on before the padding because a drawable with its own padding would
        // otherwise override the padding set below.
        view.setBackgroundResource(R.drawable.label_tagtiles_sml_dblue)
        val typeface = ResourcesCompat.getFont(view.context, R.font.app_medium)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.text_size_10sp))
        view.typeface = typeface
        view.setTextColor(ContextCompat.getColor(view.context, R.color.primary_white))
        view.setPadding(
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_blue_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_blue_padding_t_b),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_blue_padding_l_r),
            view.context.resources.getDimensionPixelSize(R.dimen.elvarix_label_tag_sml_blue_padding_t_b),
        )
    }
}
