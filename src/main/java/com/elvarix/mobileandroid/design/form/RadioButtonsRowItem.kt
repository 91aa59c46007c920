/*
 * Holds a radio option's label and a mutable flag that defaults to active.
 */
package com.elvarix.mobileandroid.design.form

data class RadioButtonsRowItem(
    var title: String,
    var isActive: Boolean = true
)
