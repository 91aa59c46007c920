/*
 * Lays out a full-width row with a label on the left and a value right-aligned on the right, each
 * taking an equal half of the width. An optional copy icon sits just before the value and calls
 * the caller's callback when tapped. Two previews show the plain row and the row with the icon.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

/**
 * The key and the value share the same fontSize and fontWeight. onCopyClick can only fire when
 * useCopy is true, because the icon is not drawn otherwise.
 */
@Composable
fun TwoTextSidedItem(
    modifier: Modifier = Modifier,
    key: String,
    value: String,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    useCopy: Boolean = false,
    onCopyClick: () -> Unit = {},
    isAlignTop :Boolean = false,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = when (isAlignTop) {
            true -> Alignment.Top
            else -> Alignment.CenterVertically
        }
    ) {
        // Both halves use weight(1f), so the width is split evenly. The same padding on each inner
        // edge leaves a gap between the label and the value.
        ElvarixMediumText(
            modifier = Modifier
                .weight(1f)
                .padding(
                    end = dimensionResource(id = R.dimen.corner_1)
                ),
            text = key,
            fontSize = fontSize,
            fontWeight = fontWeight,
        )

        // Content is packed to the end, so the icon comes before the value and the value stays
        // flush right.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen.corner_1)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (useCopy) {
                // The button is shrunk to 16dp. Its null contentDescription gives the icon no
                // spoken label.
                IconButton(
                    onClick = onCopyClick,
                    modifier = Modifier.size(16.dp)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = null
                    )
                }
                // The 4dp gap is only added together with the icon.
                Spacer(modifier = Modifier.width(4.dp))
            }
            ElvarixMediumText(
                text = value,
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = TextAlign.End
            )
        }
    }
}

@Preview
@Composable
fun TwoTextItemPreview() {
    TwoTextSidedItem(key = "Key", value = "Value")
}

@Preview
@Composable
fun TwoTextItemUseCopyPreview() {
    TwoTextSidedItem(key = "Key", value = "Value", useCopy = true)
}
