/*
 * Renders a food-search screen as Compose UI: a header with a back button, a free-text search
 * field, and below it either a food list, a loading spinner or a not-found message, chosen by
 * uiState. The screen holds only the typed keyword as local state. Each edit goes out through
 * onSearchKeyChange, and the caller answers by passing back a new uiState and searchResult. Each
 * list row is drawn by SearchFoodItemComponent, which marks a food as added when its id matches
 * the foodId of any entry in selectedFoodEntries. A tap on a row sends that food's id to
 * onClickAddAction.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.healthscore.model.defaultItem.AssessmentSurveyDefaultItemUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodSearchDataUI
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView

/**
 * Draws the whole search screen from its parameters. The caller owns the search results, the
 * selection and the loading state, so this composable only turns them into UI and passes user
 * actions upward. The keyword is kept locally and is only reported outward.
 */
@Composable
fun SearchFoodView(
    defaultFoodItems: List<AssessmentSurveyDefaultItemUI>? = null,
    selectedFoodEntries: List<AssessmentSurveyFoodEntryAnswerUI>,
    onClickBackAction: () -> Unit,
    onSearchKeyChange: (key: String) -> Unit,
    onClickAddAction: (foodId: String) -> Unit,
    searchResult: AssessmentSurveyFoodSearchDataUI? = null,
    uiState: AssessmentFoodEntrySearchUiState,
    searchKeyword: String? = null
) {

    // With enabled set to false this handler never intercepts the system back press, so
    // onClickBackAction is reached only through the header's back button.
    BackHandler(enabled = false) {
        onClickBackAction.invoke()
    }
    MaterialTheme {
        // The outer column has a fixed 800dp height and scrolls vertically, so a long food list
        // scrolls inside that height instead of growing the screen.
        Column(
            modifier = Modifier.height(800.dp).background(colorResource(R.color.color_background_survey)).verticalScroll(
                rememberScrollState())
        ) {
            // The empty trailing lambda passes no extra header content, and the close button is
            // turned off, so back is the only header action.
            HeaderView(
                modifier = Modifier.background(Color.White),
                headerTitle = stringResource(id = R.string.add_food_title),
                enabledButtonBack = true,
                enabledButtonClose = false,
                onClickButtonBack = {
                    onClickBackAction.invoke()
                }
            ) { }
            
            Spacer(Modifier.height(20.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
            ) {
                // remember has no key, so searchKeyword seeds the field only on first composition.
                // If the caller later passes a different searchKeyword, the text shown here does
                // not change.
                var keyword by remember { mutableStateOf(searchKeyword ?: "") }
                // Every keystroke updates the local text and calls onSearchKeyChange with the full
                // new string at once, with no delay or batching here. Because singleLine is false,
                // long input wraps onto more lines. The clear icon appears only while the text is
                // non-empty.
                TextField(
                    value = keyword,
                    onValueChange = {
                        keyword = it
                        onSearchKeyChange.invoke(it)
                    },
                    modifier = Modifier.fillMaxWidth().border(
                        width = 1.dp,
                        color = Color(0xFFE0E0E0),
                        shape = RoundedCornerShape(6.dp)
                    ),
                    placeholder = {
                        Text(
                            text = stringResource(id = R.string.add_food_search_food),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily
                        )
                    },
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_search_candidate),
                            modifier = Modifier
                                .width(20.dp)
                                .height(20.dp),
                            contentDescription = ""
                        )
                    },
                    trailingIcon = {
                        if (keyword.isNotEmpty()){
                            // Clearing resets the local field text and reports the empty keyword
                            // through onSearchKeyChange.
                            IconButton(onClick = {
                                keyword = ""
                                onSearchKeyChange.invoke("")
                            }) {
                                // The clear icon is drawn only inside the non-empty branch above,
                                // so it disappears once the field is cleared.
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    tint = colorResource(id = R.color.color_header_biometric_registration),
                                    contentDescription = "Close search",
                                )
                            }
                        }
                    },
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                        disabledTextColor = colorResource(id = R.color.color_header_biometric_registration),
                        backgroundColor = Color.White,
                        cursorColor = colorResource(id = R.color.color_header_biometric_registration),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    textStyle = TextStyle.Default.copy(
                        color = Color(0xFF1A051D),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily
                    ),
                    singleLine = false
                )

                Spacer(Modifier.height(20.dp))
                // Exactly one of the three states is drawn under the search field. The field
                // itself stays visible in every state, so the user can keep typing while a search
                // is loading or after it fails.
                when(uiState) {
                    is AssessmentFoodEntrySearchUiState.MainScreen -> {
                        // A non-null searchResult always wins over defaultFoodItems, even when it
                        // holds no foods. In that case the list area is simply empty. When both
                        // are null, nothing is listed.
                        if (searchResult != null) {
                            for (food in searchResult.foods) {
                                // The added flag is recomputed on every recomposition by scanning
                                // selectedFoodEntries for each food. For example, with selected
                                // foodIds ["2"] and foods "1" and "2", only the second row shows
                                // the completed icon.
                                val isAdded = selectedFoodEntries.any { it.foodId == food.id }
                                // The row's callback argument is ignored and food.id is sent
                                // instead. Both hold the same id, since the component is given
                                // food.id.
                                SearchFoodItemComponent(food.id, food.name, food.description, isAdded) {
                                    onClickAddAction.invoke(food.id)
                                }
                            }
                        } else {
                            // The default suggestions are shown only when no search result exists.
                            // If defaultFoodItems is also null, the list area stays empty.
                            if (defaultFoodItems != null) {
                                for (food in defaultFoodItems) {
                                    val isAdded =
                                        selectedFoodEntries.any { it.foodId == food.id }
                                    // Unlike search results, each default item is followed by a
                                    // divider, so the two lists look slightly different.
                                    SearchFoodItemComponent(
                                        food.id,
                                        food.name,
                                        food.description,
                                        isAdded
                                    ) {
                                        // A tap always forwards the id, even for a food already
                                        // marked as added. Whether a repeat tap adds again or does
                                        // nothing is up to the caller.
                                        onClickAddAction.invoke(food.id)
                                    }

                                    Divider(
                                        color = Color(0xFFC1C1C1),
                                        thickness = 1.dp,
                                        startIndent = 0.dp
                                    )

                                }
                            }
                        }
                    }

                    is AssessmentFoodEntrySearchUiState.Loading -> {
                        // The spinner is centred in its own column below the search field, in
                        // place of any list.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator(color = colorResource(id = com.galralin.patient.R.color.status_green))
                        }
                    }

                    is AssessmentFoodEntrySearchUiState.Error -> {
                        // Any Error state shows the same fixed not-found message. This code offers
                        // no retry action; a new search starts only when the keyword changes.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            ElvarixBodyTitleText(
                                fontSize = 12.sp,
                                text = stringResource(id = R.string.search_food_not_found),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

            }
        }
 
    }
}

