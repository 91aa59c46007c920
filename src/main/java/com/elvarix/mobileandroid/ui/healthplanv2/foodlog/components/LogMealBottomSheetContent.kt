/*
 * Builds the Compose content of a bottom sheet for editing a logged meal: a title, the meal name,
 * a serving-size trigger, a quantity field, macronutrient totals and Save/Delete buttons. State is
 * hoisted to the caller. The quantity string comes in as a parameter, and edits go back out
 * through onNumberOfServingsValueChanged. That same string drives the totals, so the caller must
 * feed each reported value back in for the numbers to update. A separate sheet body lists serving
 * options as radio rows, keeps the pick locally and reports it only on Save. Previews at the end
 * render each piece with fixed sample data.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileMedium
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.ui.deleteaccount.keyboardAsState
import com.elvarix.mobileandroid.utils.DecimalUtils
import com.elvarix.mobileandroid.utils.formatDecimalInput
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.elvarix.mobileandroid.utils.roundToOneDigit
import kotlin.math.roundToInt

/**
 * Top-level sheet body that forwards meal data and callbacks to the detail and macronutrient
 * sections unchanged. The parent only lays them out above the two buttons and adds no state of its
 * own.
 */
@Composable
fun LogMealBottomSheetContent(
    modifier: Modifier = Modifier,
    mealName: String?,
    servingSize: String?,
    servingOptions: List<ServingOptionEntity>,
    numberOfServings: String,
    oneServingSize: Double,
    calorie: Double,
    carbs: Double,
    fat: Double,
    protein: Double,
    fiber: Double,
    onServingSizeClicked: (String, List<ServingOptionEntity>?) -> Unit,
    onNumberOfServingsValueChanged: (String) -> Unit,
    canSave: Boolean,
    onSave: () -> Unit,
    onDelete: () -> Unit
) {
    // fillMaxSize together with SpaceBetween pins the button column to the bottom of the sheet,
    // whatever the height of the content above it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Groups the title and both sections with 16dp between them, apart from the buttons.
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ElvarixStandardText(
                text = stringResource(R.string.health_plan_food_log_bottom_sheet_edit_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )

            LogMealBottomSheetContentMealDetailSection(
                mealName = mealName,
                servingSize = servingSize,
                servingOptions = servingOptions,
                numberOfServings = numberOfServings,
                onServingSizeClicked = onServingSizeClicked,
                onNumberOfServingsValueChanged = onNumberOfServingsValueChanged,
            )

            // Receives the same numberOfServings string as the detail section, so every total is
            // recomputed from the quantity currently shown in the field.
            LogMealBottomSheetContentMacronutrientSection(
                numberOfServings = numberOfServings,
                oneServingSize = oneServingSize,
                calorie = calorie,
                carbs = carbs,
                fat = fat,
                protein = protein,
                fiber = fiber
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // Save is disabled whenever canSave is false; the caller decides that rule.
            ElvarixRoundedButtonWithColor(
                onClick = onSave,
                text = {
                    ElvarixBody2MobileSemiBold(
                        text = "Save",
                        color = Color.White
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSave
            )
            // Delete has no enabled flag, so it can always be pressed.
            ElvarixRoundedButtonWithOutline(
                text = stringResource(R.string.health_plan_food_log_bottom_sheet_edit_button_delete),
                onClick = onDelete,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Serving-option picker. In each pair, first is the key used to match the selection and second is
 * the label shown. The choice lives only in this composable until Save passes it to onChoose.
 */
@Composable
fun LogMealBottomSheetDropdownContent(
    modifier: Modifier = Modifier,
    dropdownList: List<Pair<String, String>>,
    onChoose: (Pair<String, String>) -> Unit
) {
    // Starts as null each time this enters composition. It is not keyed on dropdownList, so a
    // selection survives a list change and is matched again by key.
    var selectedOption: Pair<String, String>? by remember { mutableStateOf(null) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            ElvarixStandardText(
                text = stringResource(R.string.health_plan_food_log_button_choose_serving_size),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
            )
            // Tapping anywhere on a row or on its radio button stores that whole pair as the
            // selection.
            dropdownList.forEachIndexed { index, option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            selectedOption = option
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ElvarixBody2MobileRegular(text = option.second)
                    // Selection is compared by key only, so every entry that shares the selected
                    // first value shows as selected.
                    RadioButton(
                        selected = (option.first == selectedOption?.first),
                        onClick = {
                            selectedOption = option
                        },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(com.galralin.patient.R.color.accent_color),
                            unselectedColor = colorResource(com.galralin.patient.R.color.radio_button_unselected_gray)
                        )
                    )
                }
                // Dividers go only between rows: a list of three gets two dividers, and an empty
                // list draws only the title and button.
                if (index != dropdownList.size - 1) {
                    Divider(
                        color = colorResource(com.galralin.patient.R.color.sys_grey_2)
                    )
                }
            }
        }

        // The button stays enabled with no selection; pressing it then does nothing and onChoose
        // is not called.
        ElvarixRoundedButtonWithColor(
            onClick = {
                selectedOption?.let {
                    onChoose(it)
                }
            },
            text = {
                ElvarixBody2MobileSemiBold(
                    text = "Save",
                    color = Color.White
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Shows each nutrient total for the typed quantity. The per-serving values are multiplied by
 * numberOfServings.
 */
@Composable
fun LogMealBottomSheetContentMacronutrientSection(
    numberOfServings: String,
    oneServingSize: Double,
    calorie: Double,
    carbs: Double,
    fat: Double,
    protein: Double,
    fiber: Double
) {
    // An empty field counts as 0.0, so every total reads 0 while the field is cleared. Any other
    // string must parse as a Double.
    val numberOfServing =
        if (numberOfServings.isNotEmpty()) numberOfServings.toDouble() else 0.0

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ElvarixBody2MobileSemiBold(
            text = stringResource(R.string.health_plan_food_log_bottom_sheet_edit_macronutrient),
            color = colorResource(com.galralin.patient.R.color.accent_color)
        )

        // Calories are rounded to a whole number by the helper below, while the gram rows go
        // through roundToOneDigit instead.
        LogMealBottomSheetContentMacronutrientItem(
            title = stringResource(R.string.health_plan_food_log_bottom_sheet_calories),
            value = calculateMicronutrients(calorie, numberOfServing),
            unit = stringResource(R.string.health_plan_food_log_bottom_sheet_kcal),
        )
        Divider(
            thickness = 1.dp,
            color = colorResource(com.galralin.patient.R.color.sys_grey_2)
        )
        // Example: 12.5 g carbs at quantity 2 gives 25.0 before roundToOneDigit formats it, shown
        // as the value followed by "g".
        LogMealBottomSheetContentMacronutrientItem(
            title = stringResource(R.string.health_plan_food_log_bottom_sheet_carbohydrates),
            value = (carbs * numberOfServing).roundToOneDigit().toString(),
            unit = "g"
        )
        Divider(
            thickness = 1.dp,
            color = colorResource(com.galralin.patient.R.color.sys_grey_2)
        )
        LogMealBottomSheetContentMacronutrientItem(
            title = stringResource(R.string.health_plan_food_log_bottom_sheet_fat),
            value = (fat * numberOfServing).roundToOneDigit().toString(),
            unit = "g"
        )
        Divider(
            thickness = 1.dp,
            color = colorResource(com.galralin.patient.R.color.sys_grey_2)
        )
        LogMealBottomSheetContentMacronutrientItem(
            title = stringResource(R.string.health_plan_food_log_bottom_sheet_protein),
            value = (protein * numberOfServing).roundToOneDigit().toString(),
            unit = "g"
        )
        Divider(
            thickness = 1.dp,
            color = colorResource(com.galralin.patient.R.color.sys_grey_2)
        )
        LogMealBottomSheetContentMacronutrientItem(
            title = stringResource(R.string.health_plan_food_log_bottom_sheet_fiber),
            value = (fiber * numberOfServing).roundToOneDigit().toString(),
            unit = "g"
        )
    }
}

/**
 * Scales a per-serving value by the quantity and rounds to the nearest Int, with ties going up.
 * For example, 33.3 at 1.5 servings is 49.95 and becomes "50", and 130 at 2.5 is 325.0 and becomes
 * "325".
 */
private fun calculateMicronutrients(
    micronutrients: Double,
    numberOfServing: Double
): String {
    return (micronutrients * numberOfServing).roundToInt().toString()
}

/**
 * One row with the label on the left and the value and unit, joined by a space, on the right.
 */
@Composable
fun LogMealBottomSheetContentMacronutrientItem(
    title: String,
    value: String,
    unit: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        ElvarixBody3MobileMedium(text = title)
        ElvarixBody3MobileMedium(text = "$value $unit")
    }
}

/**
 * Shows the meal name, the serving-size trigger and the quantity field. Every change is reported
 * back through the callbacks and none is stored here.
 */
@Composable
fun LogMealBottomSheetContentMealDetailSection(
    mealName: String?,
    servingSize: String?,
    servingOptions: List<ServingOptionEntity>,
    numberOfServings: String,
    onServingSizeClicked: (String, List<ServingOptionEntity>?) -> Unit,
    onNumberOfServingsValueChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null meal name renders as empty text, keeping the row's space in the column.
        ElvarixBody2MobileSemiBold(
            text = mealName ?: "",
        )

        LogMealBottomSheetContentMealDetailItem(
            text = stringResource(R.string.health_plan_food_log_bottom_sheet_edit_serving_size)
        ) {
            // A tap hands the caller the current serving size, empty when null, together with the
            // full options list; what opens next is up to the caller.
            LogMealBottomSheetContentDropdown(
                text = servingSize ?: "",
                onClick = {
                    onServingSizeClicked(servingSize.orEmpty(), servingOptions)
                }
            )
        }

        LogMealBottomSheetContentMealDetailItem(
            text = stringResource(R.string.health_plan_food_log_bottom_sheet_edit_quantity)
        ) {
            // The number keyboard only sets the key layout; filtering and range checks happen
            // inside the text field.
            LogMealBottomSheetContentTextField(
                value = numberOfServings,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = onNumberOfServingsValueChanged
            )
        }
    }
}

/**
 * Label-plus-control row used for both the serving size and the quantity.
 */
@Composable
fun LogMealBottomSheetContentMealDetailItem(
    text: String,
    inputField: @Composable () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes half the row width, and the control fills what remains after the 8dp
        // gap.
        ElvarixBody2MobileRegular(
            text = text,
            modifier = Modifier.fillMaxWidth(.5f)
        )
        inputField()
    }
}

/**
 * Read-only box that looks like a dropdown: a bordered, clickable area with a single-line label
 * and a chevron, reporting taps through onClick.
 */
@Composable
fun LogMealBottomSheetContentDropdown(
    modifier: Modifier = Modifier,
    text: String?,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(4.dp)

    // The modifier order matters. Clip comes before the click handler so the clickable area
    // follows the rounded shape, and the border comes before the padding so the padding sits
    // inside the outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .noRippleClickable {
                onClick()
            }
            .border(
                width = 1.dp,
                color = colorResource(com.galralin.patient.R.color.sys_grey_2),
                shape = shape
            )
            .padding(horizontal = 12.dp)
            .padding(top = 8.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 32dp end padding keeps ellipsized text clear of the 24dp chevron drawn at the right
        // edge.
        ElvarixBody2MobileRegular(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 32.dp)
                .align(Alignment.CenterStart),
            text = text ?: "",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The 4dp spacer under the icon adds height below it inside this column, which is centred
        // at the end of the box.
        Column(
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .defaultMinSize(24.dp)
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Quantity input that filters raw keystrokes and passes only accepted values on. It also resets an
 * empty or zero entry once the keyboard closes.
 */
@Composable
fun LogMealBottomSheetContentTextField(
    modifier: Modifier = Modifier,
    value: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit
) {
    // This state is overwritten with value on every recomposition. A formatted edit that the
    // caller does not echo back is therefore replaced by the caller's value on the next pass.
    var textValue by remember { mutableStateOf("") }
    textValue = value

    // Read as a Boolean state of whether the soft keyboard is open, and used as the key for the
    // effect below.
    val isKeyboardOpen by keyboardAsState()

    val focusManager = LocalFocusManager.current

    // When the keyboard closes on an empty or zero quantity, fall back to the minimum of 0.1
    LaunchedEffect(isKeyboardOpen) {
        // The effect also runs on first composition. A field shown empty with the keyboard closed
        // reports "0.1" at once. Only the exact strings "", "0" and "0." trigger the fallback;
        // "0.0" does not.
        if (!isKeyboardOpen && (textValue.isEmpty()||textValue == "0" || textValue == "0.")) {
            onValueChange("0.1")
            // Focus is cleared after reporting, so the field no longer holds focus once the
            // fallback applies.
            focusManager.clearFocus()
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing lambda receives each raw edit as it.
        ElvarixTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = textValue,
            hintText = "",
            keyboardOptions = keyboardOptions,
            singleLine = true,
            radiusSize = 4.dp,
            textStyleSize = 14.sp
        ) {
            // Any exception thrown while filtering or parsing drops this edit without reporting
            // anything.
            try {
                // The raw text goes through DecimalUtils.onlyNumberFormat and then
                // formatDecimalInput before any check, and the result is shown immediately.
                val onlyNumberFormat = with(DecimalUtils) { it.onlyNumberFormat() }

                textValue = onlyNumberFormat.formatDecimalInput()

                // Only quantities below 10000 are passed on
                if (textValue.isNotEmpty() && textValue.toDouble() < 10000) {
                    // For example, "9999.5" is reported. "10000" is not reported, so the next
                    // recomposition puts the caller's previous value back in the field.
                    onValueChange(textValue)
                } else if (it.isEmpty()) {
                    // This checks the raw input, not the formatted text. Clearing the field
                    // reports "", which makes the totals read zero, while input that formatting
                    // alone reduces to empty reports nothing.
                    onValueChange("")
                }
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * Sample sheet with all nutrient values at zero, so every total renders as 0.
 */
@Preview(showSystemUi = true)
@Composable
fun LogMealBottomSheetContentPreview() {
    LogMealBottomSheetContent(
        mealName = "Nasi Putih",
        servingSize = "10 g",
        servingOptions = emptyList(),
        numberOfServings = "200.0",
        oneServingSize = 0.0,
        calorie = 0.0,
        carbs = 0.0,
        fat = 0.0,
        protein = 0.0,
        fiber = 0.0,
        onServingSizeClicked = {_,_->},
        onNumberOfServingsValueChanged = {},
        canSave = true,
        onSave = {},
        onDelete = {}
    )
}

@Preview(showSystemUi = true)
@Composable
fun LogMealBottomSheetDropdownContentPreview() {
    // A single option keyed "1" and labelled "g", so no divider is drawn.
    LogMealBottomSheetDropdownContent(
        dropdownList = listOf("1" to "g"),
        onChoose = {}
    )
}

@Preview(showSystemUi = true)
@Composable
fun LogMealBottomSheetContentDropdownPreview() {
    // Dropdown box with a short label that fits without ellipsis.
    LogMealBottomSheetContentDropdown(
        text = "Lunch",
        onClick = {}
    )
}

@Preview(showSystemUi = true)
@Composable
fun LogMealBottomSheetContentTextFieldPreview() {
    // Quantity field seeded with "200.0" and a callback that ignores edits.
    LogMealBottomSheetContentTextField(
        value = "200.0",
        onValueChange = {}
    )
}

@Preview(showSystemUi = true)
@Composable
fun LogMealBottomSheetContentMealDetailSectionPreview() {
    // Detail section with sample name and serving size and no serving options.
    LogMealBottomSheetContentMealDetailSection(
        mealName = "Nasi Putih",
        servingSize = "10 g",
        servingOptions = emptyList(),
        numberOfServings = "200.0",
        onServingSizeClicked = { _, _-> },
        onNumberOfServingsValueChanged = {},
    )
}

@Preview(showSystemUi = true)
@Composable
fun LogMealBottomSheetContentMacronutrientSectionPreview() {
    // Quantity "3.0" with zero nutrients, so the totals render as 0 and 0.0.
    LogMealBottomSheetContentMacronutrientSection(
        numberOfServings = "3.0",
        oneServingSize = 0.0,
        calorie = 0.0,
        carbs = 0.0,
        fat = 0.0,
        protein = 0.0,
        fiber = 0.0
    )
}
