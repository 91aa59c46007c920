/*
 * A text view styled by one integer type. Each assignment stores the type and runs the matching
 * decoration on this view, overwriting its background, font, text size, color and padding. The
 * initial type comes from the elvarix_label_type attribute during construction.
 */
package com.elvarix.mobileandroid.design.label

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elvarix.mobileandroid.design.R

class ElvarixLabelView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleRes: Int = 0
) :
    AppCompatTextView(context, attributeSet, defStyleRes) {

    /**
     * Its initializer writes the backing field directly, so styling first happens when init
     * assigns the type through the setter.
     */
    @ElvarixLabelType
    var type: Int = 0
        set(value) {
            field = value
            setUIByType(value)
        }

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.ElvarixLabelView, 0, defStyleRes)
        try {
            type = typedArray.getInt(R.styleable.ElvarixLabelView_elvarix_label_type, ElvarixLabelType.TAGS_SML_BLUE)
        } finally {
            // The typed array is recycled in finally so it is released even if reading the
            // attribute throws.
            typedArray.recycle()
        }
    }

    private fun setUIByType(@ElvarixLabelType type: Int) {
        // A value matching no constant applies nothing, so the stored type changes but the
        // previous styling stays in place.
        when (type) {
            ElvarixLabelType.TAGS_SML_BLUE -> ElvarixLabelTagSMLBlue().applyUI(this)
            ElvarixLabelType.TAGS_SML_ORANGE -> ElvarixLabelTagSMLOrange().applyUI(this)
            ElvarixLabelType.TAGPRICE_SML_WHITE -> ElvarixLabelTagPriceSMLWhite().applyUI(this)
            ElvarixLabelType.TAGTIME_SML_WHITE -> ElvarixLabelTagTimeSMLWhite().applyUI(this)
            ElvarixLabelType.TAGPRICE_SML_YELLOW -> ElvarixLabelTagPriceSMLYellow().applyUI(this)
            ElvarixLabelType.TAGS_SML_GREEN -> ElvarixLabelTagSMLGreen().applyUI(this)
            ElvarixLabelType.TAGS_SML_GREY -> ElvarixLabelTagSMLGrey().applyUI(this)
            ElvarixLabelType.TAGTILES_SML_DBLUE -> ElvarixLabelTagTilesSMLDBlue().applyUI(this)
        }
    }
}
