/*
 * Builds a hard-coded vaccination list screen as a composable lambda: a grey column holding a top
 * bar above a scrolling list of cards. Data flows one way, from a list of nine identical
 * VaccinationCardModel values built inside the lambda into a LazyColumn that draws one
 * VaccinationCard per index. No state is kept or shared, and the back and card click handlers are
 * empty, so taps change nothing. Colors come from com.galralin.patient.R, while the title string
 * and drawable come from com.elvarix.mobileandroid.R.
 */
package com.elvarix.mobileandroid.ui.vaccination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.vaccination.components.VaccinationCard
import com.elvarix.mobileandroid.ui.vaccination.components.VaccinationCardModel
import com.elvarix.mobileandroid.utils.UiImage

import java.math.BigDecimal

/**
 * Held as an internal lambda value, not a function, so a caller can pass it around or invoke it as
 * content. It must run inside a composition because colorResource and stringResource read the
 * current resources. The Column uses Top arrangement and Start alignment, so the bar sits directly
 * above the list with no gap.
 */
internal val sampleVaccinationListContent: @Composable () -> Unit =
    {
        Column(
            modifier =
                Modifier.background(
                    color = colorResource(com.galralin.patient.R.color.sys_grey_1),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar gets a white background over the grey column, so it stands apart from the
            // list area; its back callback is empty, so pressing back in the bar does nothing
            // here.
            TopBar(
                title = stringResource(com.elvarix.mobileandroid.R.string.diagnostics_vaccination_main_title),
                backgroundColor = com.galralin.patient.R.color.primary_white,
                onBackClick = {},
            )
            // The list is built inside the lambda without remember, so every recomposition creates
            // it again. All nine entries carry the same name, id, brand, dose count, prices and
            // placeholder image. Both prices are built from Int values with BigDecimal(Int), which
            // is exact, so 780000 and 990000 keep scale zero.
            val vaccinationItems = listOf(
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
                VaccinationCardModel(
                    name = "Vaccination 1",
                    id = "Covid",
                    brand = "Pfizer",
                    doses = 2,
                    originalPrice = BigDecimal(780000),
                    actualPrice = BigDecimal(990000),
                    image = UiImage.DrawableResource(com.elvarix.mobileandroid.R.drawable.ic_test_placeholder),
                ),
            )

            // As the last child of the Column, fillMaxHeight fills the height that remains below
            // the bar. The horizontal padding is applied to the list itself, so every card is
            // inset by 16dp on each side. contentPadding adds 16dp before the first card and after
            // the last, inside the scrolling area, and spacedBy puts 16dp only between cards: nine
            // cards give eight gaps, or 128dp of spacing plus 32dp of end padding.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Items are looked up by index with no key, so each card is identified by its
                // position; an empty list would draw no cards. Each card's handleOnClick is an
                // empty lambda, so a tap runs no code.
                items(vaccinationItems.size) { index ->
                    VaccinationCard(
                        vaccination = vaccinationItems[index],
                        handleOnClick = {
                        },
                    )
                }
            }
        }
    }
