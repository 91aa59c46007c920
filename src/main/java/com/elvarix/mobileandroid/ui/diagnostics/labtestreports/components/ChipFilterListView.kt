/*
 * Renders a horizontally scrolling row of toggleable filter chips from a list of ChipFilterModel
 * values. ChipFilterListView lays out each model through ChipFilterView, which reads isSelected to
 * pick the border, background and text colours and forwards each toggle to the caller's
 * onToggleClick with that same model. No selection state is held here, so a chip restyles only
 * when the caller supplies a new list with a changed isSelected, and the colour change then
 * animates over 200 ms. The remaining composables show fixed sample chips.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.galralin.patient.R

@Composable
fun ChipFilterListView(
	modifier: Modifier = Modifier,
	filterItems: List<ChipFilterModel>,
	onToggleClick: (ChipFilterModel) -> Unit
) {

	// The list state is remembered across recompositions, so the scroll position survives when the
	// caller passes an updated filter list.
	val state = rememberLazyListState()
	LazyRow(modifier = modifier, state = state, contentPadding = PaddingValues(start = 4.dp, end = 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
		// No key is given, so items are tracked by their position in the list, and the index
		// argument is ignored.
		itemsIndexed(filterItems) { _, item ->
			ChipFilterView(item = item, onToggleClick = onToggleClick)
		}
	}
}

@Composable
fun ChipFilterView(
	modifier: Modifier = Modifier,
	item: ChipFilterModel,
	@DrawableRes leftIconRes: Int? = null,
	fontSize: TextUnit = 12.sp,
	count: Int = 0,
	onToggleClick: (ChipFilterModel) -> Unit
) {
	// The border animates between the accent and grey colours over 200 ms whenever a new model
	// arrives with isSelected flipped.
	val borderColor by animateColorAsState(
		targetValue = colorResource(id = if (item.isSelected) R.color.accent_color else R.color.sys_grey_2),
		animationSpec = tween(200),
		label = ""
	)
	val backgroundColor by animateColorAsState(
		targetValue = colorResource(id = if (item.isSelected) R.color.bg_card_orange else R.color.primary_white),
		animationSpec = tween(200),
		label = ""
	)
	// Dimensions come from the com.elvarix.mobileandroid resources, while colours come from
	// com.galralin.patient.
	val shape = RoundedCornerShape(dimensionResource(com.elvarix.mobileandroid.R.dimen.my_plan_chip_rounded_corner))
	val border = BorderStroke(dimensionResource(id = com.elvarix.mobileandroid.R.dimen.my_plan_chip_border_width), borderColor)
	Surface(
		modifier = modifier,
		shape = shape,
		color = backgroundColor,
		border = border
	) {
		// toggleable reports the flipped value, but that value is dropped; the callback receives
		// the unchanged item, and the caller decides the new state.
		Row(
			modifier = Modifier.toggleable(value = item.isSelected, onValueChange = {
				onToggleClick(item)
			}),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start
		) {
			if (leftIconRes != null) {
				Image(painter = painterResource(id = leftIconRes), contentDescription = null, modifier = Modifier.padding(start = 14.dp))
			}
			// Padding depends on which extras are present, and the icon case wins when both an
			// icon and a positive count are given. For example, with an icon only, the icon gets
			// 14dp start padding and the text gets 4dp start and 12dp end.
			val textModifier = when {
				leftIconRes != null -> {
					Modifier.padding(top = 4.dp, end = 12.dp, start = 4.dp, bottom = 4.dp)
				}

				// With a count, the text's end padding shrinks to 4dp so the badge sits close to
				// it, and the badge supplies the 12dp outer end gap.
				count > 0 -> {
					Modifier.padding(start = 12.dp, top = 4.dp, end = 4.dp, bottom = 4.dp)
				}

				else -> {
					Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
				}
			}
			ElvarixMediumText(
				modifier = textModifier,
				text = item.name,
				fontSize = fontSize,
				color = colorResource(id = if (item.isSelected) R.color.accent_color else R.color.primary_black)
			)
			// A count of zero or below shows no badge, while a count of 3 shows a badge reading
			// "3".
			if (count > 0) {
				SmallDotWithText(modifier = Modifier.padding(end = 12.dp), text = count.toString())
			}
		}
	}
}

@Composable
fun ChipFilterSelectedPreview() {
	// This shows the selected style with the default 12sp font, no icon and a count of 0, so the
	// symmetric 12dp horizontal text padding applies.
	ChipFilterView(item = ChipFilterModel(key = "Last 7 days", name = "Last 7 days", isSelected = true)) { selectedFilter ->

	}
}

@Composable
fun ChipFilterUnselectedPreview() {
	ChipFilterView(item = ChipFilterModel(key = "Last 7 days", name = "Last 7 days", isSelected = false)) { selectedFilter ->

	}
}

@Composable
fun ChipFilterListViewPreview() {
	// The sample list mixes selected and unselected chips so both styles appear side by side in
	// one row.
	val chipFilterItems = listOf(
		ChipFilterModel(key = "LAST_7_DAYS", name = "Last 7 days", isSelected = true),
		ChipFilterModel(key = "LAST_30_DAYS", name = "Last 30 days", isSelected = false),
		ChipFilterModel(key = "Last 1 month", name = "Last 1 month", isSelected = true),
		ChipFilterModel(key = "Last 7 days", name = "Last 7 days", isSelected = true),
		ChipFilterModel(key = "Last 30 days", name = "Last 30 days", isSelected = false),
		ChipFilterModel(key = "Last 1 month", name = "Last 1 month", isSelected = true),
	)
	ChipFilterListView(filterItems = chipFilterItems) { filterKey ->

	}
}
