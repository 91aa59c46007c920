/*
 * Describes one filter section for the screen, defaulting to single selection and no right-hand
 * button; the chip list is mutable, so chips can be changed in place.
 */
package com.elvarix.mobileandroid.ui.ordersnew.filter.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

data class FilterSectionModel(
    @StringRes val title: Int,
    val key: String,
    val chipFilters: MutableList<ChipFilterModel>,
    val isMultipleSelect: Boolean = false,
    val rightButton: String? = null,
    val onClickRightButton: (() -> Unit)? = null
)