/**
 * Draws one tappable food row with its name, its description and an add or added icon. The row
 * emits a leading spacer and a column straight into the caller's column, so callers get a 16dp gap
 * above every item.
 */
@Composable
fun SearchFoodItemComponent(
    id: String,
    name: String,
    description: String,
    isAdded: Boolean,
    onClickAddAction: (id: String) -> Unit
) {
    // The spacer sits outside the clickable column, so the gap above the row does not respond to
    // taps.
    Spacer(Modifier.height(16.dp))
    // The whole 75dp-high block is the tap target. Name or description text that runs past 75dp is
    // limited by this fixed height.
    Column(
        Modifier
            .fillMaxWidth()
            .height(75.dp).clickable {
                onClickAddAction.invoke(id)
            }
    ) {
        // The fixed 366dp width holds the 320dp text column and the 24dp icon column, leaving 22dp
        // unused, whatever the screen width.
        Row(
            Modifier
                .width(366.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 20dp end padding leaves 300dp for the text, which keeps a gap between long
            // descriptions and the icon.
            Column(
                Modifier
                    .width(320.dp)
                    .padding(0.dp, 0.dp, 20.dp, 0.dp)
            ) {

                // The food name is drawn with 2dp of space below it, so it sits just above the
                // description.
                ElvarixMediumText(
                    fontSize = 12.sp,
                    text = name,
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 2.dp)
                )
                // The description fills the 300dp text area and wraps inside the row's fixed
                // height.
                ElvarixBodyContentText(
                    text = description,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // The icon column is always 24dp wide, so text alignment stays the same whether the
            // icon is drawn at 16dp or 24dp.
            Column(
                Modifier
                    .fillMaxHeight()
                    .width(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 5dp top spacer lowers the icon slightly so it lines up with the first text
                // line.
                Spacer(Modifier.height(5.dp))
                // An added item is drawn with the completed icon at 24dp. An item not yet added
                // gets the add icon at 16dp, centred in the same 24dp column.
                Image(
                    modifier = Modifier
                        .width(if (isAdded) 24.dp else 16.dp)
                        .height(if (isAdded) 24.dp else 16.dp),
                    alignment = Alignment.Center, contentScale = ContentScale.Fit,
                    painter = if (isAdded) painterResource(R.drawable.ic_add_food_completed) else painterResource(
                        id = R.drawable.ic_add_food
                    ), contentDescription = ""
                )
            }
        }
    }
}
/**
 * Preview only, for the design tool. It runs with no view model, so every callback is a no-op.
 */
@Preview
@Composable
fun SearchFoodPreview() {
    // With searchResult null and the MainScreen state, the preview lists the two default items
    // with dividers. With an empty selection, both rows show the add icon, and the field starts
    // empty because searchKeyword is left at null.
    SearchFoodView(
        defaultFoodItems = listOf(
            AssessmentSurveyDefaultItemUI("1", "Nasi Merah", "Per 4499g - Calories: 6527kcal | Fat: 232.26g | Carbs: 948.16g | Protein: 182.52g"),
            AssessmentSurveyDefaultItemUI("2", "Nasi Goreng", "Per 4499g - Calories: 6527kcal | Fat: 232.26g | Carbs: 948.16g | Protein: 182.52g")
        ),
        selectedFoodEntries = ArrayList(),
        onClickBackAction = { },
        onSearchKeyChange = { },
        onClickAddAction = { },
        searchResult = null,
        uiState = AssessmentFoodEntrySearchUiState.MainScreen
    )
}
