/*
 * Shows test panel categories as a horizontal, scrollable row of icon tiles, one of which is
 * highlighted as selected. The caller owns the selection: CategorySingleSelectableComponent reads
 * selectedItem and reports changes through onSelectedItem. It defaults to the first item when
 * nothing is selected and scrolls once to a preselected item. Each tile is drawn by Item, which
 * animates its circle and title colours when its selected flag flips and passes its panel back on
 * tap.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.model.CategoryTestPanel
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@Composable
fun CategorySingleSelectableComponent(
    coroutineScope: CoroutineScope,
    items: List<CategoryTestPanel>,
    selectedItem: CategoryTestPanel?,
    onSelectedItem: (CategoryTestPanel) -> Unit
) {
    // Remembered across recompositions, so the one-time scroll below and the user's own scrolling
    // act on the same list position.
    val listState: LazyListState = rememberLazyListState()
    val arrangementBetweenItems = 8

    // With an empty list nothing is reported as selected and the row renders no tiles.
    if (items.isNotEmpty()) {
        if (selectedItem == null) {
            val firstItem = items.first()
            // No selection yet, so the first item is reported for the caller to store; on the next
            // composition selectedItem is set and the else branch runs instead.
            onSelectedItem(firstItem)
        } else {
            // scroll once so the preselected item is visible
            LaunchedEffect(Unit) {
                // Keyed on Unit, the effect starts when this branch first enters composition and
                // is not restarted when selectedItem later changes, so taps do not cause a
                // re-scroll. The index comes from equality lookup, e.g. a preselected third item
                // scrolls to index 2.
                coroutineScope.launch {
                    val indexPanel = items.indexOf(selectedItem)
                    listState.animateScrollToItem(indexPanel)
                }
            }
        }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(arrangementBetweenItems.dp)
    ) {
        // Tiles are addressed by position, and model == selectedItem decides which tile is
        // highlighted.
        items(items.size) { index ->
            val model = items[index]
            Item(
                panel = model,
                isSelected = (model == selectedItem),
                onClick = {
                    if (items.isNotEmpty()) {
                        val firstItem = items.first()
                        // clicking the selected item moves the selection back to the first item
                        val newSelection =
                            if (it == selectedItem) firstItem else it
                        // With items A, B, C and B selected, tapping B reports A and tapping C
                        // reports C, while tapping A when A is already selected reports A again.
                        onSelectedItem(newSelection)
                    }
                }
            )
        }
    }
}

@Composable
private fun Item(panel: CategoryTestPanel, isSelected: Boolean, onClick: (CategoryTestPanel) -> Unit) {
    // Both colours ease to their target over 200 ms whenever isSelected changes, rather than
    // switching instantly.
    val background by animateColorAsState(
        targetValue = colorResource(if (isSelected) R.color.bg_orange2 else R.color.sys_grey_1),
        animationSpec = tween(200),
    )

    val colorText by animateColorAsState(
        targetValue = colorResource(
            if (isSelected) R.color.accent_color else com.elvarix.mobileandroid.R.color.color_text_primary_dark
        ),
        animationSpec = tween(200),
    )

    // Fixed 78 by 105 dp tile; clipping before rippleClickable keeps the tap ripple inside the
    // rounded corners.
    Column(
        modifier = Modifier
            .width(78.dp)
            .height(105.dp)
            .clip(RoundedCornerShape(8.dp))
            .rippleClickable { onClick(panel) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 60 dp circle filled with the animated background, with the 36 dp icon centred inside
        // it.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(background, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .size(size = 36.dp),
                painter = panel.icon.asPainter(),
                contentDescription = panel.title.asString(),
                alignment = Alignment.Center
            )
        }

        // The title uses the animated text colour and wraps to at most two lines under the circle;
        // the same title string also serves as the icon's content description.
        ElvarixStandardText(
            text = panel.title.asString(),
            modifier = Modifier.padding(top = 8.dp),
            color = colorText,
            fontSize = getTextSp(dimensionResource(R.dimen.text_small)),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
