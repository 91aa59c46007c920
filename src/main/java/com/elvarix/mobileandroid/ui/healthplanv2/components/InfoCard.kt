/*
 * Draws a bordered, orange-tinted information card with an icon beside a short text in which
 * chosen phrases are shown in bold. InfoCard builds the layout and passes fullText and
 * listBoldText to createAnnotatedString. That helper produces the styled text handed to
 * ElvarixStandardAnnotatedText.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardAnnotatedText

/**
 * listBoldText defaults to empty, which shows fullText with no bold parts.
 */
@Composable
fun InfoCard(
    fullText: String,
    listBoldText: List<String> = emptyList()
) {
    // The border and the card shape use the same 8.dp corner radius, so the outline follows the
    // rounded corners.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_3),
                shape = RoundedCornerShape(8.dp)
            ),
        shape = RoundedCornerShape(8.dp)
    ) {
        Box(
            modifier = Modifier.background(
                color = colorResource(id = com.galralin.patient.R.color.bg_orange2)
            )
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative.
                Image(
                    painter = painterResource(id = R.drawable.ic_information_orange),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically)
                )

                // The annotated string is rebuilt on each recomposition from the current
                // arguments.
                ElvarixStandardAnnotatedText(
                    annotatedText = createAnnotatedString(fullText, listBoldText),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

// Splits the text at the bold parts and appends the i-th bold part in bold after the i-th segment.
private fun createAnnotatedString(fullText: String, listBoldText: List<String>): AnnotatedString {
    return buildAnnotatedString {
        // The bold strings are the delimiters, matched ignoring case. For example, "Drink water
        // daily" with ["water"] gives ["Drink ", " daily"].
        val segments = fullText.split(*listBoldText.toTypedArray(), ignoreCase = true)

        // The i-th bold string is placed at the i-th split point. The result therefore matches
        // fullText only when each bold string appears once and in list order.
        segments.forEachIndexed { index, segment ->
            append(segment)

            // There is usually one more segment than bold strings, because the last segment has
            // nothing after it. This bound stops reading past the list, and with an empty list no
            // bold span is added.
            if (index < listBoldText.size) {
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    // The list's own spelling is appended, so "WATER" found in fullText for
                    // "water" is shown as "water".
                    append(listBoldText[index])
                }
            }
        }
    }
}
