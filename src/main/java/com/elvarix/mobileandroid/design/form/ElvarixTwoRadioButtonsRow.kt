/*
 * Renders a card with an optional title and a row of exactly two radio buttons, only one of which
 * shows as active at a time. The public composable owns one remembered index state, seeded from
 * the first item, and passes that same MutableState to both private row items. Each item derives
 * its active flag from whether the shared index equals its own. A click writes the item's index
 * into the shared state, then calls the caller's callback with 0 or 1.
 */
package com.elvarix.mobileandroid.design.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport

import kotlin.Pair

@Composable
fun ElvarixTwoRadioButtonsRow(
    rowTitle: String = "",
    rowTitleFontSize: TextUnit = 16.sp,
    radioButtonList: Pair<RadioButtonsRowItem, RadioButtonsRowItem>,
    rowElevation: Dp = dimensionResource(id = R.dimen.margin_0p5),
    onButtonSelect: (Int) -> Unit // index of the selected item
) {
    // Seeded once: 0 when the first item is active, otherwise 1, so the second item's isActive is
    // never read and, with neither active, the second starts selected. Because remember has no
    // keys, a later radioButtonList does not reset it.
    val selectedItem: MutableState<Int> = remember { mutableStateOf( if (radioButtonList.first.isActive) 0 else 1) }

    Card(
            elevation = rowElevation,
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.primary_white)),
    ) {
        Column {
            // An empty title skips the title composable entirely, leaving the row's own padding as
            // the only top spacing.
            if (rowTitle.isNotEmpty()) {
                ElvarixTitleWithMultiLineSupport(
                    text = rowTitle,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_2),
                        start = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_2)),
                    textColor = R.color.primary_black,
                    fontSizeValue = rowTitleFontSize,
                    fontWeightValue = FontWeight.SemiBold
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(dimensionResource(id = R.dimen.margin_2)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // 1st Row Item
                val itemOnSelect1st = remember(onButtonSelect) { { onButtonSelect(0) } }
                // The lambda above is remembered per onButtonSelect, so this item keeps the same
                // callback instance across recompositions until the caller passes a new one.
                ElvarixRadioButtonsRowItem(
                    itemLabel = radioButtonList.first.title,
                    itemIndex = 0,
                    itemOnSelect = itemOnSelect1st,
                    selectedItem = selectedItem,
                )

                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_4)))

                // 2nd Row Item
                val itemOnSelect2nd = remember(onButtonSelect) { { onButtonSelect(1) } }
                ElvarixRadioButtonsRowItem(
                    itemLabel = radioButtonList.second.title,
                    itemIndex = 1,
                    itemOnSelect = itemOnSelect2nd,
                    selectedItem = selectedItem,
                )
            }
        }
    }
}

@Composable
private fun ElvarixRadioButtonsRowItem(
    itemLabel: String,
    itemIndex: Int,
    itemOnSelect: () -> Unit,
    selectedItem: MutableState<Int>,
    isEnabled: Boolean = true) {

    val selectedState: MutableState<Boolean> = remember{ mutableStateOf(false) }
    // Recomputed on every composition from the shared index, e.g. a shared value of 1 gives false
    // for index 0 and true for index 1.
    selectedState.value = (selectedItem.value == itemIndex)

    // Keyed on all three inputs so a new state object, index or callback yields a fresh click
    // handler.
    val onClick = remember(selectedItem, itemIndex, itemOnSelect) {
        {
            // The shared index is written before the caller is notified, so both items already
            // reflect the new choice when onButtonSelect runs.
            selectedItem.value = itemIndex
            itemOnSelect()
        }
    }

    ElvarixRadioButton(
        text = itemLabel,
        isActive = selectedState.value,
        isEnabled = isEnabled,
        onSelect = onClick
    )
}
