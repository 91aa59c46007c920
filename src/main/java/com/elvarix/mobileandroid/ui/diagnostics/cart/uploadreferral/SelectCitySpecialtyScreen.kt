/*
 * Shows a searchable list of cities or specialties and reports the row the user taps. The typed
 * query lives in local Compose state and narrows itemList on every recomposition. The search field
 * and the filtered rows share one LazyColumn. A tap hands the chosen SearchItem to onItemClick,
 * and the screen keeps no record of the selection itself.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixRowItem
import com.elvarix.mobileandroid.design.text.ElvarixTextField

/**
 * isCity only switches the hint text. Filtering and selection are the same for cities and
 * specialties.
 */
@Composable
fun SelectCitySpecialtyScreen(
    itemList: List<SearchItem>,
    paddingValues: PaddingValues,
    isCity: Boolean,
    onItemClick: (SearchItem) -> Unit
) {

    // The query starts empty, so the full list shows first. Because it uses remember and not
    // rememberSaveable, it survives recomposition but resets if the composable leaves the
    // composition.
    var searchText by remember { mutableStateOf("") }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.bg_color_gray))
            .padding(bottom = paddingValues.calculateBottomPadding())
            .selectableGroup()
    ) {

        // The search field is the first lazy item, not a fixed header, so it scrolls away with the
        // rows.
        item {
            ElvarixTextField(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 18.dp),
                text = searchText,
                hintText = stringResource(id = if (isCity) R.string.upload_search_city else R.string.upload_search_specialty),
                leadingIcon = {
                    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                },
                onTextChange = {
                    searchText = it
                })
        }

        // The filter is rebuilt whenever the query changes. An empty query passes itemList through
        // unfiltered. Otherwise the match is a case-insensitive substring test, so "ber" keeps
        // "Berlin" and "Oberhausen". A query matching nothing leaves only the search field.
        val filteredList = if (searchText.isEmpty()) {
            itemList
        } else {
            itemList.filter {
                it.name.lowercase()
                    .contains(searchText.lowercase())
            }
        }

        // Each row closes over its own item, so a tap reports that exact SearchItem even after
        // filtering has shifted positions.
        items(filteredList) { item ->
            ElvarixRowItem(
                modifier = Modifier
                    .padding(top = 3.dp),
                text = item.name,
                textColor = Color.Black,
                backgroundColor = Color.White,
                fontSize = 60,
                leadingImage = R.drawable.ic_baseline_chevron_right_24,
                textPadding = Modifier
                    .padding(vertical = 20.dp)
                    .padding(start = 12.dp),
                onNavigate = {
                    onItemClick(item)
                },
                navPaddingValues = Modifier.padding(horizontal = 18.dp, vertical = 20.dp)
            )
        }
    }
}
