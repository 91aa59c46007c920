/*
 * Two values that say whether the summary confirmation sheet is shown or hidden.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

enum class SummaryConfirmSheetContent {
    SHOW, HIDE
}
