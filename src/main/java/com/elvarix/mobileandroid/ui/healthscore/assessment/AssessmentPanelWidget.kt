/*
 * Shows lab tests as tappable cards on the health-score assessment screens. A single test is
 * loaded by id through AssessmentCustomOptionViewModel, while a list is loaded in
 * AssessmentRecommendedTestsWidget through ResultRecommendedTestsViewModel and handed to a layout
 * lambda. The horizontal and vertical widgets supply that lambda as a LazyRow or a Column. Every
 * card is drawn by AssessmentTakePanelContent, and tapping one navigates to the diagnostic details
 * destination with that test's id. Any UI state other than Success renders nothing.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.healthscore.model.testitem.LabTestUi
import com.elvarix.mobileandroid.ui.healthscore.result.recommendation.ResultRecommendedTestsUiState
import com.elvarix.mobileandroid.ui.healthscore.result.recommendation.ResultRecommendedTestsViewModel
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toCurrency

/**
 * Shows one test card for valueId, filling the available width and height below a 16dp top gap.
 */
@Composable
fun AssessmentTakePanelWidget(
    valueId: String,
    navController: NavController,
    model: AssessmentCustomOptionViewModel = viewModel(),
) {
    val uiState = collectAsStateLifecycleAware(model.uiState)
    // Keyed on valueId, so the fetch runs once on entry and again only when the id changes, not on
    // every recomposition.
    LaunchedEffect(valueId) {
        model.getTestDetails(valueId)
    }
    // Only the Success state draws a card; every other state falls through to Empty, so nothing is
    // shown while loading or after a failure.
    uiState.value.let { state ->
        when (state) {
            is AssessmentCustomOptionUiState.Success -> {
                // Captured here so the click lambda navigates with the id of the test that is
                // actually shown.
                val labTest = state.labTest
                // showAddToCart is false, so the empty add-to-cart listener can never be reached
                // from this card.
                AssessmentTakePanelContent(
                    labTestItem = labTest,
                    cardClickListener = {
                        val bundle = DiagnosticDetailsFragment.getBundle(labTest.id)
                        navController.navigate(R.id.diagnosticNavigation, bundle)
                    },
                    addToCartClickListener = {
                    },
                    showAddToCart = false,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(top = 16.dp),
                )
            }

            else -> Empty()
        }
    }
}

/**
 * Loads the tests for testIds and lays them out as a horizontally scrolling row, with one card per
 * test.
 */
@Composable
fun HorizontalAssessmentRecommendedTestsWidget(
    navController: NavController,
    testIds: List<String>,
) {
    // Each card takes the LazyRow's width, because its weighted title and fractional image need a
    // bounded width to lay out. The 16dp contentPadding spaces the row from its edges.
    AssessmentRecommendedTestsWidget(
        testIds = testIds,
        content = { labTests ->
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentPadding = PaddingValues(16.dp),
                content = {
                    items(labTests) { labTest ->
                        AssessmentTakePanelContent(
                            labTestItem = labTest,
                            cardClickListener = {
                                val bundle = DiagnosticDetailsFragment.getBundle(labTest.id)
                                navController.navigate(R.id.diagnosticNavigation, bundle)
                            },
                            addToCartClickListener = {
                            },
                            showAddToCart = false,
                            modifier = Modifier.fillParentMaxWidth(),
                        )
                    }
                },
            )
        },
    )
}

/**
 * Loads the tests for testIds and stacks their cards top to bottom, each card separated by a 16dp
 * top padding.
 */
@Composable
fun VerticalAssessmentRecommendedTestsWidget(
    navController: NavController,
    testIds: List<String>,
) {
    AssessmentRecommendedTestsWidget(
        testIds = testIds,
        content = { labTests ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The Column is not lazy, so every card is composed at once, in the order the view
                // model returned them.
                labTests.forEach { labTest ->
                    AssessmentTakePanelContent(
                        labTestItem = labTest,
                        cardClickListener = {
                            val bundle = DiagnosticDetailsFragment.getBundle(labTest.id)
                            navController.navigate(R.id.diagnosticNavigation, bundle)
                        },
                        addToCartClickListener = {
                        },
                        showAddToCart = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(top = 16.dp),
                    )
                }
            }
        },
    )
}

/**
 * Shared loader for the list widgets: it fetches the tests and passes the loaded list to content,
 * which decides the layout. If a caller omits content, the default empty lambda means nothing is
 * drawn even on success.
 */
@Composable
fun AssessmentRecommendedTestsWidget(
    testIds: List<String>,
    content: @Composable (labTests: List<LabTestUi>) -> Unit = { },
    model: ResultRecommendedTestsViewModel = viewModel(),
) {
    val uiState = collectAsStateLifecycleAware(model.uiState)
    // LaunchedEffect compares keys with equals, and Kotlin lists compare by content. A new list
    // holding the same ids in the same order does not refetch, while any changed id or a different
    // order does.
    LaunchedEffect(testIds) {
        model.getTestDetailsList(testIds)
    }
    // Content is called only for Success; every other state renders Empty.
    uiState.value.let { state ->
        when (state) {
            is ResultRecommendedTestsUiState.Success -> content(state.labTests)
            else -> Empty()
        }
    }
}

