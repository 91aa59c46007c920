/*
 * Draws the food-log meal header and a separate macronutrient summary using Compose. LogMealHeader
 * puts LogMealHeaderSection, which shows the meal title and three calorie figures, beside a meal
 * image loaded by Coil. LogMealHeaderSectionMacroNutrients measures its row once it is laid out
 * and keeps that width in state. It then passes that width to four nutrient items, and each item
 * sizes a MacroNutrientProgressBar from it. Every amount is passed in as a Float, and the only
 * state held in these composables is the measured row width.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileMedium
import com.elvarix.mobileandroid.design.text.ElvarixBody4MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH4Mobile
import com.elvarix.mobileandroid.ui.healthplanv2.access.enums.MealType
import com.elvarix.mobileandroid.utils.convertDoubleToFormattedText
import com.elvarix.mobileandroid.utils.getDpFromPx
import com.elvarix.mobileandroid.utils.thousandFormatter
import com.galralin.patient.R as PatientR

@Composable
fun LogMealHeader(
    modifier: Modifier = Modifier,
    mealType: String?,
    imageUrl: String?,
    targetedCalorie: Float,
    calorieIntake: Float
) {
    // The image request builder needs a Context, so the current composition's Context is read
    // here.
    val context = LocalContext.current

    // SpaceBetween pins the calorie section to the left and the image to the right. With no end
    // padding, the image reaches the right edge, and bottom alignment lines up the lower edges of
    // both children.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = PatientR.color.background_log_meal_header_light))
            .padding(
                start = 16.dp,
                top = 22.dp,
                bottom = 20.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        LogMealHeaderSection(
            logMealType = mealType,
            targetedCalorie = targetedCalorie,
            calorieIntake = calorieIntake
        )

        // The image is drawn at a fixed 128 by 138 dp box. It has no content description, so
        // accessibility services skip it.
        Box(contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                modifier = Modifier
                    .size(
                        width = 128.dp,
                        height = 138.dp
                    ),
                contentDescription = null
            )
        }
    }
}

@Composable
fun LogMealHeaderSection(
    logMealType: String?,
    targetedCalorie: Float,
    calorieIntake: Float
) {
    // A null meal type becomes an empty string, so the title check below handles null and empty
    // the same way.
    val logMealName = logMealType ?: ""

    Column(
        modifier = Modifier.padding(top = 6.dp)
    ) {
        // The enum lookup runs only for a non-empty name, and the title resource comes from that
        // constant's text field. An empty or null meal type shows an empty title.
        ElvarixH4Mobile(
            text = if (logMealName.isNotEmpty()) stringResource(
                id = MealType.valueOf(logMealName).text
            ) else "",
            fontSize = 20.sp,
            lineHeight = 26.sp,
            fontWeight = FontWeight.W600
        )

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            LogMealHeaderSectionCalorieItem(
                value = targetedCalorie,
                text = stringResource(id = R.string.health_plan_food_log_meal_header_targeted_calorie)
            )

            // Remaining is target minus intake and can go negative. For example, a target of 300
            // with an intake of 356 gives -56.
            val remainingCalorie = targetedCalorie - calorieIntake
            val remainingCalorieText =
                stringResource(id = R.string.health_plan_food_log_meal_header_remaining_calorie)
            // Red is chosen only when intake is strictly above target. An intake equal to the
            // target gives a remaining value of 0, shown in green.
            val remainingCalorieColor =
                if (calorieIntake > targetedCalorie) colorResource(id = PatientR.color.status_red)
                else colorResource(id = PatientR.color.status_green)

            LogMealHeaderSectionCalorieItem(
                value = remainingCalorie,
                text = remainingCalorieText,
                textColor = remainingCalorieColor
            )

            LogMealHeaderSectionCalorieItem(
                value = calorieIntake,
                text = stringResource(id = R.string.health_plan_food_log_meal_header_calorie_intake)
            )
        }
    }
}

/**
 * Shows one calorie figure above a grey label. The text colour defaults to primary black, and only
 * the remaining-calorie item passes a different colour.
 */
@Composable
fun LogMealHeaderSectionCalorieItem(
    value: Float,
    text: String,
    textColor: Color = colorResource(id = PatientR.color.primary_black)
) {
    Column {
        // toInt truncates toward zero before formatting, so -56.7 is shown from -56 and 299.9 from
        // 299.
        ElvarixBody2MobileSemiBold(
            text = thousandFormatter(value.toInt()),
            color = textColor
        )

        // Each word of the label goes on its own line
        ElvarixBody4MobileRegular(
            text = text.split(" ").joinToString("\n"),
            color = colorResource(id = PatientR.color.sys_grey_5)
        )
    }
}

