/*
 * Renders a health plan's tests tab as a small navigation graph with two screens: a scrollable
 * list of test cards and a detail screen for one test. HealthPlanTestsTab keeps the chosen test in
 * remembered state. Tapping a card in TestsTabList writes that state and then navigates to the
 * detail route, which passes it to TestsDetailItem. The detail screen stacks a title, a
 * description, an optional includes list and a prerequisite grid, each built by the smaller
 * composables further down.
 */
package com.elvarix.mobileandroid.ui.plandetails.tests

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import coil.compose.rememberAsyncImagePainter

import com.elvarix.mobileandroid.R as AppR
import com.galralin.patient.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsTestEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanTestPreRequisiteEntity
import com.elvarix.mobileandroid.ui.plandetails.common.ExpandableListTextIconTrailing

@Composable
fun HealthPlanTestsTab(
    tests: List<HealthPlanDetailsTestEntity>,
) {
    // The list must hold at least one test, because tests[0] throws on an empty list. This first
    // entry is what the detail route shows when the list screen is skipped.
    var displayedTestDetail by remember { mutableStateOf(tests[0]) }
    // The nav controller is remembered, so the current route and back stack last across
    // recompositions of this tab.
    val navHostController = rememberNavController()

    // With exactly one test the graph starts on the detail route, so that test opens directly with
    // no list screen. With two or more tests the list comes first.
    NavHost(
        navController = navHostController,
        startDestination = if (tests.size == 1) "TestDetail" else "TestList",
    ) {
        composable(route = "TestList") {
            // The selection is stored before navigating, so the detail destination reads the
            // tapped test on its first composition rather than the previous one.
            TestsTabList(tests = tests, onSelectTest = {
                displayedTestDetail = it
                navHostController.navigate("TestDetail")
            })
        }
        // This route takes no arguments. It shows whatever displayedTestDetail holds when it
        // composes.
        composable(route = "TestDetail") {
            TestsDetailItem(
                healthPlanTest = displayedTestDetail,
            )
        }
    }
}

@Composable
fun TestsTabList(
    tests: List<HealthPlanDetailsTestEntity>,
    onSelectTest: (selectedTest: HealthPlanDetailsTestEntity) -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // map is used only to emit one clickable Box per test. Its result list is discarded.
        tests.map { item ->
            Box(
                contentAlignment = Alignment.TopStart,
                modifier =
                Modifier
                    .padding(top = dimensionResource(id = R.dimen.margin_2))
                    .background(color = colorResource(id = R.color.primary_white))
                    .clickable { onSelectTest(item) }
            ) {
                HealthTestItem(item)
            }
        }
    }
}

@Composable
fun HealthTestItem(
    item: HealthPlanDetailsTestEntity,
) {
    // The card height comes from the test_image_width dimension. That fixed height bounds the
    // fillMaxHeight image, text column and arrow inside the card.
    Card(
        modifier = Modifier
            .height(height = dimensionResource(id = R.dimen.test_image_width))
            .padding(
                start = dimensionResource(id = R.dimen.margin_2),
                end = dimensionResource(id = R.dimen.margin_2)
            )
            .wrapContentWidth(align = Alignment.CenterHorizontally),
        shape = RoundedCornerShape(size = dimensionResource(id = R.dimen.margin_1)),
        backgroundColor = colorResource(id = R.color.primary_white),
        border = BorderStroke(1.dp, colorResource(id = R.color.bg_transparent)),
        elevation = 1.dp,
    ) {

        with(item) {
            Row(
                modifier = Modifier.padding(end = dimensionResource(id = R.dimen.margin_2)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The painter's model is the placeholder drawable id when imageUrl is null or
                // empty, and the URL string otherwise. For example, an imageUrl of "" loads
                // bg_holder_test_temp.
                Image(
                    painter = rememberAsyncImagePainter(imageUrl.isNullOrEmpty()
                        .let {
                            if (it) {
                                AppR.drawable.bg_holder_test_temp
                            } else {
                                item.imageUrl
                            }
                        }),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center,
                    modifier = Modifier
                        .weight(weight = .3f)
                        .fillMaxHeight(),
                )
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(
                            weight = .6f,
                        )
                        .padding(dimensionResource(id = R.dimen.margin_2)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ElvarixCardTitleText(
                        modifier = Modifier.fillMaxWidth(),
                        text = name ?: "",
                    )
                }
                Image(
                    contentScale = ContentScale.Inside,
                    imageVector =
                    ImageVector.vectorResource(id = AppR.drawable.ic_arrow),
                    modifier = Modifier
                        .fillMaxHeight(),
                    contentDescription = "",
                    alignment = Alignment.Center,
                )
            }
        }
    }
}

@Composable
fun TestsDetailItem(
    healthPlanTest: HealthPlanDetailsTestEntity,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.margin_2),
                top = dimensionResource(id = R.dimen.margin_2p5),
                end = dimensionResource(id = R.dimen.margin_2),
                bottom = dimensionResource(id = R.dimen.margin_2p5),
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        with(healthPlanTest) {
            AboutTitle(
                name = name ?: stringResource(id = AppR.string.na),
                includes = includes,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_4p25)))
            AboutTheTest(
                description = description ?: stringResource(id = AppR.string.na),
            )
            // The includes section and its spacer appear only when the list is non-null and has at
            // least one entry. The !! holds because of this check.
            if (includes?.isNotEmpty() == true) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_4p25)))
                TestIncludes(includes = includes!!)
            }
            // This section appears whenever preRequisites is non-null. If the filter removes every
            // entry, the heading still shows above an empty grid one row high.
            preRequisites?.let {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_4p25)))
                // Only entries with a non-null, non-empty name are passed on. PreRequisite relies
                // on this when it applies !! to name.
                PreRequisite(preRequisites = it.filter { prerequisite -> prerequisite.name?.isNotEmpty() == true })
            }
            // A trailing spacer leaves room below the last section at the end of the scroll.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_4p25)))

        }
    }
}

