package com.elvarix.mobileandroid.ui.healthplanv2.access.components

/** What the general assessment sheet shows; MainActivity opens the sheet when isBottomSheetVisible is true. */
data class AssessmentGeneralBottomSheetModel(
    val isBottomSheetVisible: Boolean,
    val title: String,
    val subTitle: String,
)
