package com.elvarix.mobileandroid.ui.personalization.survey

/**
 * One option of SurveyDropDownListComponent: key is the stored answer, value the text shown in the
 * menu, label an optional display form of the value.
 */
data class DropdownItem(
    val key: String = "",
    val value: String = "",
    val label: String = "",
)
