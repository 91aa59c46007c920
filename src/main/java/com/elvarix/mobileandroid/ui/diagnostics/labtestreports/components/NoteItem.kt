/*
 * Shows one numbered note as a row, with a prefix such as "1. " beside the note text, both drawn
 * as 12 sp normal-weight medium text and top-aligned so the number lines up with the first line of
 * a note that spans several.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

@Composable
fun NoteItem(
    modifier: Modifier = Modifier,
    number: Int,
    text: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // For number 3 this shows "3. ", and its trailing space separates the number from the note
        // text.
        ElvarixMediumText(
            text = "$number. ",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        ElvarixMediumText(
            text = text,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Composable
fun NoteItemPreview() {
    NoteItem(
        number = 1,
        text = "Result in number bla bla bla bla bla bla bla bla bla bla bla"
    )
}
