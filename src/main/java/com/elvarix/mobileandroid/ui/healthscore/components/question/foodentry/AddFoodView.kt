/*
 * Shows a screen for adding or updating one food entry in a health-score survey, with a typed or
 * quick-picked intake amount and a serving picked from the food's servings. Three remembered
 * states work together: the amount text, the chosen serving and the computed entry. On every
 * recomposition where a serving is set, AssessmentFoodEntryViewModel.generateFoodEntry rebuilds
 * the entry from the amount text and that serving. The nutrition card displays the rebuilt entry,
 * and the footer button passes it to onClickAddAction. The private helpers draw the quick-amount
 * boxes, the nutrient tiles, the footer and the unit labels.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodItemUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.FoodServingUI
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.FooterButton
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView
import com.elvarix.mobileandroid.ui.personalization.survey.DropdownItem
import com.elvarix.mobileandroid.ui.personalization.survey.SurveyDropDownListComponent
import com.elvarix.mobileandroid.ui.personalization.survey.SurveyTextFieldComponent
import com.elvarix.mobileandroid.R

/**
 * Hosts the whole screen: a scrolling-free column of header, input card and nutrition card, with
 * the footer card pinned over the bottom of the Box. foodEntrySaved pre-fills the amount and
 * decides whether the footer says add or update. The remembered states have no keys, so later
 * changes to foodItem, serving or foodEntrySaved do not reset them while this composable stays in
 * composition.
 */