/**
 * Draws one test card with an image on the left. The right column holds the title, the
 * included-test count, the prices and an optional add-to-cart button.
 */
@Composable
fun AssessmentTakePanelContent(
    labTestItem: LabTestUi,
    cardClickListener: () -> Unit,
    addToCartClickListener: () -> Unit,
    showAddToCart: Boolean = true,
    modifier: Modifier,
) {
    // The click handler covers the whole card, including the image, title and prices.
    Card(
        modifier = modifier.clickable { cardClickListener() },
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color.White,
        elevation = 6.dp,
    ) {
        // Max intrinsic height makes the row as tall as its tallest child. This gives the image's
        // fillMaxHeight and the column's weighted Spacer a bounded height to fill.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The same drawable is set as both placeholder and error, so the image slot shows it
            // while loading and when a load fails.
            val painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current).data(
                    labTestItem.imageUrl,
                ).apply(
                    block = {
                        placeholder(R.drawable.ic_test_placeholder)
                        error(R.drawable.ic_test_placeholder)
                    },
                ).build(),
            )
            // fillMaxWidth(0.3f) takes 30% of the row's width; a 360dp card gives a 108dp image,
            // cropped to fill its box.
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxHeight()
                    .background(Color.Red)
                    .fillMaxWidth(fraction = 0.3f),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier.padding(
                    start = 14.dp,
                    top = 10.dp,
                    end = 10.dp,
                    bottom = 10.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // As the only weighted child of the row, the title takes all the remaining
                    // width, whatever the weight value. Long titles therefore wrap instead of
                    // pushing past the card.
                    ElvarixBodyTitleText(
                        modifier = Modifier.weight(2f),
                        labTestItem.title,
                    )
                }
                // includedTest is a string shown only when it parses to a positive integer: "3"
                // shows, while "0", "abc" and null are hidden.
                if ((labTestItem.includedTest?.toIntOrNull() ?: 0) > 0) {
                    ElvarixContentSmallText(
                        text = stringResource(
                            R.string.test_included,
                            labTestItem.includedTest ?: "",
                        ),
                    )
                }
                // Pushes the price row and button to the bottom of the card
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Prices are compared with equals, not by amount. With a discount of 80 and an
                    // original of 100, both are shown, and with both at 100 only the bold price
                    // appears. A null discountPrice with a non-null original counts as discounted,
                    // so only the struck-through original is shown.
                    val isDiscounted = labTestItem.discountPrice != labTestItem.originalPrice
                    labTestItem.discountPrice?.let {
                        Text(
                            text = stringResource(
                                R.string.test_price,
                                labTestItem.discountPrice.toCurrency(),
                            ),
                            color = colorResource(id = com.galralin.patient.R.color.primary_black),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = poppinsFamily,
                            ),
                        )
                    }
                    // The original price is struck through and shown only when it differs from the
                    // discount price and is not null.
                    if (isDiscounted && labTestItem.originalPrice != null) {
                        Text(
                            text = stringResource(
                                R.string.test_price,
                                labTestItem.originalPrice.toCurrency(),
                            ),
                            modifier = Modifier.padding(start = 6.dp),
                            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
                            style = TextStyle(
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = poppinsFamily,
                                textDecoration = TextDecoration.LineThrough,
                            ),
                        )
                    }
                }
                // Every caller in this code passes false, so the button appears only when a caller
                // asks for it.
                if (showAddToCart) {
                    ButtonAddToCart(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        text = stringResource(R.string.add_to_cart),
                        clickListener = addToCartClickListener,
                    )
                }
            }
        }
    }
}

/**
 * Composes nothing and takes no space; it stands in for every non-success state.
 */
@Composable
private fun Empty() {
}

/**
 * A compact button with a rounded 11dp shape and a thin black outline that hugs its text.
 * Background and border use the same shape, so the fill matches the outline.
 */
@Composable
fun ButtonAddToCart(
    modifier: Modifier,
    text: String,
    clickListener: () -> Unit,
) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                shape = RoundedCornerShape(11.dp),
                color = Color.White,
            )
            .border(
                shape = RoundedCornerShape(11.dp),
                border = BorderStroke(
                    width = 1.dp,
                    Color.Black,
                ),
            )
            .clickable(
                onClick = clickListener,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // uppercase() in Kotlin uses the invariant locale, so "Add to cart" becomes "ADD TO CART"
        // whatever the device language.
        ElvarixButtonText(
            modifier = Modifier.padding(
                start = 12.dp,
                top = 4.dp,
                end = 12.dp,
                bottom = 4.dp,
            ),
            text = text.uppercase(),
            fontSize = 10.sp,
            textColor = Color.Black,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