@Composable
fun LogMealHeaderSectionMacroNutrients(
    modifier: Modifier = Modifier,
    carbsValue: Float,
    carbsMaxValue: Float,
    fatValue: Float,
    fatMaxValue: Float,
    proteinValue: Float,
    proteinMaxValue: Float,
    fiberValue: Float,
    fiberMaxValue: Float
) {
    // This starts at 0.dp, so the first composition sizes the bars from zero. Once the row reports
    // its size, the state changes and the bars recompose at the measured width.
    var progressBarMaxWidth by remember { mutableStateOf(0.dp) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // After each layout pass, the row's pixel width is passed through getDpFromPx and stored.
        // This width is then shared by all four items below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .onGloballyPositioned { nutrientPositions ->
                    progressBarMaxWidth = getDpFromPx(nutrientPositions.size.width)
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Each of the four items gets the same full-row width and divides it itself. Adding or
            // removing an item would also mean changing the divisor inside the item.
            LogMealHeaderSectionMacroNutrientsItem(
                title = stringResource(id = R.string.health_plan_food_log_meal_header_carbs),
                progressBarColor = colorResource(id = PatientR.color.progress_bar_food_log_carbs),
                progressBarMaxWidth = progressBarMaxWidth,
                value = carbsValue,
                maxValue = carbsMaxValue,
            )

            LogMealHeaderSectionMacroNutrientsItem(
                title = stringResource(id = R.string.health_plan_food_log_meal_header_fat),
                progressBarColor = colorResource(id = PatientR.color.progress_bar_food_log_fat),
                progressBarMaxWidth = progressBarMaxWidth,
                value = fatValue,
                maxValue = fatMaxValue,
            )

            LogMealHeaderSectionMacroNutrientsItem(
                title = stringResource(id = R.string.health_plan_food_log_meal_header_protein),
                progressBarColor = colorResource(id = PatientR.color.progress_bar_food_log_protein),
                progressBarMaxWidth = progressBarMaxWidth,
                value = proteinValue,
                maxValue = proteinMaxValue,
            )

            LogMealHeaderSectionMacroNutrientsItem(
                title = stringResource(id = R.string.health_plan_food_log_meal_header_fiber),
                progressBarColor = colorResource(id = PatientR.color.progress_bar_food_log_fiber),
                progressBarMaxWidth = progressBarMaxWidth,
                value = fiberValue,
                maxValue = fiberMaxValue,
            )
        }

        // The info text fills the full width beneath the nutrient row, and the column's 16 dp
        // spacing separates the two.
        ElvarixBody4MobileRegular(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.health_plan_food_log_meal_macronutrient_info),
        )
    }
}

/**
 * Stacks a title, a progress bar and a "value/max g" caption. Only the value part turns red when
 * it exceeds the maximum.
 */
@Composable
fun LogMealHeaderSectionMacroNutrientsItem(
    modifier: Modifier = Modifier,
    title: String,
    progressBarColor: Color,
    progressBarMaxWidth: Dp,
    value: Float,
    maxValue: Float
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBody3MobileMedium(
            text = title
        )

        // The row width is shared by the four nutrient items
        MacroNutrientProgressBar(
            width = (progressBarMaxWidth / 4f) - 12.dp,
            value = value,
            maxValue = maxValue,
            color = progressBarColor
        )

        ElvarixBody4MobileRegular(
            text = buildAnnotatedString {
                // Only the consumed amount is wrapped in the red span, and only when it is
                // strictly greater than the maximum. The slash, the maximum and the unit stay in
                // the default style.
                if (value > maxValue) {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = PatientR.color.status_red)
                        )
                    ) {
                        append(
                            value.toDouble().convertDoubleToFormattedText()
                        )
                    }
                } else {
                    append(value.toDouble().convertDoubleToFormattedText())
                }

                // Built in order, this gives captions such as "350/300 g", with the number formats
                // coming from convertDoubleToFormattedText.
                append("/")
                append(maxValue.toDouble().convertDoubleToFormattedText())
                append(" g")
            }
        )
    }
}

/**
 * Draws a grey track the full given width and overlays a coloured fill that starts at the left
 * edge. The outer clip rounds the track's ends.
 */
@Composable
fun MacroNutrientProgressBar(
    width: Dp,
    value: Float,
    maxValue: Float,
    color: Color
) {
    val height = 8.dp
    val radius = 32.dp

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(radius)),
        contentAlignment = Alignment.TopStart
    ) {
        // This track sets the bar's full width, and the fill below is drawn over it.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .background(colorResource(id = PatientR.color.sys_grey_1))
        )

        // The fill is clipped separately, so its right end is also rounded when it stops partway.
        // Its width is width × value / max, capped at the full width once the value passes the
        // maximum. For example, 100 of 200 fills half the bar, while 350 of 300 fills all of it.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(radius))
                .height(height)
                .width(if (value > maxValue) width else width * (value / maxValue))
                .background(color)
        )
    }
}

/**
 * The sample intake of 356 against a target of 300 shows the red remaining value of -56.
 */
@PreviewScreenSizes
@Composable
fun LogMealHeaderPreview() {
    LogMealHeader(
        mealType = "Lunch",
        imageUrl = "",
        targetedCalorie = 300f,
        calorieIntake = 356f
    )
}

/**
 * Carbs and protein go over their maximums, showing full bars with red amounts. Fat and fiber stay
 * under theirs, showing bars filled halfway and one fifth of the way.
 */
@PreviewScreenSizes
@Composable
fun LogMealHeaderMacroNutrientsPreview() {
    LogMealHeaderSectionMacroNutrients(
        carbsValue = 350f,
        carbsMaxValue = 300f,
        fatValue = 100f,
        fatMaxValue = 200f,
        proteinValue = 390f,
        proteinMaxValue = 280f,
        fiberValue = 40f,
        fiberMaxValue = 200f
    )
}
