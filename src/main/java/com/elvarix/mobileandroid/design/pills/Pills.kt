/*
 * Renders a horizontally scrollable row of tappable text pills and highlights one of them. Pills
 * creates one private Pill for each string and marks the pill whose index equals selectedIndex. A
 * tap sends that pill's index to onSelected. Neither composable stores the selection, so the
 * caller must pass the reported index back as selectedIndex. PillsPreview does this with
 * remembered state that starts at 0.
 */
package com.elvarix.mobileandroid.design.pills

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText

@Composable
fun Pills(
    modifier: Modifier = Modifier,
    list: List<String>,
    selectedIndex: Int,
    onSelected: (i: Int) -> Unit
) {
    // With fillMaxWidth the scroll viewport spans the available width, and pills wider than that
    // can be scrolled into view.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.Top
    ) {
        // If selectedIndex matches no list position, for example -1, every pill is drawn
        // unselected.
        list.forEachIndexed { i, str ->
            Pill(
                index = i,
                text = str,
                isSelected = i == selectedIndex,
                onSelected = onSelected
            )
        }
    }
}

@Composable
private fun Pill(
    index: Int,
    text: String,
    isSelected: Boolean,
    onSelected: (i: Int) -> Unit
) {
    // The padding comes before clickable and border, so the 8dp gap after each pill is outside
    // both the tap area and the outline.
    val baseModifier = Modifier.padding(end = 8.dp)
    val modifier = baseModifier.clickable {
        onSelected(index)
    }
    Box(
        modifier = if (!isSelected) {
            modifier.border(
                BorderStroke(
                    1.dp, colorResource(R.color.tags_grey_1)
                ), RoundedCornerShape(12.dp)
            )
        } else {
            // The clip rounds the selected grey fill to the same 12dp corners as the unselected
            // outline.
            modifier
                .clip(RoundedCornerShape(12.dp))
                .border(
                    BorderStroke(
                        1.dp, colorResource(R.color.tags_grey_1)
                    )
                )
                .background(colorResource(R.color.tags_grey_selected))
        }
    ) {
        ElvarixBodyContentText(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
            text = text,
            textColor = if (!isSelected) {
                // Unselected text uses the outline colour, and selected text is white on the grey
                // fill.
                R.color.tags_grey_1
            } else {
                R.color.primary_white
            },
        )
    }
}

@Composable
fun PillsPreview() {
    // Tapping "Vaccines" sets this to 1, which recomposes Pills with that pill highlighted.
    var selectedPill by remember {
        mutableStateOf(
            0
        )
    }
    Column {
        val list = listOf("Test", "Vaccines")
        Pills(
            list = list,
            selectedIndex = selectedPill,
            onSelected = { i ->
                selectedPill = i
            }
        )
    }
}
