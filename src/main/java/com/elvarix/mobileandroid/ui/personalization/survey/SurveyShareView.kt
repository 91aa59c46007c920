/*
 * Reusable Compose building blocks for a personalization survey screen: a single-line text field,
 * a progress bar drawn on a Canvas, title and description texts, a loading spinner, an error panel
 * with a retry button, and a selectable tag chip. None of them stores the data it shows. Each one
 * takes values and callbacks from the caller, which owns the state and recomposes with new values.
 * For example, a text edit or a tag click is only reported upward. Colors and sizes come from
 * resources in two separate R classes plus a shared Poppins font family.
 */
package com.elvarix.mobileandroid.ui.personalization.survey

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.galralin.patient.R

/**
 * Controlled field: it always shows `name` and forwards each edit to onValueChange, so the caller
 * must store the new string and pass it back, or the text stays unchanged. `editable` maps to
 * `enabled`, and disabled text uses the same color as enabled text.
 */
@Composable
fun SurveyTextFieldComponent(
	name: String,
	placeHolder: String,
	onValueChange: (String) -> Unit,
	modifier: Modifier,
	editable: Boolean,
	keyboardType: KeyboardType = KeyboardType.Text,
) {
	// All three indicator states share one grey, so the underline does not change color on focus
	// or when disabled.
	val colors = TextFieldDefaults.textFieldColors(
		textColor = colorResource(id = com.elvarix.mobileandroid.R.color.color_header_biometric_registration),
		disabledTextColor = colorResource(id = com.elvarix.mobileandroid.R.color.color_header_biometric_registration),
		backgroundColor = Color.Transparent,
		cursorColor = colorResource(id = com.elvarix.mobileandroid.R.color.color_header_biometric_registration),
		focusedIndicatorColor = colorResource(id = com.galralin.patient.R.color.sys_grey_3),
		unfocusedIndicatorColor = colorResource(id = com.galralin.patient.R.color.sys_grey_3),
		disabledIndicatorColor = colorResource(id = com.galralin.patient.R.color.sys_grey_3)
	)
	val textStyle = TextStyle(
		color = colorResource(id = com.elvarix.mobileandroid.R.color.color_header_biometric_registration),
		fontSize = 16.sp,
		fontWeight = FontWeight.Normal,
		fontFamily = poppinsFamily
	)
	val keyboardOptions = KeyboardOptions(
		keyboardType = keyboardType
	)
	// readOnly is fixed to false, so editing is blocked only through `enabled`.
	TextField(modifier = modifier,
		colors = colors,
		value = name,
		onValueChange = onValueChange, // Use the provided onValueChange function
		readOnly = false,
		textStyle = textStyle,
		enabled = editable,
		placeholder = {
			Text(placeHolder)
		},
		keyboardOptions = keyboardOptions,
		singleLine = true
	)
}

/**
 * Draws a grey track and an accent fill whose width is the share currentStep/totalStep of the
 * track. totalStep must be positive for the ratio to be meaningful.
 */
@Composable
fun SurveyProgressBar(
	currentStep: Int, totalStep: Int
) {
	
	// The bars take their height from this resource plus 2dp, not from the 6dp canvas height set
	// below.
	val heightBar = dimensionResource(id = com.elvarix.mobileandroid.R.dimen.height_progress_bar_personalization_survey) + 2.dp
	val density = LocalDensity.current
	val borderWidth = 2.dp
	
	// Half of the 2dp border becomes an inset on every side. At density 2, borderPx is 2px, so a
	// 12px heightPx gives an 8px-tall bar and the width shrinks by 4px.
	val borderPx = with(density) {
		(borderWidth / 2).toPx()
	}
	val heightPx = with(density) {
		heightBar.toPx()
	}
	
	val backgroundColor = colorResource(id = com.galralin.patient.R.color.sys_grey_2)
	val accentColor = colorResource(id = com.galralin.patient.R.color.accent_color)
	Canvas(
		modifier = Modifier
			.fillMaxWidth()
			.padding(
				start = dimensionResource(id = R.dimen.margin_2p5),
				end = dimensionResource(id = R.dimen.margin_2p5)
			)
			.height(6.dp),
	) {
		// The background track spans the full inset width.
		drawRoundRect(
			color = backgroundColor,
			topLeft = Offset(borderPx, borderPx),
			size = Size(size.width - 2f * borderPx, heightPx - borderPx * 2f),
			cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx()),
		)
		// Fill width is the inset width × min(currentStep, totalStep) / totalStep. With a 400px
		// track, step 3 of 4 gives 300px, and step 6 of 4 is capped to 4/4, giving 400px. The 1.0f
		// factor forces float division, so 1/4 becomes 0.25 rather than 0.
		drawRoundRect(
			color = accentColor,
			topLeft = Offset(borderPx, borderPx),
			size = Size(
				width = (size.width - 2f * borderPx) * (currentStep.coerceAtMost(totalStep) * (1.0f) / totalStep),
				height = heightPx - borderPx * 2f
			),
			cornerRadius = CornerRadius(2.dp.toPx(), 2.dp.toPx()),
		)
	}
}

/**
 * 14sp centered text. Passing a modifier replaces the whole default, including its padding.
 */
@Composable
fun TextTitleSurvey(
	text: String,
	modifier: Modifier = Modifier.fillMaxWidth().padding(
		start = dimensionResource(id = R.dimen.margin_1),
		top = dimensionResource(id = R.dimen.margin_3),
		end = dimensionResource(id = R.dimen.margin_1),
		bottom = 0.dp,
	)
) {
	Text(
		text = text,
		modifier = modifier,
		color = colorResource(id = R.color.primary_black),
		fontSize = 14.sp,
		fontWeight = FontWeight.Normal,
		fontFamily = poppinsFamily,
		textAlign = TextAlign.Center
	)
}

