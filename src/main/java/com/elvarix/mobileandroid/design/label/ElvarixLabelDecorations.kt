/*
 * Contract for classes that restyle a given text view in place.
 */
package com.elvarix.mobileandroid.design.label

import androidx.appcompat.widget.AppCompatTextView

interface ElvarixLabelDecorations {
    fun applyUI(view: AppCompatTextView)
}
