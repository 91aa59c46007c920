package com.elvarix.mobileandroid.ui.general.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

// Single-line semibold text used to show a summary value
internal val ComposableSingletonsPaymentSummarySectionKt1: @Composable (String) -> Unit = { it ->
    ElvarixStandardText(
        text = it,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