/**
 * Rendered larger and bolder (20sp SemiBold) than TextTitleSurvey's text, with a smaller top
 * margin by default.
 */
@Composable
fun TextDescriptionSurvey(
	text: String,
	modifier: Modifier = Modifier.fillMaxWidth().padding(
		start = dimensionResource(id = R.dimen.margin_1),
		top = dimensionResource(id = R.dimen.margin_0p75),
		end = dimensionResource(id = R.dimen.margin_1),
		bottom = 0.dp,
	),
) {
	Text(
		text = text,
		modifier = modifier,
		color = colorResource(id = com.elvarix.mobileandroid.R.color.color_header_biometric_registration),
		fontSize = 20.sp,
		fontWeight = FontWeight.SemiBold,
		fontFamily = poppinsFamily,
		textAlign = TextAlign.Center
	)
}

/**
 * Indeterminate spinner centered in a box, which by default sits 100dp below the top of its
 * container.
 */
@Composable
fun LoadingIndicator(
	modifier: Modifier = Modifier.fillMaxWidth().padding(top = 100.dp),
	sizeLoading: Dp = 30.dp,
) {
	Box(
		modifier = modifier,
		contentAlignment = Alignment.Center
	) {
		CircularProgressIndicator(
			modifier = Modifier.align(Alignment.Center)
				.size(sizeLoading)
		)
	}
}

/**
 * The text column and the retry button are placed independently inside one Box. The column's
 * position comes from textAlignment, while the button is always at the bottom center. boxModifier
 * therefore needs enough height to keep them apart. buttonPadding sets the gap under the button.
 */
@Composable
fun ErrorView(
	title: String,
	description: String,
	onClickTryAgain: () -> Unit,
	boxModifier: Modifier = Modifier,
	textAlignment: Alignment = Alignment.Center,
	buttonPadding: Dp = dimensionResource(id = R.dimen.margin_2p5),
) {
	Box(
		modifier = boxModifier,
		contentAlignment = Alignment.TopStart
	) {
		Column(
			modifier = Modifier.align(textAlignment),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				text = title,
				modifier = Modifier
					.fillMaxWidth()
					.padding(
						start = dimensionResource(id = R.dimen.margin_1),
						end = dimensionResource(id = R.dimen.margin_1)
					),
				color = colorResource(id = com.elvarix.mobileandroid.R.color.section_title),
				fontSize = 14.sp,
				fontWeight = FontWeight.SemiBold,
				fontFamily = poppinsFamily,
				textAlign = TextAlign.Center
			)
			Text(
				text = description,
				modifier = Modifier
					.fillMaxWidth()
					.padding(
						start = dimensionResource(id = R.dimen.margin_1),
						top = dimensionResource(id = R.dimen.margin_2),
						end = dimensionResource(id = R.dimen.margin_1)
					),
				color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
				fontSize = 12.sp,
				fontWeight = FontWeight.Medium,
				fontFamily = poppinsFamily,
				textAlign = TextAlign.Center
			)
		}
		
		// Each retry click calls onClickTryAgain directly. The button has fixed "Try Again" text
		// and wide margin_7 side margins.
		Button(
			onClick = onClickTryAgain,
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					start = dimensionResource(id = R.dimen.margin_7),
					top = 20.dp,
					end = dimensionResource(id = R.dimen.margin_7),
					bottom = buttonPadding
				)
				.align(Alignment.BottomCenter),
			colors = ButtonDefaults.buttonColors(
				backgroundColor = colorResource(id = R.color.primary_black)
			),
			shape = RoundedCornerShape(25.dp)
		) {
			Text(
				text = "Try Again",
				fontSize = 14.sp,
				fontWeight = FontWeight.SemiBold,
				fontFamily = poppinsFamily,
				color = Color.White
			)
		}
	}
}

/**
 * Chip whose selection lives in the caller. onClickTag receives the value before the click, so the
 * caller must invert it to toggle. Background and text colors animate whenever isSelected changes.
 */
@Composable
fun TagView (
	name: String,
	isSelected: Boolean,
	onClickTag : (Boolean) -> Unit
) {
	val backgroundColor by animateColorAsState(
		targetValue = if (isSelected) colorResource(id = R.color.tags_grey_1) else Color.White
	)
	val textColor by animateColorAsState(
		targetValue = if (isSelected) Color.White else colorResource(id = com.galralin.patient.R.color.sys_grey_5)
	)
	// Padding comes first, so the 3dp/6dp spacing stays outside the rounded shape and outside the
	// click area. Clip precedes background and clickable, so both the fill and the press feedback
	// follow the 20dp corners. The border is drawn with the same shape.
	Box (
		modifier = Modifier
			.wrapContentSize()
			.padding(3.dp, 6.dp)
			.clip(RoundedCornerShape(20.dp))
			.background(backgroundColor)
			.border(BorderStroke(1.dp, colorResource(id = R.color.tags_grey_1)), RoundedCornerShape(20.dp))
			.clickable {
				onClickTag(isSelected)
			},
		contentAlignment = Alignment.Center
	) {
		// The inner padding from margin resources sets the chip's size around the label, because
		// the Box wraps its content.
		Text(
			text = name,
			modifier = Modifier
				.wrapContentSize()
				.padding(
					start = dimensionResource(id = R.dimen.margin_2),
					top = dimensionResource(id = R.dimen.margin_1p5),
					end = dimensionResource(id = R.dimen.margin_2),
					bottom = dimensionResource(id = R.dimen.margin_1p5),
				),
			color = textColor,
			fontSize = 12.sp,
			fontWeight = FontWeight.Normal,
			fontFamily = poppinsFamily,
			textAlign = TextAlign.Center
		)
	}
}