@Composable
fun AddFoodView(
    foodItem: AssessmentSurveyFoodItemUI,
    serving: FoodServingUI,
    onClickAddAction:(AssessmentSurveyFoodEntryAnswerUI?) -> Unit,
    onClickBackAction:()->Unit,
    viewModel: AssessmentFoodEntryViewModel = viewModel(),
    foodEntrySaved:AssessmentSurveyFoodEntryAnswerUI? = null,
    ){

    // With enabled set to false, this handler does not intercept system back presses. The header's
    // back button is what calls onClickBackAction.
    BackHandler(enabled = false) {
        onClickBackAction()
    }
    Box(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = R.color.color_background_survey))) {

        // Starts as foodEntrySaved, but the block below overwrites it whenever servingState holds
        // a serving. From then on it always reflects the current amount and serving.
        val foodEntryAnswerState = remember { mutableStateOf<AssessmentSurveyFoodEntryAnswerUI?>(foodEntrySaved) }

        val servingState = remember { mutableStateOf<FoodServingUI?>(serving) }
        // A saved intake of 150.0 pre-fills the field as "150", because the value is cut to an Int
        // first. Without a saved entry, the field starts empty.
        val intakeAmountState = remember { mutableStateOf<String>(if(foodEntryAnswerState.value!=null) foodEntryAnswerState.value?.intakeAmount?.toInt().toString() else "") }


        // This runs during composition, so each keystroke or serving change triggers a
        // recomposition that regenerates the entry. If the serving were ever null, the previous
        // entry would be kept unchanged.
        servingState.value?.let {
          foodEntryAnswerState.value =  viewModel.generateFoodEntry(
              foodItem.id,
              foodItem.name,
              intakeAmountState.value,
              it
            )
        }

        // The 100.dp bottom padding leaves space under the content where the footer card, aligned
        // to the Box's bottom, is drawn.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_background_survey))
            .align(Alignment.TopCenter)
            .padding(
                bottom =
                100.dp
            )) {

            // The close callback is empty, so only the back action does anything here.
            HeaderView(
                Modifier.background(Color.White),
                stringResource(R.string.add_food_title),
                true,
                false,
                onClickButtonBack = {
                    onClickBackAction()
                },
                onClickButtonClose = {

                })


            ElvarixBodyTitleText(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp), foodItem.name
            )

            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(Color(0xFFF7F7F7)),
                elevation = 1.dp,
            ) {

                // The fixed 262.dp height holds the header texts, the input row and the
                // quick-amount row. Taller content would be clipped, not grown.
                Column(modifier = Modifier
                    .height(262.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                   ) {
                    ElvarixBodyTitleText(Modifier.padding(top = 24.dp), stringResource(id = R.string.add_food_input_serving_header))
                    ElvarixBodyContentText(Modifier.padding(top = 6.dp), stringResource(id = R.string.add_food_enter_amount))
                    Row(verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start){

                        Column(modifier = Modifier.width(155.dp),horizontalAlignment = Alignment.Start) {
                            // Every edit writes the raw text into intakeAmountState. Parsing that
                            // text is left to generateFoodEntry when the entry is rebuilt.
                            SurveyTextFieldComponent(name = intakeAmountState.value, placeHolder = "", onValueChange = {intakeAmountState.value = it}, modifier = Modifier, editable = true,keyboardType = KeyboardType.Number)
                        }

                        Spacer(modifier = Modifier.width(26.dp))
                        Column(modifier = Modifier
                            .width(155.dp)
                            .padding(top=6.dp),horizontalAlignment = Alignment.Start) {

                            val dropDownIsExpanded = remember {
                                mutableStateOf(false)
                            }
                            val focusRequester = remember { FocusRequester() }
                            // Computed once from the initial servings list. A food with a single
                            // serving, such as the preview's rice, passes false to the dropdown.
                            val hasMultipleServings = remember {
                                mutableStateOf( foodItem.servings.size > 1)
                            }
                            // The selected label and each item's label go through
                            // toMeasurementDisplayString, while item values keep the raw
                            // measurementDescription. Selection matches on that raw value.
                            SurveyDropDownListComponent(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 1.dp,
                                        end = 1.dp
                                    ),
                                dropDownIsExpanded.value,
                                { dropDownIsExpanded.value = it },
                                toMeasurementDisplayString(servingState.value?.measurementDescription),
                                { item ->
                                    servingState.value = foodItem.servings.find { it.measurementDescription == item.value }
                                },
                                "",
                                focusRequester,
                                foodItem.servings.map {
                                    DropdownItem(value = it.measurementDescription, label = toMeasurementDisplayString(it.measurementDescription))
                                },
                                hasMultipleServings.value,
                            ) {}
                        }
                    }

                    ElvarixBodyContentText(Modifier
                        .padding(top = 24.dp, bottom=20.dp), stringResource(id = R.string.add_food_choose_amount))

                    Row(modifier = Modifier.align(Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start){
                        // Produces the four quick amounts 50, 100, 150 and 200. A box is
                        // highlighted only when the field text matches exactly, so "100"
                        // highlights but "100.0" or "0100" does not.
                        for (amount in 50..200 step 50) {
                            Spacer(modifier = Modifier.width(2.dp))
                            AmountSelectionBox(amount.toString(), intakeAmountState.value == amount.toString()) {
                                intakeAmountState.value = amount.toString()
                            }
                            Spacer(modifier = Modifier.width(2.dp))
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(Color(0xFFF7F7F7)),
                elevation = 10.dp,
            ){
                Column(modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),) {

                    // The summary rows appear only while an entry exists. Without one, just the
                    // explanatory texts below are shown.
                    foodEntryAnswerState.value?.let {

                        Row(verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                                .padding(top = 32.dp)
                                .fillMaxWidth()
                        ) {

                            // The amount is truncated for display, so 99.9 shows as 99, followed
                            // by the entry's unit.
                            ElvarixBodyTitleText(
                                text = "${it.intakeAmount.toInt()} ${it.intakeUnit}", fontSize = 18.sp
                            )

                            ElvarixBodyContentTextRegular(
                                Modifier.padding(start = 26.dp),
                                text = "| ${(it.caloriesInKcal * 1000).toInt()} ${stringResource(id = R.string.add_food_calories)}",
                                fontSize = 18.sp
                            )
                        }

                        Spacer(modifier = Modifier.height(21.dp))

                        Row(verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start){

                            // Each nutrient value is truncated to a whole number: 12.9 shows as
                            // 12.
                            NutritionDisplayCard(title =  stringResource(
                                id = R.string.add_food_carbs) , value = it.carbohydrateInGrams.toInt().toString())

                            Spacer(modifier = Modifier.width(20.dp))
                            NutritionDisplayCard(title =  stringResource(
                                id = R.string.add_food_protein) , value = it.proteinInGrams.toInt().toString())

                            Spacer(modifier = Modifier.width(20.dp))
                            NutritionDisplayCard(title =  stringResource(
                                id = R.string.add_food_fats) , value = it.fatInGrams.toInt().toString())

                            Spacer(modifier = Modifier.width(20.dp))
                            NutritionDisplayCard(title =  stringResource(
                                id = R.string.add_food_fiber) , value = it.fiberInGrams.toInt().toString())
                        }
                        Spacer(modifier = Modifier.height(7.dp))
                    }


                    Spacer(modifier = Modifier.height(22.dp))
                    ElvarixMediumText(text = stringResource(id = R.string.add_food_calculate_serving_title), fontSize = 11.sp)
                    ElvarixBodyContentText(Modifier.fillMaxWidth(),stringResource(id = R.string.add_food_calculate_serving_desc))

                    Spacer(modifier = Modifier.height(26.dp))

                }
            }
        }

        // The button is enabled whenever an entry exists. isUpdate is true only when a saved entry
        // has the same food id: with no saved entry, the null comparison is false and the label
        // reads add.
        AddFoodFooterView(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            enabledNextButton = foodEntryAnswerState.value !=null,
            onClickButtonNext =  {
                onClickAddAction(foodEntryAnswerState.value)
            },
            isUpdate = foodEntrySaved?.foodId == foodItem.id)
    }
}

