/*
 * Shows a horizontally scrolling row of tappable chips, one per ChipScrollViewItem, with at most
 * one chip highlighted at a time. ChipHorizontalScrollView holds one selected-index state and
 * hands the same MutableState to every chip. Each chip compares that state with its own index to
 * choose its colours. A tap writes the chip's index back to the state and reports it through
 * onSelectedCategoryChanged. The previews render the whole row and a single chip in both states.
 */
package com.elvarix.mobileandroid.ui.myplan.sharedviews

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.myplan.model.ChipScrollViewItem
import com.elvarix.mobileandroid.utils.toast

@Composable
fun ChipHorizontalScrollView(
    itemsList: List<ChipScrollViewItem>,
    onSelectedCategoryChanged: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    // Starts at 0, so the first chip is highlighted before any tap. It has no keys, so it is not
    // reset when itemsList changes; if the list shrinks below the stored index, no chip matches
    // it.
    val selectedItem = remember {
        mutableStateOf(0)
    }

    LazyRow(
        modifier = Modifier
            .padding(dimensionResource(com.galralin.patient.R.dimen.margin_1))
            .background(colorResource(R.color.my_plan_main_background)),
        state = listState
    ) {
        // The label is read through itemsList[index], which is the same element as item.
        itemsIndexed(itemsList) { index, item ->
            ChipHorizontalScrollViewItem(
                category = stringResource(itemsList[index].displayText),
                itemIndex = index,
                selectedItem = selectedItem,
                onSelectedCategoryChanged = onSelectedCategoryChanged,
                onExecuteSearch = {}
            )
        }
    }
}

@Preview
@Composable
fun ChipHorizontalScrollViewPreview() {
    val context = LocalContext.current
    // Uses every enum value as an item; the toast ignores the reported index.
    val list = ChipScrollViewItem.values().toList()
    ChipHorizontalScrollView(
        itemsList = list,
        onSelectedCategoryChanged = { "Clicked!".toast(context) }
    )
}

@Composable
fun ChipHorizontalScrollViewItem(
    category: String,
    itemIndex: Int,
    selectedItem: MutableState<Int>,
    onSelectedCategoryChanged: (Int) -> Unit,
    onExecuteSearch: () -> Unit,
) {
    val isSelected = remember {
        mutableStateOf(false)
    }

    // Recomputed on every recomposition, so isSelected only mirrors selectedItem. Because every
    // chip reads the shared value, a tap recomposes all of them. For example, with chips 0 to 2
    // and index 0 selected, tapping chip 2 stores 2: chip 0 turns off and chip 2 turns on.
    isSelected.value = (selectedItem.value == itemIndex)

    Surface(
        modifier = Modifier
            .padding(horizontal = dimensionResource(com.galralin.patient.R.dimen.margin_1)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.my_plan_chip_rounded_corner)),
        color = if (isSelected.value) colorResource(com.galralin.patient.R.color.sys_grey_4) else colorResource(com.galralin.patient.R.color.primary_white),
        contentColor = if (isSelected.value) colorResource(com.galralin.patient.R.color.primary_white) else colorResource(com.galralin.patient.R.color.sys_grey_4),
        border = BorderStroke(
            dimensionResource(R.dimen.my_plan_chip_border_width),
            colorResource(com.galralin.patient.R.color.sys_grey_4)
        )
    ) {
        Row(
            modifier = Modifier
                .toggleable(
                    value = isSelected.value,
                    onValueChange = {
                        selectedItem.value = itemIndex
                        onSelectedCategoryChanged(itemIndex)
                    }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = category,
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(com.galralin.patient.R.dimen.margin_2),
                        vertical = dimensionResource(com.galralin.patient.R.dimen.margin_1)
                    ),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Preview
@Composable
fun ChipHorizontalScrollViewItemSelectedPreview() {
    // 0 equals itemIndex, so the chip renders in its selected colours.
    val selectedItem = remember { mutableStateOf(0) }
    ChipHorizontalScrollViewItem(
        category = stringResource(ChipScrollViewItem.FITNESS.displayText),
        itemIndex = 0,
        selectedItem = selectedItem,
        onSelectedCategoryChanged = {},
        onExecuteSearch = {}
    )
}

@Preview
@Composable
fun ChipHorizontalScrollViewItemUnselectedPreview() {
    // 1 differs from itemIndex 0, so the chip renders in its unselected colours.
    val selectedItem = remember { mutableStateOf(1) }
    ChipHorizontalScrollViewItem(
        category = stringResource(ChipScrollViewItem.FITNESS.displayText),
        itemIndex = 0,
        selectedItem = selectedItem,
        onSelectedCategoryChanged = {},
        onExecuteSearch = {}
    )
}