@Composable
fun AboutTitle(
    name: String,
    includes: List<String?>?,
) {
    // Draws the test name in bold, followed by a small gap before the next section.
    ElvarixCardTitleBoldText(text = name)
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_1p25)))
}

@Composable
fun AboutTheTest(
    description: String,
) {
    ElvarixCardTitleBoldText(text = stringResource(id = AppR.string.health_plan_tests_about_the_test))
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_1p25)))
    // The description is plain body text under a bold localized heading.
    ElvarixBodyContentText(text = description)
}

@Composable
fun TestIncludes(
    includes: List<String?>,
) {
    // This bold heading is shown only when TestsDetailItem found a non-empty includes list.
    ElvarixCardTitleBoldText(text = stringResource(id = AppR.string.includes_label))
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_1p25)))
    // Shows at most 3 entries until expanded
    ExpandableListTextIconTrailing(includes, 3)
}

@Composable
fun PreRequisite(preRequisites: List<HealthPlanTestPreRequisiteEntity>) {
    ElvarixCardTitleBoldText(text = stringResource(id = AppR.string.health_plan_tests_prerequisite))
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_1p25)))

    // itemHeight is a plain integer resource and is read as a dp count below.
    val itemHeight = integerResource(id = AppR.integer.health_plan_included_item_height_integer)
    // Up to 3 entries get one row of itemHeight dp. Beyond that, each started row of 3 gets itemHeight dp,
    // so a 100 itemHeight gives 4 to 6 entries 200dp and 7 entries 300dp.
    var gridHeight =
        if (preRequisites.size <= 3) itemHeight.dp else (((preRequisites.size + 2) / 3) * itemHeight).toFloat()
            .dp

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.height(height = gridHeight),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // Rows are filled left to right, three per row, in list order.
        items(preRequisites.size) { index ->
            HealthPlanPreRequisiteItemView(
                name = preRequisites[index].name!!,
                description = preRequisites[index].description ?: "",
            )
        }
    }

}

@Composable
fun HealthPlanPreRequisiteItemView(
    name: String,
    description: String,
) {

    // Each cell has a hard-coded height of 100dp, separate from the integer resource used to size
    // the grid.
    Column(
        modifier = Modifier
            .height(100.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The name is drawn at 30 percent opacity above a full-opacity description, both at 14sp,
        // and an empty description leaves only the name visible.
        ElvarixBodyTitleTextWithColorAndFont(
            text = name,
            modifier = Modifier.alpha(alpha = .3f),
            color = R.color.primary_black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        ElvarixBodyContentText(
            text = description,
            color = R.color.primary_black,
            fontSize = 14.sp,
        )
    }

}
