/*
 * Draws the pinned header of the lab test location list as a full-width white surface inside a
 * lazy list item. The header holds a title and, depending on the service type, either a search bar
 * or a schedule info label. The search bar writes every query into the caller's searchKeyword
 * state, and the caller's code reads it from there. The info label shows only for home service
 * when isSecondVisit is true.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.ui.ordersnew.components.SearchBarLabTest

@Composable
fun LazyItemScope.LabTestStickyHeader(
    isHomeService: Boolean,
    searchKeyword: MutableState<String>,
    isSecondVisit: State<Boolean>,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Home service asks the user to choose a branch and a time. Every other case asks only
            // for a branch.
            ElvarixBodyTitleText(
                text = if (isHomeService) stringResource(id = R.string.choose_branch_and_time) else stringResource(
                    id = R.string.choose_branch
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
            )

            // Search shows only when the service is not home service. Clearing resets the keyword
            // to an empty string, while typing and submitting both store the current query.
            if (!isHomeService) {
                SearchBarLabTest(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 4.dp
                    ),
                    hint = R.string.location_name,
                    onClearSearch = { searchKeyword.value = "" },
                    onSearch = { searchKeyword.value = it },
                    onSearchClick = { searchKeyword.value = it }
                )
            }

            // isSecondVisit is read through State, so when it changes this header recomposes and
            // shows or hides the label. The label never appears alongside the search bar, because
            // the two conditions exclude each other.
            if (isHomeService && isSecondVisit.value) {
                ScheduleLabelInfo()
            }
        }
    }
}
