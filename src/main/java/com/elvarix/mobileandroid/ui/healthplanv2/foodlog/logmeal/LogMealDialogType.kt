/*
 * Two dialog variants, named Normal and Exceeded.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

enum class LogMealDialogType {
    Normal,
    Exceeded,
}
