/*
 * Renders survey test items as a single white card of name–value rows. TestItemsListView converts
 * each SurveyTestItemUi into a TestItemValueUi and passes the list to TestItemsListContent.
 * TestItemsListContent lays out one TestItemValueView per entry, with a thin divider between
 * neighbouring rows. A null list renders nothing at either level, while an empty list still draws
 * the card with no rows in it.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.testitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.healthscore.model.testitem.SurveyTestItemUi

@Composable
fun TestItemsListView(
    modifier: Modifier = Modifier,
    listTestItem: List<SurveyTestItemUi>?
) {
    // A missing name becomes an empty string so the row still renders, and the value is passed
    // through unchanged.
    val listTestItems = listTestItem?.map {
        TestItemValueUi(
            name = it.name ?: "",
            value = it.valueDisplay
        )
    }
    listTestItems?.let {
        TestItemsListContent(
            modifier = modifier,
            listTestItem = it
        )
    }
}

@Composable
fun TestItemsListContent(
    modifier: Modifier = Modifier,
    listTestItem: List<TestItemValueUi>?
) {

    listTestItem?.let {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            backgroundColor = Color.White,
            elevation = 6.dp,
        ) {
            Column {
                it.forEachIndexed { index, contentUi ->
                    TestItemValueView(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 26.dp, end = 20.dp, bottom = 26.dp),
                        testItemValueUi = contentUi
                    )

                    // Dividers go only between rows: for three items, indices 0 and 1 each get one
                    // and index 2 does not, giving two dividers in all.
                    if (index != it.size - 1) {
                        Divider(
                            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                            color = Color(0xFFE0E0E0),
                            thickness = 1.dp
                        )

                    }
                }
            }
        }
    }
}

@Composable
fun TestItemValueView(
    modifier: Modifier = Modifier,
    testItemValueUi: TestItemValueUi
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight gives the name all the width left after the unweighted value is measured,
        // which pushes the value to the row's end edge.
        ElvarixMediumText(
            modifier = Modifier.weight(1f),
            text = testItemValueUi.name,
            fontSize = 12.sp,
            color = Color.Black
        )
        ElvarixBodyContentText(
            text = testItemValueUi.value,
            fontSize = 12.sp
        )
    }

}

/**
 * One row of the test-item card: the item's name and its displayed value.
 */
data class TestItemValueUi(
    val name: String,
    val value: String
)
