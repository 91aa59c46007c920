/*
 * Renders a horizontally scrolling row of icon-and-caption items in Jetpack Compose, where tapping
 * an item marks it selected and passes its index to the caller. IconHorizontalScrollView keeps the
 * selected index in one MutableState and hands it to every IconHorizontalScrollViewItem. Each item
 * compares that index with its own position to decide whether its IconSelector bar shows the
 * selected color. IconView draws the image and fades it when disabled. Selection starts at index 0
 * and is held with remember only, so it resets whenever the row leaves composition.
 */
package com.elvarix.mobileandroid.ui.myplan.sharedviews

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.utils.toast

@Composable
fun IconHorizontalScrollView(
    itemsList: List<IconScrollViewItem>,
    showIconSelector: Boolean = true,
    onClick: (position: Int) -> Unit,
    @ColorRes backgroundColor: Int,
    imageWidth: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    imageHeight: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    noFixedWidth: Boolean = false,
    maxLines: Int = 3
) {

    // Scroll position is kept across recompositions here and is not exposed to callers.
    val listState = rememberLazyListState()
    // Shared by all items; starting at 0 means the first item shows as selected before any tap,
    // and an index beyond the list highlights nothing.
    val selectedItem = remember { mutableStateOf(0) }

    LazyRow(
        modifier = Modifier
            .background(
                color = colorResource(backgroundColor)
            ),
        state = listState
    ) {
        // With no key given, items are identified by position, so reordering itemsList moves the
        // highlight to whatever item now sits at the selected index.
        itemsIndexed(itemsList) { index, item ->
            IconHorizontalScrollViewItem(
                text = item.title,
                uiImageView = item.uiImage,
                itemIndex = index,
                selectedItem = selectedItem,
                onClick = onClick,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                showIconSelector = showIconSelector,
                isEnabled = item.isEnable,
                noFixedWidth = noFixedWidth,
                maxLines = maxLines
            )
        }
    }
}

/**
 * Sample data reuses one drawable, and the embedded newlines force two-line captions.
 */
@Composable
@Preview
fun IconHorizontalScrollViewPreview() {
    // Captured outside the lambda because composition locals can't be read inside a click
    // callback.
    val context = LocalContext.current
    IconHorizontalScrollView(
        itemsList = listOf(
            IconScrollViewItem(
                UiImage.DrawableResource(R.drawable.ic_heart_attack),
                title = "Improve\nMetabolism"
            ),
            IconScrollViewItem(UiImage.DrawableResource(R.drawable.ic_heart_attack), title = "Improve\nSleep"),
            IconScrollViewItem(UiImage.DrawableResource(R.drawable.ic_heart_attack), title = "Reduced\nWeight"),
            IconScrollViewItem(
                UiImage.DrawableResource(R.drawable.ic_heart_attack),
                title = "Balanced\nNutrition"
            ),
            IconScrollViewItem(UiImage.DrawableResource(R.drawable.ic_heart_attack), title = "Stress\nand Flex"),
        ),
        onClick = {
            "Clicked!".toast(context)
        },
        backgroundColor = R.color.my_plan_scroller_background
    )
}

@Composable
fun IconHorizontalScrollViewItem(
    text: String,
    uiImageView: UiImage,
    itemIndex: Int,
    selectedItem: MutableState<Int>,
    onClick: (position: Int) -> Unit,
    imageWidth: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    imageHeight: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    showIconSelector: Boolean = true,
    isEnabled: Boolean = true,
    noFixedWidth: Boolean = false,
    maxLines: Int = 3
) {
    // Reading selectedItem here subscribes every item to the shared index, so one tap recomposes
    // the old and new selection; with index 2 selected only the item at index 2 gets true.
    val isSelected = remember { mutableStateOf(false) }
    isSelected.value = selectedItem.value == itemIndex

    // With noFixedWidth the item takes its content's width; otherwise width runs first, so the
    // later fillMaxWidth can only fill that fixed width.
    val modifierWidth = if (noFixedWidth) {
        Modifier
    } else {
        Modifier
            .width(dimensionResource(R.dimen.my_plan_horizontal_scroller_item_size))
            .fillMaxWidth()
    }.padding(
        horizontal = 0.dp,
        vertical = 0.dp,
    ).clickable {

        // Selection is updated before the callback, so the highlight moves even if onClick ignores
        // the tap; taps are handled when isEnabled is false too, since that flag only changes
        // alpha and text color.
        selectedItem.value = itemIndex
        onClick.invoke(itemIndex)
    }
    Column(modifier = modifierWidth, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        IconView(
            uiImage = uiImageView,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(dimensionResource(com.galralin.patient.R.dimen.margin_1)),
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            isEnabled = isEnabled,
        )

        // Converts a dimension resource into a text size through getTextSp.
        val fontSize = dimensionResource(com.galralin.patient.R.dimen.text_small).getTextSp()

        // Disabled items reuse the unselected-tab color for their caption, and maxLines caps how
        // far a long title can wrap.
        ElvarixTitleWithMultiLineSupport(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(dimensionResource(com.galralin.patient.R.dimen.margin_1)),
            text = text,
            textColor = if (isEnabled) R.color.my_plan_icon_title else R.color.my_plan_tab_unselected,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            maxLines = maxLines
        )

        // When hidden, selection is still tracked and reported, just not drawn.
        if (showIconSelector) {
            IconSelector(isSelected.value, noFixedWidth)
        }
    }
}

@Composable
@Preview
fun IconHorizontalScrollViewItemPreview() {
    val context = LocalContext.current
    // selectedItem and itemIndex are both 0, so this preview renders the selected state.
    IconHorizontalScrollViewItem(
        text = "Improve\nSleep",
        uiImageView = UiImage.DrawableResource(R.drawable.ic_heart_attack),
        selectedItem = remember { mutableStateOf(0) },
        itemIndex = 0,
        onClick = {
            "Clicked!".toast(context)
        }
    )
}

@Composable
fun IconView(
    uiImage: UiImage,
    modifier: Modifier = Modifier,
    imageWidth: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    imageHeight: Dp = dimensionResource(R.dimen.my_plan_horizontal_scroller_image_size),
    isEnabled: Boolean = true,
    isGrayScale: Boolean = false
) {
    // Crop fills the imageWidth by imageHeight box and trims overflow; the disabled state draws at
    // 60 percent opacity, and isGrayScale is passed through to the painter.
    Image(
        painter = uiImage.asPainter(isGrayScale),
        contentDescription = "",
        modifier = modifier
            .size(imageWidth, imageHeight),
        contentScale = ContentScale.Crop,
        alignment = Alignment.Center,
        alpha =  if (isEnabled) 1f else 0.6f
    )
}

@Composable
fun IconSelector(isSelected: Boolean, noFixedWidth: Boolean = false) {
    // The bar is always drawn, with the scroller background color when unselected, so item height
    // stays the same as the selection moves.
    val backgroundColor = if (isSelected) {
        colorResource(R.color.my_plan_tab_selected)
    } else {
        colorResource(R.color.my_plan_scroller_background)
    }

    // The fixed-width layout insets the bar by the same margin the icon and caption use;
    // content-sized items keep it flush.
    val startPadding = if (noFixedWidth) {
        0.dp
    } else {
        dimensionResource(com.galralin.patient.R.dimen.margin_1)
    }
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .width(dimensionResource(R.dimen.my_plan_horizontal_scroller_item_highlight_width))
            .height(dimensionResource(R.dimen.my_plan_horizontal_scroller_item_highlight_height))
            .padding(horizontal = startPadding),
        color = backgroundColor,
    )
}