/**
 * Maps a raw measurement description to a localized unit label. Both "g" and "gram (g)" give the
 * gram string, "ml" gives the milliliter string, and null or any other value gives an empty
 * string. It is composable only because stringResource needs a composition.
 */
@Composable
private fun toMeasurementDisplayString(measurementDescription: String?): String {
    return  when(measurementDescription){
        "g" -> stringResource(id = R.string.add_food_amount_gram)
        "ml" -> stringResource(id = R.string.add_food_amount_milliliter)
        "gram (g)" ->  stringResource(id = R.string.add_food_amount_gram)
        else -> ""
    }
}

/**
 * Draws an 80 by 40 dp tappable box holding an amount. Its border uses the accent color when
 * toHighlight is true and a light grey otherwise. The caller decides the highlight by comparing
 * the box's text with the current amount text.
 */
@Composable
private fun AmountSelectionBox(amountText: String, toHighlight: Boolean, onClick: () -> Unit) {
    Box(modifier = Modifier
        .width(80.dp)
        .height(40.dp)
        .border(
            1.dp,
            if (!toHighlight) Color(0xFFCCCCCC) else Color(
                0xFFFE6940
            ),
            RoundedCornerShape(6.dp)
        )
        .clickable(onClick = onClick)
        ) {
        ElvarixButtonText(Modifier.align(Alignment.Center), amountText, color = Color.Black)
    }
}

/**
 * Shows a nutrient title above its value and a fixed "g" unit. The tile is at least 65.dp wide, so
 * longer numbers widen it.
 */
@Composable
private fun NutritionDisplayCard(title: String, value: String) {

    Box(Modifier.height(55.dp).widthIn(min=65.dp)){
        Column() {
            ElvarixMediumText(text = title)
            Row {
                // Both texts align by LastBaseline, so the small unit sits on the same baseline as
                // the larger 24.sp number instead of its top.
                ElvarixBodyTitleText(
                    Modifier.alignBy(
                        LastBaseline
                    ), value, fontSize = 24.sp)
                ElvarixMediumText(Modifier.alignBy(
                    LastBaseline
                ),
                    "g")
            }

        }
    }

}



/**
 * Wraps the shared FooterButton in a padded, elevated white card. isUpdate only swaps the label
 * between the add and update strings, and the click is forwarded unchanged.
 */
@Composable
private fun AddFoodFooterView(modifier:Modifier = Modifier, enabledNextButton:Boolean, onClickButtonNext: () -> Unit , isUpdate:Boolean = false){
    Card(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White),
        elevation = 10.dp,
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth().padding(horizontal=50.dp, vertical=20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FooterButton(enabledNextButton,
                {
                    onClickButtonNext()
                }, if(!isUpdate) stringResource(id = R.string.add_food_add_button) else stringResource(id = R.string.add_food_update_button)
            )
        }
    }
}

/**
 * Renders the screen with a single-serving food and no saved entry. The dropdown flag is therefore
 * false and the footer label reads add, while the view model comes from the default viewModel()
 * call.
 */
@Preview
@Composable
fun AddFoodPreview(){
    AddFoodView(AssessmentSurveyFoodItemUI("1","White Rice","type", listOf(
        FoodServingUI(1f,1f,1f,1f,1f,1f,100f,"g", "ml", "100 ml")
    ), null),
        FoodServingUI(1f,1f,1f,1f,1f,1f,100f,"g", "ml", "100 ml"), {}, {}
        )
}
