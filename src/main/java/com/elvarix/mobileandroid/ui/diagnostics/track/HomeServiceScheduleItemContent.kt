/*
 * Renders an order item's preparation notes as a column of small grey text lines. When the item
 * has no notes, it shows one dash instead. Content is an extension on AnimatedVisibilityScope, so
 * callers can only invoke it inside an AnimatedVisibility content block.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.galralin.patient.R

internal class HomeServiceScheduleItemContent(
    private val item: LabTestOrderDetailEntity.OrderItem
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list still draws a dash, so the slot shows a placeholder rather than only
            // the bottom padding.
            if (item.preparations.isEmpty()) {
                ElvarixStandardText(
                    text = "-",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorResource(R.color.sys_grey_4),
                    lineHeight = 18.sp,
                )
            } else {
                // Numbering is one-based and follows list order. For example, the preparations
                // ["Fast", "Water"] produce the lines "1. Fast" and "2. Water". The index is
                // shifted by one because forEachIndexed counts from zero.
                item.preparations.forEachIndexed { index, preparation ->
                    ElvarixStandardText(
                        text = "${index + 1}. $preparation",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(R.color.sys_grey_4),
                        lineHeight = 18.sp,
                    )
                }
            }
        }
    }
}
