/*
 * Shows two labelled rows for one serving of a meal: a tappable box with the current serving unit
 * and a chevron, and a numeric text field for the quantity. A tap on the box goes straight to
 * onServingSizeClicked. Each edit goes out through onServingQuantityChanged with the meal's
 * referenceId, the option's servingId and the new text. The field always shows
 * servingOption.selectedServingQuantity, so typed text only appears once the caller passes back an
 * updated option. A MutableState flag owned by the caller makes the first composition report the
 * starting quantity one time, rounded, and then clears itself.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.utils.roundToOneDigit

@Composable
fun AnimatedVisibilityScope.MealServingContent(
	onServingSizeClicked: () -> Unit,
	servingOption: ServingOptionEntity,
	onServingQuantityChanged: (String, String, String) -> Unit,
	meal: MealEntity,
	onFocusChanged: (MealEntity) -> Unit,
	isFirstTimeLoadDelegate: MutableState<Boolean>
) {
	Column(
		modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(8.dp)
	) {
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			ElvarixStandardText(
				stringResource(R.string.save_food_serving_size),
				Modifier.weight(1.0f)
			)
			// This box has the same weight as the label beside it, so each takes half the row.
			// Clip comes before clickable, so the click ripple stays inside the rounded corners.
			Row(
				modifier = Modifier.weight(1.0f)
					.height(40.dp)
					.clip(RoundedCornerShape(4.dp))
					.border(1.dp, colorResource(com.galralin.patient.R.color.sys_grey_2), RoundedCornerShape(4.dp))
					.background(Color.White)
					.clickable { onServingSizeClicked() }
					.padding(horizontal = 12.dp),
				horizontalArrangement = Arrangement.spacedBy(8.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				// Long unit names are cut to one line with an ellipsis, so the 24 dp chevron
				// always keeps its space.
				ElvarixStandardText(
					servingOption.servingUnit,
					Modifier.padding(top = 2.dp)
						.weight(1.0f),
					overflow = TextOverflow.Ellipsis,
					maxLines = 1
				)
				Icon(
					painterResource(R.drawable.ic_chevron_down),
					null,
					Modifier.size(24.dp),
					colorResource(com.galralin.patient.R.color.primary_black)
				)
			}
		}
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.spacedBy(8.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			ElvarixStandardText(
				stringResource(R.string.save_food_quantity),
				Modifier.weight(1.0f)
			)
			// A new FocusRequester is created on every recomposition. onFocusChanged runs on any
			// focus change, gained or lost, and passes the meal rather than the focus state.
			ElvarixTextField(
				modifier = Modifier.focusRequester(FocusRequester())
					.onFocusChanged { onFocusChanged(meal) }
					.weight(1.0f)
					.height(40.dp),
				value = servingOption.selectedServingQuantity,
				placeholder = "",
				maxLines = 1,
				keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
				borderColor = colorResource(com.galralin.patient.R.color.sys_grey_2),
				singleLine = true,
				fontSize = 14.sp,
				contentPadding = PaddingValues(horizontal = 8.dp),
				onValueChange = { onServingQuantityChanged(meal.referenceId, servingOption.servingId, it) }
			)
			// On first load, report the initial quantity rounded to one decimal place
			if (isFirstTimeLoadDelegate.value) {
				// The flag is cleared before the callback runs, so the report happens only once
				// even if the callback causes a recomposition.
				isFirstTimeLoadDelegate.value = false
				val updated = servingOption.selectedServingQuantity.toDouble().roundToOneDigit().toString()
				// This uses the same callback as user edits, so the caller cannot tell the initial
				// rounding apart from typed input.
				onServingQuantityChanged(meal.referenceId, servingOption.servingId, updated)
			}
		}
	}
}
