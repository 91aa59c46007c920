/*
 * Renders one text cell of a table in one of three styles: struck-through body text, clickable
 * title text, or plain title text. Several parameters overlap in meaning. The body first collapses
 * them into one text, one color resource, one clickable flag and one click handler. It then picks
 * the style branch from those resolved values and layers padding, plus optional left alignment,
 * onto the caller's modifier.
 */
package com.elvarix.mobileandroid.design.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont

/**
 * fontSize and fontWeight have no defaults, so every caller must pass them; contentColor and its
 * overrides are passed on as color resource IDs.
 */
@Composable
fun TableCell(
    text: String = "",
    contentColor: Int = R.color.primary_black,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    isStrikeThrough : Boolean = false,
    isClickable: Boolean = false,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    label: String? = null,
    labelValue: String? = null,
    color: Int? = null,
    textColor: Int? = null,
    textColorRes: Int? = null,
    clickable: Boolean? = null,
    isAlignLeft: Boolean = false,
    onCellClick: (() -> Unit)? = null,) {
    // These local vals shadow the parameters. The first non-null of label, labelValue, then text
    // is shown; for example, label = null with labelValue = "A" shows "A" even if text is set.
    val text = label ?: labelValue ?: text
    val contentColor = color ?: textColor ?: textColorRes ?: contentColor
    // An explicit clickable wins outright, so clickable = false disables clicks even when
    // onCellClick is given; otherwise the cell is clickable if isClickable is true or onCellClick
    // is non-null.
    val isClickable = clickable ?: (isClickable || onCellClick != null)
    // onCellClick takes precedence over onClick when both are supplied.
    val onClick = onCellClick ?: onClick
    // Left alignment first stretches the cell to full width, then places the text at the start
    // edge inside that width.
    val modifier = if (isAlignLeft) modifier.fillMaxWidth().wrapContentWidth(Alignment.Start) else modifier

    // Strikethrough takes priority over clickability. This branch ignores contentColor, fontSize,
    // fontWeight and the click handler, so a struck-through cell never reacts to taps.
    if (isStrikeThrough) {
        ElvarixBodyContentStrikeText(
            modifier = modifier.padding(end = 4.dp),
            text = text,
        )
    } else if (isClickable) {
        // Padding comes before clickable in the chain, so the 8.dp top gap lies outside the
        // tappable area.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = modifier.padding(top = 8.dp).clickable(onClick = onClick),
            text = text,
            contentColor = contentColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    } else {
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = modifier.padding(top = 8.dp),
            text = text,
            contentColor = contentColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFFF)
@Composable
fun TableCellWithStrikeThrough() {
    TableCell(
        text = "Table Cell Text with Strikethrough",
        contentColor = R.color.color_bg_add_to_cart,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        isStrikeThrough = true
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFFF)
@Composable
fun ClickableTableCellPreview() {
    // Keeping the text in remembered state lets the click handler replace it and recompose the
    // preview.
    var text by remember { mutableStateOf("Click me to change text")}
    val onClick = { text = "Text Changed After Click"}
    TableCell(
        text = text,
        contentColor = R.color.primary_black,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        isClickable = true,
        onClick = onClick,
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFFF)
@Composable
fun TableCellDefaultPreview() {
    TableCell(
        text = "Table Cell Text",
        contentColor = R.color.primary_black,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold
    )

}
