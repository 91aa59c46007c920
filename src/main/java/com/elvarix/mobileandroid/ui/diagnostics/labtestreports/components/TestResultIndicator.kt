/*
 * Draws a test-result legend: a full-width white card, and a row helper pairing a colored dot with
 * a label in that same color.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

@Composable
fun TestResultIndicator(modifier: Modifier = Modifier) {
    // Padding follows fillMaxWidth, so the card spans the parent width minus 32 dp on the left and
    // 16 dp on the right; a caller's modifier applies first.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 32.dp, end = 16.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = R.color.primary_white),
        elevation = 3.dp
    ) {
    }
}

@Composable
private fun RowScope.ItemIndicator(
    modifier: Modifier = Modifier,
    text: String,
    @ColorRes dotColor: Int
) {
    // weight(1f) gives every item in the enclosing Row an equal share of the width, so three items
    // take a third each; the modifier parameter styles only the label.
    Row(
        modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        SmallDot(dotColor)
        ElvarixMediumText(
            modifier = modifier,
            text = text,
            fontSize = 10.sp,
            fontColor = colorResource(id = dotColor),
            fontWeight = FontWeight.Normal
        )
    }
}

@Preview
@Composable
fun TestResultIndicatorPreview() {
    // The card sits inside this 24 dp start padding, so its left edge lands 56 dp from the
    // preview's edge (24 plus its own 32).
    Column(modifier = Modifier.padding(start = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TestResultIndicator()
    }
}
