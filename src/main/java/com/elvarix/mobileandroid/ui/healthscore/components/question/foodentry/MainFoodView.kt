/*
 * Shows a food-entry survey question as a title, an add button and one card for each selected food
 * entry, in list order. MainFoodView turns each entry into display values and passes them to
 * FoodTile, along with closures that report back either the entry itself (for removal) or its
 * foodId (for editing). No state is held here. The list and all callbacks come from the caller, so
 * an add, remove or edit appears only once the caller recomposes with a new list. FoodTile is a
 * fixed-size card whose left text block starts an edit and whose right icon starts a removal.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionUi
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.TextDescriptionTitle

/**
 * An empty selectedFoodEntries list shows only the title and the add button. A null question title
 * is shown as an empty string rather than hiding the title.
 */
@Composable
fun MainFoodView(
    assessmentSurveyQuestionUi: AssessmentSurveyQuestionUi,
    selectedFoodEntries: List<AssessmentSurveyFoodEntryAnswerUI>,
    onClickAddFoodButton: () -> Unit,
    onClickRemoveItem: (item: AssessmentSurveyFoodEntryAnswerUI) -> Unit,
    onClickEditItem: (item: String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start
    ) {

        TextDescriptionTitle(
            text = assessmentSurveyQuestionUi.title ?: "",
            modifier = Modifier.fillMaxWidth()
        )

        // Add button
        ElvarixRoundedButtonWithOutline(
            text = stringResource(id = R.string.survey_assessment_diet_add_food).uppercase(),
            onClick = onClickAddFoodButton,
            modifier = Modifier.padding(top = 25.dp, bottom = 20.dp).align(Alignment.CenterHorizontally)
        )

        // Items
        selectedFoodEntries.forEach { selectedFoodItem ->
            val foodName = selectedFoodItem.foodName ?: selectedFoodItem.foodId
            val unit = selectedFoodItem.intakeUnit
            val intakeAmount = selectedFoodItem.intakeAmount
            val calories = selectedFoodItem.caloriesInKcal * 1000
            // Remove hands back the whole entry, but edit hands back only foodId, so the caller
            // must find the entry by that id. When foodName is null, the tile shows the foodId as
            // the name.
            FoodTile(foodName, unit, intakeAmount, calories,
                onClickRemoveAction = { onClickRemoveItem(selectedFoodItem) },
                onClickEditAction = { onClickEditItem(selectedFoodItem.foodId) })

        }

    }
}

/**
 * Shows the values exactly as passed in and does no lookup or conversion of its own.
 */
@Composable
fun FoodTile(
    foodName: String,
    intakeUnit: String,
    intakeAmount: Float,
    calories: Float,
    onClickRemoveAction: () -> Unit,
    onClickEditAction: () -> Unit,
) {
    // The vertical padding is applied after this fixed size, so it takes 10dp out of the 104dp
    // height instead of adding to it.
    val width = 338.dp
    val height = 104.dp
    val tileModifier = Modifier
        .height(height)
        .width(width)

    val contentAlignment = Alignment.TopStart
    Card(
        modifier = tileModifier.padding(vertical = 5.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White,
        border = BorderStroke(width = 1.dp, color = Color(0xFFE0E0E0)),
        elevation = 5.dp
    ) {
        Box(contentAlignment = contentAlignment) {
            // Only this text column responds to taps for editing. Its 26dp start padding comes
            // after the 275dp width, which leaves about 249dp for the text. Taps on card areas
            // outside both columns do nothing.
            Column(
                Modifier
                    .width(275.dp)
                    .padding(start = 26.dp)
                    .align(Alignment.CenterStart)
                    .wrapContentHeight()
                    .clickable {
                        onClickEditAction()
                    },
            ) {
                // first line is a title
                ElvarixMediumText(text = foodName, fontSize = 12.sp)

                // second line is an intake amount and unit
                val foodAmountAndUnitText = "${intakeAmount.toInt()} $intakeUnit"
                // toInt() truncates toward zero, so an amount of 150.9f with unit "g" reads "150
                // g".
                ElvarixBodyContentTextRegular(text = foodAmountAndUnitText)

                // last line is calories
                val calorieText = "${calories.toInt()} calories"
                // Truncated the same way as the amount, so 216.7f reads "216 calories".
                ElvarixMediumText(text = calorieText, fontSize = 12.sp)
            }

            // remove button
            Column(
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
            ) {
                // Only the icon itself is the tap target for removal. It sits centred vertically,
                // 12dp in from the card's right edge.
                Image(
                    painter = painterResource(R.drawable.ic_add_food_cancel),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable { onClickRemoveAction() }
                )
            }
        }
    }

}

/**
 * Both callbacks are empty lambdas, so taps in the preview do nothing.
 */
@Preview
@Composable
fun FoodTilePreview() {
    // With these values the tile reads "Nasi Merah", "150 g" and "216 calories".
    FoodTile("Nasi Merah", "g", 150f, 216f, {}, {})
}
